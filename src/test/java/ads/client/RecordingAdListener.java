/*
 * Records each listener callback as a short string, appending the error code or the metadata
 * parcel's code, so tests can compare the calls in order against an expected list. Both the binder
 * test and the lite client test in this package use it.
 */
package ads.client;

import java.util.ArrayList;
import java.util.List;

/** An in-process IAdListener that records the calls it gets. */
class RecordingAdListener extends AdListenerStub {
    final List<String> calls = new ArrayList<>();

    @Override public void onAdClicked() { calls.add("clicked"); }
    @Override public void onAdClosed() { calls.add("closed"); }
    @Override public void onAdFailedToLoad(int errorCode) { calls.add("failed:" + errorCode); }
    @Override public void onAdImpression() { calls.add("impression"); }
    @Override public void onAdLoaded() { calls.add("loaded"); }
    @Override public void onAdMetadataChanged(AdErrorParcel p) { calls.add("metadata:" + p.code); }
    @Override public void onAdOpened() { calls.add("opened"); }
    @Override public void onAdSwipeGestureClicked() { calls.add("swipe"); }
}
