package ads.client;

/**
 * Options of a fallback ad request.
 */
public final class AdOptions {
}
