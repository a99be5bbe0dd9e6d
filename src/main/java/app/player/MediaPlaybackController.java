package app.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;

import b5.n_2;

import com.bumptech.glide.Glide;
import com.cylerex.uaradio.R;

import app.analytics.EventLogger;
import app.analytics.EventLoggerFactory;

import app.equalizer.EqualizerBand;

import app.playback.BufferLoadControl;
import app.playback.PlaybackInfoListener;
import app.playback.PlayerAdapter;

import app.radio.PreferenceSetter;

import app.service.MediaService;

import app.settings.CastMediaHelper;
import app.settings.PlayerPrefs;
import app.settings.StreamUtils;

import g4.a0_2;
import g4.b0_2;
import g4.f0_2;
import g4.i0_2;
import g4.l_2;
import g4.t_2;
import g4.v_2;
import g4.w_2;
import g4.z_2;

import j4.c_2;
import j4.l0_2;

import java.util.List;

import ng.p_2;

import o4.m_2;

import p4.m1_2;

import wb.r_2;

import y4.h0_2;

import zf.x_2;

/**
 * Drives local ExoPlayer playback or CastMediaHelper playback. While pendingPlay is true, no local
 * player is built and play or pause requests go through the busy/pendingAction queue instead.
 */
public final class MediaPlaybackController extends PlayerAdapter {
    private String artist;
    private int bufferSize;
    private final zf.h_2 cacheLazy;
    private final Context context;
    private String currentUri;
    private boolean playing;
    private boolean paused;
    private int state;
    private boolean busy;
    private final PlaybackInfoListener playbackInfoListener;
    private MediaMetadataCompat metadata;
    private ExoPlayer player;
    private Equalizer equalizer;
    private boolean retrying;
    private boolean pendingPlay;
    private wb.q_2 mediaSession;
    private final r_2 sessionCallback;

    private mg.a_2 pendingAction;

    public MediaPlaybackController(Context context, PlaybackInfoListener listener) {
        super(context);
        p_2.f(context, "context");
        p_2.f(listener, "playbackInfoListener");
        this.playbackInfoListener = listener;
        // The logger is built only on first use, when the equalizer fails.
        this.cacheLazy = zf.i_2.a(() -> createCacheLoader(context));
        this.sessionCallback = new r_2() {
            @Override
            public void a(wb.p_2 session, String sessionId) {
                p_2.f(session, "session");
                p_2.f(sessionId, "s");
            }

            @Override
            public void b(wb.p_2 session, int code) {
                p_2.f(session, "session");
            }

            @Override
            public void c(wb.p_2 session, int code) {
                p_2.f(session, "session");
            }

            // On this callback, local playback stops and the queue is reset, so later requests run
            // immediately.
            @Override
            public void d(wb.p_2 session, int code) {
                p_2.f(session, "session");
                MediaPlaybackController.this.onPause();
                MediaPlaybackController.setPendingPlay(MediaPlaybackController.this,false);
                MediaPlaybackController.setBusy(MediaPlaybackController.this,false);
            }

            // Switching to the remote session: if audio is playing locally, the local player is
            // released first and the current metadata is then loaded remotely.
            @Override
            public void e(wb.p_2 session, String sessionId) {
                p_2.f(session, "session");
                p_2.f(sessionId, "s");
                MediaPlaybackController.setPendingPlay(MediaPlaybackController.this, true);
                if (MediaPlaybackController.this.isPlaying()) {
                    MediaPlaybackController.stopPlayback(MediaPlaybackController.this);
                    MediaPlaybackController.resumeFor(MediaPlaybackController.this);
                }

            }

            @Override
            public void f(wb.p_2 session, boolean wasSuspended) {
                p_2.f(session, "session");
            }

            @Override
            public void g(wb.p_2 session) {
                p_2.f(session, "session");
            }

            @Override
            public void h(wb.p_2 session, int code) {
                p_2.f(session, "session");
            }

            @Override
            public void i(wb.p_2 session) {
                p_2.f(session, "session");
            }
        };

        this.context = context.getApplicationContext();
        // Integer.parseInt throws NumberFormatException if the stored preference is not numeric.
        this.bufferSize = Integer.parseInt(new PreferenceSetter("key_buffer_size").getValue());
        this.registerCastContext(context);
        // Publishes an initial state so listeners have a value before any playback.
        this.setPlaybackState(2);
    }

