// Stand-in for Google Cast's SessionManager (the Cast SDK is not served here): there is no
// current session until connectDevice() (the stand-in's own call, for tests) starts one;
// endCurrentSession ends it. Listeners hear of both.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession current;

    SessionManager() {
    }

    public CastSession getCurrentCastSession() {
        return current;
    }

    public void addSessionManagerListener(SessionManagerListener<CastSession> listener, Class<CastSession> sessionClass) {
        listeners.add(listener);
    }

    public void endCurrentSession(boolean stopCasting) {
        CastSession session = current;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionEnding(session);
        }
        current = null;
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionEnded(session, 0);
        }
    }

    /** The stand-in's own call: a receiver appears and a session starts on it. */
    public CastSession connectDevice() {
        CastSession session = new CastSession("stand-in-session");
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionStarting(session);
        }
        current = session;
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionStarted(session, session.getSessionId());
        }
        return session;
    }
}
