package ads.client;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.AdErrorReporter;
import com.google.android.gms.internal.ads.LocalAdCreator;

/**
 * Holds what the client's tasks share: the in-process AdCreator, the error reporter and the reason
 * the last remote load fell back.
 */
public final class ClientApiBroker {
    private final LocalAdCreator adCreator = new LocalAdCreator();
    private final AdErrorReporter logger = new AdErrorReporter();
    private int fallbackReason;

    /** Logs that an ad job ran its fallback, which shows no ad. */
    static void logAdEvent(Context context, String event) {
        Log.i("Ads", "No ads fallback for " + event);
    }

    static void setFallbackReason(ClientApiBroker broker, int reason) {
        broker.fallbackReason = reason;
    }

    static AdErrorReporter getLogger(ClientApiBroker broker) {
        return broker.logger;
    }

    static LocalAdCreator getAdCreator(ClientApiBroker broker) {
        return broker.adCreator;
    }
}