    /**
     * These static accessors let the anonymous listeners and callbacks reach private state.
     */
    public static final void resumeFor(MediaPlaybackController mediaPlaybackController) {
        mediaPlaybackController.resumeWhenReady();
    }
    public static final Context getContext(MediaPlaybackController mediaPlaybackController) {
        return mediaPlaybackController.context;
    }
    public static final Equalizer getEqualizer(MediaPlaybackController mediaPlaybackController) {
        return mediaPlaybackController.equalizer;
    }
    public static final ExoPlayer getPlayer(MediaPlaybackController mediaPlaybackController) {
        return mediaPlaybackController.player;
    }
    public static final String getArtist(MediaPlaybackController mediaPlaybackController) {
        return mediaPlaybackController.artist;
    }
    public static final void preparePlayerFor(MediaPlaybackController mediaPlaybackController, String uri, int bufferSize, boolean retry) {
        mediaPlaybackController.preparePlayer(uri,bufferSize,retry);
    }
    public static final boolean isRetrying(MediaPlaybackController mediaPlaybackController) {
        return mediaPlaybackController.retrying;
    }
    public static final void stopPlayback(MediaPlaybackController mediaPlaybackController) {
        mediaPlaybackController.releasePlayer();
    }
    public static final void setPendingPlay(MediaPlaybackController mediaPlaybackController,
                                            boolean pendingPlay) {
        mediaPlaybackController.pendingPlay = pendingPlay;
    }
    public static final void setBusy(MediaPlaybackController mediaPlaybackController,
                                     boolean busy) {
        mediaPlaybackController.busy = busy;
    }
    public static final void setPlayer(MediaPlaybackController mediaPlaybackController,
                                       ExoPlayer player) {
        mediaPlaybackController.player = player;
    }
    public static final void setRetrying(MediaPlaybackController mediaPlaybackController,
                                         boolean retrying) {
        mediaPlaybackController.retrying = retrying;
    }
    public static final void setArtist(MediaPlaybackController mediaPlaybackController,
                                       String artist) {
        mediaPlaybackController.setArtistAndRefresh(artist);
    }
    public static final void setArtwork(MediaPlaybackController mediaPlaybackController,
                                       Bitmap bitmap) {
        mediaPlaybackController.publishMetadataWithArtwork(bitmap);
    }
    private static final EventLogger createCacheLoader(Context context) {
        return new EventLoggerFactory().create(context);
    }


    private final PlaybackStateCompat buildPlaybackState() {
        PlaybackStateCompat.d_2 builder = new PlaybackStateCompat.d_2();
        builder.c(this.getPlaybackActionFlags());
        // Position is passed as -1 and speed as 1.0, stamped with elapsedRealtime for the current
        // state.
        builder.e(this.getState(), -1L, 1.0F, SystemClock.elapsedRealtime());
        PlaybackStateCompat playbackState = builder.b();
        p_2.e(playbackState, "build(...)");
        return playbackState;
    }

    /**
     * Stops the remote media, then loads the current metadata again.
     */
    private final mg.a_2 statusAction() {
        final MediaPlaybackController owner = this;
        return () -> runStatusAction(owner);
    }

    private static final x_2 runStatusAction(MediaPlaybackController owner) {
        CastMediaHelper.INSTANCE.stop(owner.mediaSession, () -> fetchStatus(owner));
        return x_2.a;
    }

    private static final x_2 fetchStatus(MediaPlaybackController owner) {
        owner.loadAction().e();
        return x_2.a;
    }



    private final mg.a_2 loadAction() {
        final MediaPlaybackController owner = this;
        return () -> runLoadAction(owner);
    }

    /**
     * Requires non-null metadata; p_2.c fails otherwise. The completion callback always continues
     * the queue, even when loading fails.
     */
    private static final x_2 runLoadAction(MediaPlaybackController owner) {
        MediaMetadataCompat metadata = owner.getMetadata();
        p_2.c(metadata);
        CastMediaHelper.INSTANCE.loadMedia(owner.mediaSession, metadata, loaded -> onCastLoaded(owner, (Boolean) loaded));
        return x_2.a;
    }

