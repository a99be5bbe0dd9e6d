/*
 * Binder callback interface for full-screen ad events: shown, dismissed, impression, failed to
 * show and metadata change.
 */
package ads.client;

import android.os.IInterface;

public interface FullScreenCallback extends IInterface {
    void onAdDismissed();

    void onAdFailedToShow();

    void onAdImpressionFullScreen();

    void onAdMetadataChanged(AdErrorParcel adErrorParcel);

    void onAdShown();
}
