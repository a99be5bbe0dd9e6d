package ads.client;

/**
 * The failed request handed to a fallback ad.
 */
public final class LoadAdError {
}