    private static final x_2 onCastLoaded(MediaPlaybackController owner, boolean loaded) {
        // A failed load moves to state 1, but the queue still advances so busy is not left stuck.
        if (!loaded) {
            owner.setPlaybackState(1);
        }

        owner.runPendingAction();
        return x_2.a;
    }

    private final mg.a_2 resumeAction() {
        final MediaPlaybackController owner = this;
        return () -> runResumeAction(owner);
    }

    /**
     * Stops the remote media, then runs whatever request is queued.
     */
    private static final x_2 runResumeAction(MediaPlaybackController owner) {
        CastMediaHelper.INSTANCE.stop(owner.mediaSession, () -> onResumed(owner));
        return x_2.a;
    }

    private static final x_2 onResumed(MediaPlaybackController owner) {
        owner.runPendingAction();
        return x_2.a;
    }

    /**
     * Only one remote action runs at a time. While busy, the newest request replaces any queued
     * one, so only the last request is kept.
     */
    private final void dispatchStatus() {
        if (!this.busy) {
            this.busy = true;
            this.statusAction().e();
        } else {
            this.pendingAction = this.statusAction();
        }

    }

    private final void resumeWhenReady() {
        if (!this.busy) {
            this.busy = true;
            this.loadAction().e();
        } else {
            this.pendingAction = this.loadAction();
        }

    }

    private final void dispatchResume() {
        if (!this.busy) {
            this.busy = true;
            this.resumeAction().e();
        } else {
            this.pendingAction = this.resumeAction();
        }

    }

    private final EventLogger getCacheLoader() {
        return (EventLogger)this.cacheLazy.getValue();
    }


    /**
     * The action flags depend only on the state value. Any state other than 1, 2 or 3 falls
     * through to the last constant.
     */
    private final long getPlaybackActionFlags() {
        int state = this.getState();

        long actions = state != 1 ? (state != 2 ? (state != 3 ? 2615L : 2099L) : 2101L) : 2102L;
        return actions;
    }

    private final void registerCastContext(Context context) {
        CastMediaHelper.INSTANCE.getCastContext(context, castContext -> onCastContext(this, (wb.b_2) castContext));
    }

    /**
     * A null context leaves mediaSession null; CastMediaHelper is then called with null. An
     * already connected session makes all later playback remote.
     */
    private static final x_2 onCastContext(MediaPlaybackController owner, wb.b_2 it) {
        owner.mediaSession = it != null ? it.c() : null;
        wb.q_2 sessionManager = owner.mediaSession;
        if (sessionManager != null) {
            sessionManager.a(owner.sessionCallback);
        }

        if (CastMediaHelper.INSTANCE.isConnected(owner.mediaSession)) {
            owner.pendingPlay = true;
        }

        return x_2.a;
    }


