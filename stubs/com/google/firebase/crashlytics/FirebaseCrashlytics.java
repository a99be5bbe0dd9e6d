// Stand-in for Firebase Crashlytics (Firebase is not served here): recorded exceptions are only
// kept in memory; nothing leaves the device.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<Throwable> recorded = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        recorded.add(throwable);
    }

    /** The exceptions recorded so far (the stand-in's in-memory record). */
    public List<Throwable> getRecordedExceptions() {
        return recorded;
    }
}
