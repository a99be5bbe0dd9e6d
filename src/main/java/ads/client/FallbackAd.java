package ads.client;

/**
 * An ad handed out by a lite client.
 */
public interface FallbackAd {
    void onRequestFailed(LoadAdError loadAdError);

    void onRequestFailedWithCode(LoadAdError loadAdError, int code);

    boolean isReady();

    String getVersionString();

    String getErrorMessage();
}