    private final void preparePlayer(String uri, int bufferSize, boolean retry) {
        // Returns without doing anything if a player already exists or playback is remote. Callers
        // that need a new player must release and null the old one first.
        if (player != null || pendingPlay) return;

        Context context = this.context;
        ExoPlayer.Builder player = new ExoPlayer.Builder(context,
                new m_2(context),
                new y4.j_2(context, new f5.m_2()),
                new n_2(context),
                new BufferLoadControl(bufferSize),
                c5.j_2.n(context),
                new m1_2(c_2.a)
        );
        this.player = player.k();
        ExoPlayer newPlayer = this.player;
        p_2.c(newPlayer);
        // The listener gets the audio session id before the equalizer is attached, even when the
        // equalizer is disabled.
        attachEqualizer(newPlayer.w());
        this.player.r(2);
        String userAgent = l0_2.q0(context, context.getPackageName());
        p_2.e(userAgent, "getUserAgent(...)");
        // The retry flag goes to the call factory, so a retried stream can use different
        // connection settings.
        m4.a_2.b_2 dataSourceFactory = new m4.a_2.b_2(StreamUtils.INSTANCE.createCallFactory(false,retry)).c(userAgent);
        p_2.e(dataSourceFactory, "setUserAgent(...)");


        y4.a_2 mediaSource;
        if (StreamUtils.INSTANCE.isHlsStream(uri)) {
            // HLS streams get an explicit MIME type; other URIs use the generic source and leave
            // the type unset.
            mediaSource = new HlsMediaSource.Factory(dataSourceFactory).a(new t_2.c_2().e(uri).c("application/x-mpegURL").a());
            p_2.c(mediaSource);
        } else {
            mediaSource = new h0_2.b_2(dataSourceFactory).b(new t_2.c_2().e(uri).a());
            p_2.c(mediaSource);
        }

        ExoPlayer player1 = this.player;
        p_2.c(player1);
        player1.o(mediaSource);
        a0_2 player2 = this.player;
        p_2.c(player2);
        player2.F();
        a0_2 player3 = this.player;
        p_2.c(player3);
        player3.t(new a0_2.d_2() {
            @Override
            public void B(int repeatMode) {
                b0_2.p(this, repeatMode);
            }

            @Override
            public void C(boolean shuffleModeEnabled) {
                b0_2.i(this, shuffleModeEnabled);
            }

            @Override
            public void D(int reason) {
                b0_2.s(this, reason);
            }

            @Override
            public void E(a0_2 player, a0_2.c_2 events) {
                b0_2.f(this, player, events);
            }

            @Override
            public void F(boolean isLoading) {
                b0_2.g(this, isLoading);
            }

            @Override
            public void K(float volume) {
                b0_2.A(this, volume);
            }

            @Override
            public void M(int playbackState) {
                // State 6 or 8 shows a please-wait artist. State 3 enables the equalizer if the
                // preference is on, and clears the artist only if it still shows please-wait.
                if (playbackState != 3) {
                    if (playbackState == 6 || playbackState == 8) {
                        MediaPlaybackController owner = MediaPlaybackController.this;
                        MediaPlaybackController.setArtist(owner,MediaPlaybackController.getContext(owner).getString(R.string.please_wait));
                    }
                } else {
                    if (PlayerPrefs.INSTANCE.isEqualizerEnabled(MediaPlaybackController.getContext(MediaPlaybackController.this))) {
                        AudioEffect effect = MediaPlaybackController.getEqualizer(MediaPlaybackController.this);
                        if (effect != null) {
                            effect.setEnabled(true);
                        }
                    }

                    if (p_2.a(MediaPlaybackController.getContext(MediaPlaybackController.this).getString(R.string.please_wait), MediaPlaybackController.getArtist(MediaPlaybackController.this))) {
                        MediaPlaybackController.setArtist(MediaPlaybackController.this, (String)null);
                    }

                }

            }

            @Override
            public void N(l_2 deviceInfo) {
                b0_2.d(this, deviceInfo);
            }

            @Override
            public void P(t_2 mediaItem, int reason) {
                b0_2.j(this, mediaItem, reason);
            }

            @Override
            public void S(i0_2 tracksInfo) {
                b0_2.y(this, tracksInfo);
            }

            @Override
            public void T(a0_2.e_2 oldPosition, a0_2.e_2 newPosition, int reason) {
                b0_2.t(this, oldPosition, newPosition, reason);
            }

            @Override
            public void U(int state, boolean updated) {
                b0_2.e(this, state, updated);
            }

            @Override
            public void V(boolean playWhenReady, int reason) {
                b0_2.r(this, playWhenReady, reason);
            }

            @Override
            public void a0() {
                b0_2.u(this);
            }

            @Override
            public void b0(v_2 mediaMetadata) {
                p_2.f(mediaMetadata, "mediaMetadata");
                // Stream metadata replaces the artist and republishes the metadata.
                MediaPlaybackController.setArtist(MediaPlaybackController.this,(String)mediaMetadata.a);
            }


            @Override
            public void c0(PlaybackException error) {
                b0_2.q(this, error);
            }

            @Override
            public void d(g4.l0_2 tracks) {
                b0_2.z(this, tracks);
            }

            @Override
            public void e(boolean success) {
                b0_2.v(this, success);
            }

            @Override
            public void e0(boolean playWhenReady, int reason) {
                b0_2.m(this, playWhenReady, reason);
            }

            @Override
            public void g(z_2 parameters) {
                b0_2.n(this, parameters);
            }


            @Override
            public void g0(PlaybackException error) {
                p_2.f(error, "error");
                // Only one retry per request: retrying stays true until playUri or releasePlayer
                // resets it. The old player must be released and nulled first, or preparePlayer
                // would return early. The retry uses the uri and bufferSize captured when this
                // listener was created.
                if (!MediaPlaybackController.isRetrying(MediaPlaybackController.this) && StreamUtils.INSTANCE.isRecoverableError(error)) {
                    MediaPlaybackController.setRetrying(MediaPlaybackController.this, true);
                    ExoPlayer oldPlayer = MediaPlaybackController.getPlayer(MediaPlaybackController.this);
                    if (oldPlayer != null) {
                        oldPlayer.a();
                    }

                    MediaPlaybackController.setPlayer(MediaPlaybackController.this, (ExoPlayer)null);
                    MediaPlaybackController.preparePlayerFor(MediaPlaybackController.this, uri, bufferSize, true);
                    MediaPlaybackController.this.play();
                } else {
                    // A second failure, or an error that cannot be recovered, stops playback and
                    // releases the player.
                    MediaPlaybackController.this.onStopped();
                }

            }

            @Override
            public void i0(int width, int height) {
                b0_2.w(this, width, height);
            }

            @Override
            public void j0(a0_2.b_2 commands) {
                b0_2.a(this, commands);
            }

            @Override
            public void k0(f0_2 timeline, int reason) {
                b0_2.x(this, timeline, reason);
            }

            @Override
            public void m(w_2 mediaMetadata) {
                b0_2.l(this, mediaMetadata);
            }

            @Override
            public void n(i4.b_2 cueGroup) {
                b0_2.b(this, cueGroup);
            }

            @Override
            public void n0(boolean isPlaying) {
                b0_2.h(this, isPlaying);
            }

            @Override
            public void v(List cues) {
                b0_2.c(this, cues);
            }
        });
    }

