// Stand-in for Google Cast's CastContext (the Cast SDK is not served here). It stands for a
// device with no Cast receiver around: its SessionManager has no session unless a caller starts
// one (SessionManager.connectDevice). One instance per application.
package com.google.android.gms.cast.framework;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class CastContext {
    private static CastContext shared;

    private final Context appContext;
    private final SessionManager sessionManager = new SessionManager();

    private CastContext(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized Task<CastContext> getSharedInstance(Context context, Executor executor) {
        Context appContext = context.getApplicationContext();
        if (shared == null || shared.appContext != appContext) {
            shared = new CastContext(appContext);
        }
        return Tasks.forResult(shared);
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
