/*
 * Robolectric shadows that let an in-process MediaController reach an in-process MediaSession
 * through three static registries: sessions enter when they set a callback, controllers when they
 * are built, and flags are kept per session token. A controller's transport controls find every
 * registered session whose token equals the controller's and call that session's hidden dispatch
 * method, so the session's callback runs. In the other direction, a session's metadata and extras
 * are pushed to each controller with an equal token. A session gets no transport calls until it
 * has called setCallback, and the registries keep their contents until reset() clears them.
 */
package com.cylerex.skradio.services;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Under Robolectric a framework MediaController never reaches an in-process MediaSession: both
 * talk to a stand-in system service that drops every call (the browser connection and the
 * session's compat state channel do work). These shadows join the two inside the test, as the
 * system's session service does on a device: a controller's transport controls are dispatched to
 * the session's callback, and the session's metadata, extras and flags reach its controllers.
 */
public final class SessionBridge {
    /**
     * Holds only sessions that have called setCallback; the contains check keeps a session that
     * sets its callback again from being listed twice.
     */
    private static final List<MediaSession> SESSIONS = new ArrayList<>();
    /**
     * Each constructed controller is appended and stays here until reset(), so sessions still
     * reach controllers from earlier in the same test.
     */
    private static final List<MediaController> CONTROLLERS = new ArrayList<>();
    /**
     * A later setFlags for the same token overwrites the earlier value.
     */
    private static final Map<MediaSession.Token, Long> FLAGS = new HashMap<>();

    private SessionBridge() {
    }

    /**
     * The registries are static, so nothing is removed from them except here.
     */
    public static void reset() {
        SESSIONS.clear();
        CONTROLLERS.clear();
        FLAGS.clear();
    }

    @ForType(MediaSession.class)
    interface SessionReflector {
        @Direct
        void setCallback(MediaSession.Callback callback, Handler handler);
    }

    @Implements(MediaSession.class)
    public static class BridgedSession extends ShadowMediaSession {
        @RealObject
        private MediaSession session;

        @Implementation
        protected void setCallback(MediaSession.Callback callback, Handler handler) {
            if (!SESSIONS.contains(session)) {
                SESSIONS.add(session);
            }
            // The real setCallback still runs, so the callback and its handler are installed where
            // the hidden dispatch methods look for them.
            reflector(SessionReflector.class, session).setCallback(callback, handler);
        }

        @Implementation
        protected void setFlags(int flags) {
            // The int is widened to long because BridgedController.getFlags reads it back as a
            // long for any controller with this token.
            FLAGS.put(session.getSessionToken(), (long) flags);
        }

        @Implementation
        protected void setMetadata(MediaMetadata metadata) {
            // With no controller for this token the loop does nothing.
            for (MediaController controller : controllersOf(session)) {
                ((ShadowMediaController) Shadow.extract(controller)).executeOnMetadataChanged(metadata);
            }
        }

        @Implementation
        protected void setExtras(Bundle extras) {
            for (MediaController controller : controllersOf(session)) {
                ((ShadowMediaController) Shadow.extract(controller)).setExtras(extras);
                // The message id is read from the framework constant at run time; postMessage
                // takes what, obj and a data Bundle, passed as null.
                int what = ReflectionHelpers.getStaticField(MediaController.class, "MSG_UPDATE_EXTRAS");
                ReflectionHelpers.callInstanceMethod(MediaController.class, controller, "postMessage",
                        ClassParameter.from(int.class, what), ClassParameter.from(Object.class, extras),
                        ClassParameter.from(Bundle.class, null));
            }
        }
    }

    @Implements(MediaController.class)
    public static class BridgedController extends ShadowMediaController {
        @RealObject
        private MediaController controller;

        @Override
        @Implementation
        protected void __constructor__(Context context, MediaSession.Token token) {
            super.__constructor__(context, token);
            // Registered after the shadow's own setup, so the controller's token is already
            // available to controllersOf.
            CONTROLLERS.add(controller);
        }

        /** The session's flags (a screen checks them before it edits the queue). */
        @Implementation
        protected long getFlags() {
            // A token that never had setFlags gives null here, reported as 0.
            Long flags = FLAGS.get(controller.getSessionToken());
            return flags == null ? 0 : flags;
        }
    }

    @Implements(MediaController.TransportControls.class)
    public static class BridgedControls {
        @RealObject
        private MediaController.TransportControls controls;

        @Implementation
        protected void play() {
            dispatch("dispatchPlay");
        }

        @Implementation
        protected void pause() {
            dispatch("dispatchPause");
        }

        @Implementation
        protected void stop() {
            dispatch("dispatchStop");
        }

        @Implementation
        protected void skipToNext() {
            dispatch("dispatchNext");
        }

        @Implementation
        protected void skipToPrevious() {
            dispatch("dispatchPrevious");
        }

        @Implementation
        protected void sendCustomAction(String action, Bundle args) {
            dispatch("dispatchCustomAction", ClassParameter.from(String.class, action), ClassParameter.from(Bundle.class, args));
        }

        private void dispatch(String method, ClassParameter<?>... args) {
            // TransportControls is an inner class of MediaController, so its outer controller sits
            // in the synthetic this$0 field.
            MediaController controller = ReflectionHelpers.getField(controls, "this$0");
            ClassParameter<?>[] all = new ClassParameter<?>[args.length + 1];
            // The hidden dispatch methods take the caller first, built here from the controller's
            // package and this process's pid and uid; for sendCustomAction("x", b), all becomes
            // [caller, "x", b], three entries.
            all[0] = ClassParameter.from(MediaSessionManager.RemoteUserInfo.class,
                    new MediaSessionManager.RemoteUserInfo(controller.getPackageName(), Process.myPid(), Process.myUid()));
            System.arraycopy(args, 0, all, 1, args.length);
            for (MediaSession session : SESSIONS) {
                if (session.getSessionToken().equals(controller.getSessionToken())) {
                    // Every session with an equal token receives the call; if none has set a
                    // callback, the call is silently lost.
                    ReflectionHelpers.callInstanceMethod(MediaSession.class, session, method, all);
                }
            }
        }
    }

    /**
     * Builds a new list on each call by comparing tokens; an empty list means no controller.
     */
    private static List<MediaController> controllersOf(MediaSession session) {
        List<MediaController> found = new ArrayList<>();
        for (MediaController controller : CONTROLLERS) {
            if (session.getSessionToken().equals(controller.getSessionToken())) {
                found.add(controller);
            }
        }
        return found;
    }
}