    /**
     * Resets retrying so each new request gets a fresh retry. With the same URI, nothing happens
     * while playing. With a new URI, the old player is released first so preparePlayer builds a
     * new one.
     */
    private final void playUri(String uri) {
        this.retrying = false;
        if (p_2.a(uri, this.currentUri)) {
            if (!this.isPlaying()) {
                this.preparePlayer(uri, this.bufferSize, false);
                this.play();
            }
        } else {
            this.releasePlayer();
            this.currentUri = uri;
            this.preparePlayer(uri, this.bufferSize, false);
            this.play();
        }

    }

    /**
     * Runs the queued action and keeps busy true, since that action is now in flight. busy is
     * cleared only when nothing is queued.
     */
    private final void runPendingAction() {
        mg.a_2 action = this.pendingAction;
        if (action != null) {
            p_2.c(action);
            action.e();
            this.pendingAction = null;
        } else {
            this.busy = false;
        }

    }

    /**
     * Clearing the artist republishes the metadata. The equalizer is tied to the released audio
     * session, so it is released too.
     */
    private final void releasePlayer() {
        this.retrying = false;
        setArtistAndRefresh((String)null);
        ExoPlayer oldPlayer = this.player;
        if (oldPlayer != null) {
            oldPlayer.a();
        }

        this.player = null;
        AudioEffect aud = this.equalizer;
        if (aud != null) {
            aud.release();
        }

        this.equalizer = null;
    }


    /**
     * Any earlier equalizer is released before a new one is made, so two never share the session.
     * A preset of -1 or less means the stored per-band levels are applied instead.
     */
    private final void attachEqualizer(int audioSessionID) {
        playbackInfoListener.onAudioSessionId(audioSessionID);
        if (PlayerPrefs.INSTANCE.isEqualizerEnabled(context)) {

                AudioEffect aud = equalizer;
                if (aud != null) {
                    aud.release();
                }

                equalizer = null;
                try {
                    equalizer = new Equalizer(0, audioSessionID);
                    short preset = PlayerPrefs.INSTANCE.getEqualizerPreset(context);
                    if (preset > -1) {
                        Equalizer eq = equalizer;
                        p_2.c(eq);
                        eq.usePreset(preset);
                    } else {
                        Equalizer eq = equalizer;
                        p_2.c(eq);
                        final short[] bandLevelRange = eq.getBandLevelRange();

                        eq = equalizer;
                        p_2.c(eq);
                        short count = eq.getNumberOfBands();

                        for(int i = 0; i < count; ++i) {
                            short band = (short)i;
                            // Band bounds come from getBandLevelRange: index 0 is the lower bound
                            // and index 1 the upper bound.
                            short lowerEq = bandLevelRange[0];
                            short upperEq = bandLevelRange[1];
                            eq = equalizer;
                            p_2.c(eq);
                            int centerBandFreq = eq.getCenterFreq(band);
                            short level = PlayerPrefs.INSTANCE.getBandLevel(context,band);
                            EqualizerBand equalizerData = new EqualizerBand(band, lowerEq, upperEq, centerBandFreq, level);
                            eq = equalizer;
                            p_2.c(eq);
                            eq.setBandLevel(band, equalizerData.getLevel());
                        }
                    }
                } catch (Exception e) {
                    equalizer = null;
                    getCacheLoader().logEvent(context, "equalizer_error", "audioSessionId", audioSessionID);
                }


        }

    }

