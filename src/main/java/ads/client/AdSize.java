package ads.client;

/**
 * The size a banner or interstitial ad manager is made for.
 */
public final class AdSize {
}
