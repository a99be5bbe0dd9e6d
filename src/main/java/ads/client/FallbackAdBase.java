package ads.client;

/**
 * Base of the fallback ads a lite client hands out.
 */
abstract class FallbackAdBase implements FallbackAd {
}