    private final void setPlaybackState(int state) {
        // playing is true only in state 3; every state change is pushed to the listener.
        playing = state == 3;
        this.state = state;
        playbackInfoListener.onPlaybackStateChange(this.buildPlaybackState());
    }

    private final void setArtistAndRefresh(String str) {
        artist = str;
        loadArtwork();
    }

    /**
     * Does nothing without metadata. With an icon URI, the bitmap loads asynchronously and is
     * published when it arrives; otherwise the default artwork is published at once.
     */
    private final void loadArtwork() {
        if (getMetadata() != null) {
            MediaMetadataCompat compat = getMetadata();
            CharSequence charSequence = null;
            if (compat != null) {
                charSequence = compat.g("android.media.metadata.DISPLAY_ICON_URI");
            }
            if (charSequence != null && charSequence.length() != 0) {
                Glide.t(context)
                        .c()
                        .H0(getMetadata() != null ?
                                getMetadata().g("android.media.metadata.DISPLAY_ICON_URI")
                                : null)
                        .B0(new o9.c_2() {
                            // Uses the artist as it stands when the bitmap arrives, not when the
                            // load started.
                            public void a(Bitmap bitmap, p9.b_2 transition) {
                                p_2.f(bitmap, "resource");
                                setArtwork(MediaPlaybackController.this,bitmap);
                            }

                            @Override
                            public void f(Object object, p9.b_2 transition) {
                                a((Bitmap) object, transition);
                            }

                            @Override
                            public void l(Drawable placeholder) {
                            }
                        });
            } else {
                this.publishMetadataWithoutArtwork();
            }
        }

    }

    /**
     * The default artwork URI fills both the album art and icon fields. Caller ensures metadata is
     * non-null.
     */
    private final void publishMetadataWithoutArtwork() {
        PlaybackInfoListener listener = this.playbackInfoListener;
        MediaMetadataCompat.b_2 builder = (new MediaMetadataCompat.b_2())
                .d("android.media.metadata.MEDIA_ID",
                        MediaPlaybackController.this.getMetadata().g("android.media.metadata.MEDIA_ID"))
                .d("android.media.metadata.TITLE",
                        MediaPlaybackController.this.getMetadata().g("android.media.metadata.TITLE"))
                .d("android.media.metadata.MEDIA_URI",
                        MediaPlaybackController.this.getMetadata().g("android.media.metadata.MEDIA_URI"))
                .d("android.media.metadata.ARTIST", this.artist)
                .d("android.media.metadata.ALBUM_ART_URI", StreamUtils.INSTANCE.getDefaultArtworkUri(this.context).toString());
        StreamUtils streamUtils = StreamUtils.INSTANCE;
        listener.onMetadataChanged(builder.d("android.media.metadata.DISPLAY_ICON_URI", streamUtils.getDefaultArtworkUri(this.context).toString()).a());
        // The notification is refreshed only while playing or while the service runs.
        if (isPlaying() || MediaService.Companion.isRunning()) {
            publishState();
        }
    }

    private final void publishMetadataWithArtwork(Bitmap bitmap) {
        PlaybackInfoListener listener = this.playbackInfoListener;
        MediaMetadataCompat.b_2 builder = (new MediaMetadataCompat.b_2())
                .d("android.media.metadata.MEDIA_ID",metadata.g("android.media.metadata.MEDIA_ID"))
                .d("android.media.metadata.TITLE",MediaPlaybackController.this.getMetadata().g("android.media.metadata.TITLE"))
                .d("android.media.metadata.MEDIA_URI",MediaPlaybackController.this.getMetadata().g("android.media.metadata.MEDIA_URI"))
                .d("android.media.metadata.ARTIST", this.artist)
                .b("android.media.metadata.ALBUM_ART", bitmap);
        listener.onMetadataChanged(builder.d("android.media.metadata.DISPLAY_ICON_URI", MediaPlaybackController.this.getMetadata().g("android.media.metadata.DISPLAY_ICON_URI")).a());
        if (isPlaying() || MediaService.Companion.isRunning()) {
            publishState();
        }
    }

    /**
     * Rebuilds only when the size actually changes and a local player with a URI exists. Playback
     * resumes only if it was playing before.
     */
    @Override
    public void setBufferSize(int number) {
        if (this.bufferSize != number) {
            this.bufferSize = number;
            if (this.player != null && !TextUtils.isEmpty(this.currentUri)) {
                boolean wasPlaying = this.isPlaying();
                this.releasePlayer();
                String uri = this.currentUri;
                p_2.c(uri);
                this.preparePlayer(uri, number, false);
                if (wasPlaying) {
                    this.play();
                }
            }
        }

    }

    /**
     * Clears the artist so the new item is published without the previous stream's artist.
     */
    @Override
    public void setMetadata(MediaMetadataCompat mediaMetadata) {
        this.metadata = mediaMetadata;
        this.setArtistAndRefresh((String)null);
    }

    @Override
    public MediaMetadataCompat getMetadata() {
        return this.metadata;
    }

    @Override
    public int getState() {
        return this.state;
    }

    @Override
    public boolean isPaused() {
        return this.paused;
    }

    @Override
    public boolean isPlaying() {
        return this.playing;
    }

    @Override
    protected void onStopped() {
        this.setPlaybackState(2);
        this.releasePlayer();
        if (this.pendingPlay) {
            this.dispatchResume();
        }

    }

    /**
     * Remote path: if already playing, the media is stopped and reloaded; otherwise it is loaded.
     * Local path: nothing happens without a player.
     */
    @Override
    protected void onPlay() {
        if (this.pendingPlay) {
            if (this.isPlaying()) {
                this.dispatchStatus();
            } else {
                this.resumeWhenReady();
            }

            this.setPlaybackState(3);
        } else if (this.player != null) {
            a0_2 player = this.player;
            p_2.c(player);
            if (!player.e()) {
                // The please-wait artist stays until the listener sees state 3.
                this.setArtistAndRefresh(this.context.getString(R.string.please_wait));
                a0_2 player1 = this.player;
                p_2.c(player1);
                player1.j(true);
                this.setPlaybackState(3);
            }

        }
    }

    /**
     * Pausing tears down the local player, so resuming needs onPrepare to rebuild it.
     */
    @Override
    protected void onPause() {
        this.setPlaybackState(1);
        this.releasePlayer();
        if (this.pendingPlay) {
            this.dispatchResume();
        }
    }

    /**
     * Ducking pauses the output but keeps state 3, so onUnduck can resume it.
     */
    @Override
    public void onDuck(){
        if (this.player != null) {
            if (this.isPlaying()) {
                a0_2 player = this.player;
                p_2.c(player);
                player.j(false);
                this.paused = true;
            }
        }
    }

    @Override
    public void onUnduck(){
        // Resumes only if still in state 3. paused is cleared in every case.
        if (this.player != null && this.isPlaying()) {
            a0_2 player = this.player;
            p_2.c(player);
            player.j(true);
        }
        this.paused = false;
    }

    /**
     * Requires metadata with a MEDIA_URI; p_2.e fails on null.
     */
    @Override
    public void onPrepare(){
        String uri = getMetadata().g("android.media.metadata.MEDIA_URI");
        p_2.e(uri, "getString(...)");
        this.playUri(uri);
    }




    @Override
    public void setVolume(float volume) {
        a0_2 player = this.player;
        // Ignored when no local player exists.
        if (player != null) {
            player.d(volume);
        }
    }

    /**
     * Applies only to local playback; paused is set after onPause releases the player.
     */
    @Override
    public void onTransientPause() {
        if (!pendingPlay && isPlaying()) {
            onPause();
            paused = true;
        }
    }

    @Override
    protected void publishState() {
        playbackInfoListener.updateNotification(buildPlaybackState(), artist);
    }
}
