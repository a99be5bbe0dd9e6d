/*
 * Drives radio playback either on a local ExoPlayer or, while a Cast session holds playback, on
 * the remote receiver, and reports state, metadata and notification changes through the
 * PlaybackInfoListener. Local playback goes from onPrepare through playUri and preparePlayer,
 * which builds the player, equalizer and media source, and then to play. Player callbacks feed the
 * stream title back as the artist, enable the equalizer and retry one recoverable error. Cast
 * requests share a busy flag and a single pendingAction slot, so remote status and load calls
 * never overlap. Each artist change reloads artwork and republishes metadata when metadata is set,
 * and onPrepare reads that metadata, so setMetadata must come first.
 */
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

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.bumptech.glide.Glide;
import com.cylerex.uaradio.R;

import app.analytics.Analytics;
import app.analytics.AnalyticsFactory;

import model.EqualizerBand;

import app.playback.BufferLoadControl;
import app.playback.PlaybackInfoListener;
import app.playback.PlayerAdapter;

import app.radio.PreferenceSetter;

import com.cylerex.skradio.services.MusicService;

import app.settings.CastMediaHelper;
import app.settings.PlayerPrefs;
import app.settings.StreamUtils;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.CueGroup;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.Util;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.exoplayer.DefaultRenderersFactory;

import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.extractor.DefaultExtractorsFactory;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class MediaPlaybackController extends PlayerAdapter {
    /**
     * Text for the artist line: the stream title, the please-wait string while buffering, or null.
     */
    private String artist;
    /**
     * Read from preferences at construction and handed to BufferLoadControl; it changes only
     * through setBufferSize.
     */
    private int bufferSize;
    /**
     * Built on first use; only the equalizer error path reads it.
     */
    private final Lazy analyticsLazy;
    private final Context context;
    /**
     * Stream last given to playUri; a repeat request for the same uri keeps the existing player.
     */
    private String currentUri;
    /**
     * Set only in setPlaybackState, as state == 3, so it follows the requested state rather than
     * the ExoPlayer's own isPlaying.
     */
    private boolean playing;
    /**
     * Set by onDuck and onTransientPause and cleared by onUnduck; it never changes state.
     */
    private boolean paused;
    private int state;
    /**
     * True while a Cast request chain runs; later requests wait in pendingAction instead of
     * starting.
     */
    private boolean busy;
    private final PlaybackInfoListener playbackInfoListener;
    private MediaMetadataCompat metadata;
    private ExoPlayer player;
    private Equalizer equalizer;
    /**
     * Set once a recoverable error has rebuilt the player, so a second error stops playback;
     * playUri and releasePlayer clear it.
     */
    private boolean retrying;
    /**
     * True while a Cast session owns playback; preparePlayer then refuses to build a local player,
     * and play, pause and stop go to the receiver.
     */
    private boolean pendingPlay;
    /**
     * Null until the Cast context callback arrives, and also null when that callback gets no
     * context.
     */
    private SessionManager mediaSession;
    private final SessionManagerListener<CastSession> sessionCallback;

    /**
     * Holds one queued Cast action; a newer request overwrites an older queued one, so only the
     * latest runs.
     */
    private Function0 pendingAction;

    /**
     * Cast registration completes later in a callback, while state 2 is published at once, so
     * listeners see a paused state before any playback.
     */
    public MediaPlaybackController(Context context, PlaybackInfoListener listener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "playbackInfoListener");
        this.playbackInfoListener = listener;
        this.analyticsLazy = LazyKt.lazy(() -> createAnalytics(context));
        // Only the ended and started callbacks act; the others just check their arguments.
        this.sessionCallback = new SessionManagerListener<CastSession>() {
            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
                Intrinsics.checkNotNullParameter(session, "session");
                Intrinsics.checkNotNullParameter(sessionId, "s");
            }

            @Override
            public void onSessionStartFailed(CastSession session, int code) {
                Intrinsics.checkNotNullParameter(session, "session");
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int code) {
                Intrinsics.checkNotNullParameter(session, "session");
            }

            @Override
            public void onSessionEnded(CastSession session, int code) {
                Intrinsics.checkNotNullParameter(session, "session");
                // pendingPlay is still true at this point, so onPause also queues a remote status
                // refresh; busy is then forced false so the next Cast request can start at once.
                MediaPlaybackController.this.onPause();
                MediaPlaybackController.setPendingPlay(MediaPlaybackController.this,false);
                MediaPlaybackController.setBusy(MediaPlaybackController.this,false);
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                Intrinsics.checkNotNullParameter(session, "session");
                Intrinsics.checkNotNullParameter(sessionId, "s");
                // Local playback is refused from here on; if audio was playing locally, the local
                // player is released and the current metadata is loaded on the receiver.
                MediaPlaybackController.setPendingPlay(MediaPlaybackController.this, true);
                if (MediaPlaybackController.this.isPlaying()) {
                    MediaPlaybackController.stopPlayback(MediaPlaybackController.this);
                    MediaPlaybackController.resumeFor(MediaPlaybackController.this);
                }

            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                Intrinsics.checkNotNullParameter(session, "session");
            }

            @Override
            public void onSessionStarting(CastSession session) {
                Intrinsics.checkNotNullParameter(session, "session");
            }

            @Override
            public void onSessionSuspended(CastSession session, int code) {
                Intrinsics.checkNotNullParameter(session, "session");
            }

            @Override
            public void onSessionEnding(CastSession session) {
                Intrinsics.checkNotNullParameter(session, "session");
            }
        };

        this.context = context.getApplicationContext();
        // parseInt throws NumberFormatException if the stored preference is not a decimal integer.
        this.bufferSize = Integer.parseInt(new PreferenceSetter("key_buffer_size").read());
        this.registerCastContext(context);
        this.setPlaybackState(2);
    }

    /**
     * These static accessors let the listener objects and lambdas reach private state; setArtist
     * and setArtwork go through the refresh and publish paths instead of only assigning a field.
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
    private static final Analytics createAnalytics(Context context) {
        return new AnalyticsFactory().create(context);
    }


    /**
     * Reports the position as unknown at speed 1.0, stamped with elapsedRealtime; the actions come
     * from the per-state masks in getPlaybackActionFlags.
     */
    private final PlaybackStateCompat buildPlaybackState() {
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();
        builder.setActions(this.getPlaybackActionFlags());
        builder.setState(this.getState(), PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1.0F, SystemClock.elapsedRealtime());
        PlaybackStateCompat playbackState = builder.build();
        Intrinsics.checkNotNullExpressionValue(playbackState, "build(...)");
        return playbackState;
    }

    /**
     * Fetches remote status first and then runs the load action, so a status request ends by
     * reloading the current metadata on the receiver.
     */
    private final Function0 statusAction() {
        final MediaPlaybackController owner = this;
        return () -> runStatusAction(owner);
    }

    private static final Unit runStatusAction(MediaPlaybackController owner) {
        CastMediaHelper.INSTANCE.fetchRemoteStatus(owner.mediaSession, () -> fetchStatus(owner));
        return Unit.INSTANCE;
    }

    private static final Unit fetchStatus(MediaPlaybackController owner) {
        owner.loadAction().invoke();
        return Unit.INSTANCE;
    }



    private final Function0 loadAction() {
        final MediaPlaybackController owner = this;
        return () -> runLoadAction(owner);
    }

    /**
     * Requires non-null metadata; Intrinsics.checkNotNull fails otherwise. The completion callback always continues
     * the queue, even when loading fails.
     */
    private static final Unit runLoadAction(MediaPlaybackController owner) {
        MediaMetadataCompat metadata = owner.getMetadata();
        Intrinsics.checkNotNull(metadata);
        CastMediaHelper.INSTANCE.loadMedia(owner.mediaSession, metadata, loaded -> onCastLoaded(owner, (Boolean) loaded));
        return Unit.INSTANCE;
    }

    /**
     * A failed load publishes state 1. In either case the queue advances, which runs the queued
     * action or clears busy.
     */
    private static final Unit onCastLoaded(MediaPlaybackController owner, boolean loaded) {
        if (!loaded) {
            owner.setPlaybackState(1);
        }

        owner.runPendingAction();
        return Unit.INSTANCE;
    }

    /**
     * Only refreshes remote status and then advances the queue; nothing is loaded.
     */
    private final Function0 resumeAction() {
        final MediaPlaybackController owner = this;
        return () -> runResumeAction(owner);
    }

    private static final Unit runResumeAction(MediaPlaybackController owner) {
        CastMediaHelper.INSTANCE.fetchRemoteStatus(owner.mediaSession, () -> onResumed(owner));
        return Unit.INSTANCE;
    }

    private static final Unit onResumed(MediaPlaybackController owner) {
        owner.runPendingAction();
        return Unit.INSTANCE;
    }

    /**
     * All three dispatch methods follow one pattern: start now if idle, otherwise overwrite
     * pendingAction. Example: resumeWhenReady during a status chain stores the load; when the
     * chain finishes, the load runs with busy still true, and the next completion with an empty
     * slot clears busy.
     */
    private final void dispatchStatus() {
        if (!this.busy) {
            this.busy = true;
            this.statusAction().invoke();
        } else {
            this.pendingAction = this.statusAction();
        }

    }

    private final void resumeWhenReady() {
        if (!this.busy) {
            this.busy = true;
            this.loadAction().invoke();
        } else {
            this.pendingAction = this.loadAction();
        }

    }

    private final void dispatchResume() {
        if (!this.busy) {
            this.busy = true;
            this.resumeAction().invoke();
        } else {
            this.pendingAction = this.resumeAction();
        }

    }

    private final Analytics getCacheLoader() {
        return (Analytics)this.analyticsLazy.getValue();
    }


    /**
     * State 1 maps to 2102, 2 to 2101, 3 to 2099, and any other value to 2615; after onPause
     * (state 2), for example, the session advertises 2101.
     */
    private final long getPlaybackActionFlags() {
        int state = this.getState();

        long actions = state != 1 ? (state != 2 ? (state != 3 ? 2615L : 2099L) : 2101L) : 2102L;
        return actions;
    }

    /**
     * Until the Cast context callback fires, mediaSession stays null, and any Cast helper call
     * made before then receives null.
     */
    private final void registerCastContext(Context context) {
        CastMediaHelper.INSTANCE.fetchCastContext(context, castContext -> onCastContext(this, (CastContext) castContext));
    }

    private static final Unit onCastContext(MediaPlaybackController owner, CastContext it) {
        owner.mediaSession = it != null ? it.getSessionManager() : null;
        SessionManager sessionManager = owner.mediaSession;
        if (sessionManager != null) {
            sessionManager.addSessionManagerListener(owner.sessionCallback, CastSession.class);
        }

        // If a Cast session is already active at startup, the first play goes to the receiver
        // instead of building a local player.
        if (CastMediaHelper.INSTANCE.hasCastSession(owner.mediaSession)) {
            owner.pendingPlay = true;
        }

        return Unit.INSTANCE;
    }


    /**
     * Returns without building while a player exists or while casting, so callers that need a
     * fresh player must release and null the old one first. Builds the player with
     * BufferLoadControl(bufferSize), attaches the equalizer to its audio session, loops playback
     * and picks HLS or progressive loading from the uri.
     */
    private final void preparePlayer(String uri, int bufferSize, boolean retry) {
        if (player != null || pendingPlay) return;

        Context context = this.context;
        ExoPlayer.Builder player = new ExoPlayer.Builder(context,
                new DefaultRenderersFactory(context),
                new DefaultMediaSourceFactory(context, new DefaultExtractorsFactory()),
                new DefaultTrackSelector(context),
                new BufferLoadControl(bufferSize),
                DefaultBandwidthMeter.getSingletonInstance(context),
                new DefaultAnalyticsCollector(Clock.DEFAULT)
        );
        this.player = player.build();
        ExoPlayer newPlayer = this.player;
        Intrinsics.checkNotNull(newPlayer);
        attachEqualizer(newPlayer.getAudioSessionId());
        this.player.setRepeatMode(Player.REPEAT_MODE_ALL);
        String userAgent = Util.getUserAgent(context, context.getPackageName());
        Intrinsics.checkNotNullExpressionValue(userAgent, "getUserAgent(...)");
        // retry selects the call factory variant used after a recoverable error; the same user
        // agent is sent in both cases.
        OkHttpDataSource.Factory dataSourceFactory = new OkHttpDataSource.Factory(StreamUtils.INSTANCE.createCallFactory(false,retry)).setUserAgent(userAgent);
        Intrinsics.checkNotNullExpressionValue(dataSourceFactory, "setUserAgent(...)");


        MediaSource mediaSource;
        // HLS streams get an explicit M3U8 mime type; every other uri loads progressively, with
        // the container detected by the default extractors.
        if (StreamUtils.INSTANCE.isHlsStream(uri)) {
            mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(new MediaItem.Builder().setUri(uri).setMimeType(MimeTypes.APPLICATION_M3U8).build());
            Intrinsics.checkNotNull(mediaSource);
        } else {
            mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(new MediaItem.Builder().setUri(uri).build());
            Intrinsics.checkNotNull(mediaSource);
        }

        ExoPlayer player1 = this.player;
        Intrinsics.checkNotNull(player1);
        player1.setMediaSource(mediaSource);
        this.player.prepare();
        this.player.addListener(new Player.Listener() {
            @Override
            public void onRepeatModeChanged(int repeatMode) {
                Player.Listener.super.onRepeatModeChanged(repeatMode);
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int reason) {
                Player.Listener.super.onPlaybackSuppressionReasonChanged(reason);
            }

            @Override
            public void onEvents(Player player, Player.Events events) {
                Player.Listener.super.onEvents(player, events);
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                Player.Listener.super.onIsLoadingChanged(isLoading);
            }

            @Override
            public void onVolumeChanged(float volume) {
                Player.Listener.super.onVolumeChanged(volume);
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Only state 3 enables the equalizer and clears the please-wait artist; the values
                // 6 or 8 set the please-wait artist.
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

                    // Clearing only while the artist still equals the please-wait text keeps a
                    // title that metadata has already supplied. Example: onPlay sets please-wait,
                    // the player becomes ready, the artist becomes null and metadata is
                    // republished without an artist.
                    if (Intrinsics.areEqual(MediaPlaybackController.getContext(MediaPlaybackController.this).getString(R.string.please_wait), MediaPlaybackController.getArtist(MediaPlaybackController.this))) {
                        MediaPlaybackController.setArtist(MediaPlaybackController.this, (String)null);
                    }

                }

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
                Player.Listener.super.onDeviceInfoChanged(deviceInfo);
            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                Player.Listener.super.onMediaItemTransition(mediaItem, reason);
            }

            @Override
            public void onTrackSelectionParametersChanged(TrackSelectionParameters tracksInfo) {
                Player.Listener.super.onTrackSelectionParametersChanged(tracksInfo);
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
            }

            @Override
            public void onDeviceVolumeChanged(int state, boolean updated) {
                Player.Listener.super.onDeviceVolumeChanged(state, updated);
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
            }

            @Override
            public void onRenderedFirstFrame() {
                Player.Listener.super.onRenderedFirstFrame();
            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                Intrinsics.checkNotNullParameter(mediaMetadata, "mediaMetadata");
                // Each title change becomes the artist line and republishes metadata and artwork.
                MediaPlaybackController.setArtist(MediaPlaybackController.this,(String)mediaMetadata.title);
            }


            @Override
            public void onPlayerErrorChanged(PlaybackException error) {
                Player.Listener.super.onPlayerErrorChanged(error);
            }

            @Override
            public void onTracksChanged(Tracks tracks) {
                Player.Listener.super.onTracksChanged(tracks);
            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean success) {
                Player.Listener.super.onSkipSilenceEnabledChanged(success);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int reason) {
                Player.Listener.super.onPlayerStateChanged(playWhenReady, reason);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters parameters) {
                Player.Listener.super.onPlaybackParametersChanged(parameters);
            }


            @Override
            public void onPlayerError(PlaybackException error) {
                Intrinsics.checkNotNullParameter(error, "error");
                // Allows one rebuild per playUri. The old player is released directly rather than
                // through releasePlayer, so retrying stays true and a second error reaches
                // onStopped. The field must be nulled because preparePlayer returns early while a
                // player exists. uri and bufferSize here are preparePlayer's arguments, so the
                // same stream and buffer are reused.
                if (!MediaPlaybackController.isRetrying(MediaPlaybackController.this) && StreamUtils.INSTANCE.isRecoverableError(error)) {
                    MediaPlaybackController.setRetrying(MediaPlaybackController.this, true);
                    ExoPlayer oldPlayer = MediaPlaybackController.getPlayer(MediaPlaybackController.this);
                    if (oldPlayer != null) {
                        oldPlayer.release();
                    }

                    MediaPlaybackController.setPlayer(MediaPlaybackController.this, (ExoPlayer)null);
                    MediaPlaybackController.preparePlayerFor(MediaPlaybackController.this, uri, bufferSize, true);
                    MediaPlaybackController.this.play();
                } else {
                    // A non-recoverable or repeated error publishes state 1 and releases the
                    // player.
                    MediaPlaybackController.this.onStopped();
                }

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
                Player.Listener.super.onSurfaceSizeChanged(width, height);
            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands commands) {
                Player.Listener.super.onAvailableCommandsChanged(commands);
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                Player.Listener.super.onTimelineChanged(timeline, reason);
            }

            @Override
            public void onMetadata(Metadata mediaMetadata) {
                Player.Listener.super.onMetadata(mediaMetadata);
            }

            @Override
            public void onCues(CueGroup cueGroup) {
                Player.Listener.super.onCues(cueGroup);
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Player.Listener.super.onIsPlayingChanged(isPlaying);
            }

            @Override
            public void onCues(List cues) {
                Player.Listener.super.onCues(cues);
            }
        });
    }

    /**
     * Resets retrying so each request gets one fresh retry. For the same uri it prepares and plays
     * only when not already playing, and preparePlayer keeps an existing player; a new uri tears
     * down the old player first.
     */
    private final void playUri(String uri) {
        this.retrying = false;
        if (Intrinsics.areEqual(uri, this.currentUri)) {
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
     * Runs the queued action while busy stays true; only a completion with nothing queued frees
     * the queue.
     */
    private final void runPendingAction() {
        Function0 action = this.pendingAction;
        if (action != null) {
            action.invoke();
            this.pendingAction = null;
        } else {
            this.busy = false;
        }

    }

    /**
     * Clears the artist first, which republishes metadata without an artist, then releases the
     * player and equalizer and nulls both so preparePlayer will build anew.
     */
    private final void releasePlayer() {
        this.retrying = false;
        setArtistAndRefresh((String)null);
        ExoPlayer oldPlayer = this.player;
        if (oldPlayer != null) {
            oldPlayer.release();
        }

        this.player = null;
        AudioEffect aud = this.equalizer;
        if (aud != null) {
            aud.release();
        }

        this.equalizer = null;
    }


    /**
     * The audio session id goes to the listener even with the equalizer off. The effect is only
     * created here; it is enabled later, when the player reaches state 3.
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
                    // A stored preset of 0 or more wins; -1 or below means custom band levels.
                    // Example: with 5 bands, bands 0 to 4 each get their saved level; the range
                    // and center frequency go into EqualizerBand, but only its level is applied.
                    if (preset > -1) {
                        Equalizer eq = equalizer;
                        Intrinsics.checkNotNull(eq);
                        eq.usePreset(preset);
                    } else {
                        Equalizer eq = equalizer;
                        Intrinsics.checkNotNull(eq);
                        final short[] bandLevelRange = eq.getBandLevelRange();

                        eq = equalizer;
                        Intrinsics.checkNotNull(eq);
                        short count = eq.getNumberOfBands();

                        for(int i = 0; i < count; ++i) {
                            short band = (short)i;
                            short lowerEq = bandLevelRange[0];
                            short upperEq = bandLevelRange[1];
                            eq = equalizer;
                            Intrinsics.checkNotNull(eq);
                            int centerBandFreq = eq.getCenterFreq(band);
                            short level = PlayerPrefs.INSTANCE.getBandLevel(context,band);
                            EqualizerBand equalizerData = new EqualizerBand(band, lowerEq, upperEq, centerBandFreq, level);
                            eq = equalizer;
                            Intrinsics.checkNotNull(eq);
                            eq.setBandLevel(band, equalizerData.getLevel());
                        }
                    }
                } catch (Exception e) {
                    if (equalizer != null) {
                        equalizer.release();
                    }
                    equalizer = null;
                    getCacheLoader().logEvent(context, "equalizer_error", "audioSessionId", audioSessionID);
                }


        }

    }

    /**
     * playing is derived only here, so every state change must go through this method to keep
     * isPlaying and the published state in step.
     */
    private final void setPlaybackState(int state) {
        playing = state == 3;
        this.state = state;
        playbackInfoListener.onPlaybackStateChange(this.buildPlaybackState());
    }

    private final void setArtistAndRefresh(String str) {
        artist = str;
        loadArtwork();
    }

    /**
     * Does nothing without metadata. A non-empty icon uri is fetched as a bitmap and published
     * when it arrives; otherwise metadata is published at once with the default artwork uri.
     */
    private final void loadArtwork() {
        if (getMetadata() != null) {
            MediaMetadataCompat compat = getMetadata();
            CharSequence charSequence = null;
            if (compat != null) {
                charSequence = compat.getString("android.media.metadata.DISPLAY_ICON_URI");
            }
            if (charSequence != null && charSequence.length() != 0) {
                Glide.with(context)
                        .asBitmap()
                        .load(getMetadata() != null ?
                                getMetadata().getString("android.media.metadata.DISPLAY_ICON_URI")
                                : null)
                        .into(new CustomTarget() {
                            public void a(Bitmap bitmap, Transition transition) {
                                Intrinsics.checkNotNullParameter(bitmap, "resource");
                                setArtwork(MediaPlaybackController.this,bitmap);
                            }

                            @Override
                            public void onResourceReady(Object object, Transition transition) {
                                // The raw target receives the bitmap as Object, so it is cast and
                                // forwarded.
                                a((Bitmap) object, transition);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });
            } else {
                this.publishMetadataWithoutArtwork();
            }
        }

    }

    /**
     * Copies id, title and uri from the current metadata, which must be non-null; both the album
     * art uri and the display icon point at the default artwork. The notification is refreshed
     * only while playing or while the service runs.
     */
    private final void publishMetadataWithoutArtwork() {
        PlaybackInfoListener listener = this.playbackInfoListener;
        MediaMetadataCompat.Builder builder = (new MediaMetadataCompat.Builder())
                .putString("android.media.metadata.MEDIA_ID",
                        MediaPlaybackController.this.getMetadata().getString("android.media.metadata.MEDIA_ID"))
                .putString("android.media.metadata.TITLE",
                        MediaPlaybackController.this.getMetadata().getString("android.media.metadata.TITLE"))
                .putString("android.media.metadata.MEDIA_URI",
                        MediaPlaybackController.this.getMetadata().getString("android.media.metadata.MEDIA_URI"))
                .putString("android.media.metadata.ARTIST", this.artist)
                .putString("android.media.metadata.ALBUM_ART_URI", StreamUtils.INSTANCE.getDefaultArtworkUri(this.context).toString());
        StreamUtils streamUtils = StreamUtils.INSTANCE;
        listener.onMetadataChanged(builder.putString("android.media.metadata.DISPLAY_ICON_URI", streamUtils.getDefaultArtworkUri(this.context).toString()).build());
        if (isPlaying() || MusicService.Companion.isRunning()) {
            publishState();
        }
    }

    /**
     * Uses the same fields, but the fetched bitmap becomes the album art and the original display
     * icon uri is kept.
     */
    private final void publishMetadataWithArtwork(Bitmap bitmap) {
        PlaybackInfoListener listener = this.playbackInfoListener;
        MediaMetadataCompat.Builder builder = (new MediaMetadataCompat.Builder())
                .putString("android.media.metadata.MEDIA_ID",metadata.getString("android.media.metadata.MEDIA_ID"))
                .putString("android.media.metadata.TITLE",MediaPlaybackController.this.getMetadata().getString("android.media.metadata.TITLE"))
                .putString("android.media.metadata.MEDIA_URI",MediaPlaybackController.this.getMetadata().getString("android.media.metadata.MEDIA_URI"))
                .putString("android.media.metadata.ARTIST", this.artist)
                .putBitmap("android.media.metadata.ALBUM_ART", bitmap);
        listener.onMetadataChanged(builder.putString("android.media.metadata.DISPLAY_ICON_URI", MediaPlaybackController.this.getMetadata().getString("android.media.metadata.DISPLAY_ICON_URI")).build());
        if (isPlaying() || MusicService.Companion.isRunning()) {
            publishState();
        }
    }

    @Override
    public void setBufferSize(int number) {
        // Only a real change rebuilds: the player is released and rebuilt with the new size, and
        // playback resumes only if it was playing. With no player or no uri, the value just
        // applies to the next build.
        if (this.bufferSize != number) {
            this.bufferSize = number;
            if (this.player != null && !TextUtils.isEmpty(this.currentUri)) {
                boolean wasPlaying = this.isPlaying();
                this.releasePlayer();
                String uri = this.currentUri;
                Intrinsics.checkNotNull(uri);
                this.preparePlayer(uri, number, false);
                if (wasPlaying) {
                    this.play();
                }
            }
        }

    }

    @Override
    public void setMetadata(MediaMetadataCompat mediaMetadata) {
        // Clearing the artist also reloads artwork for the new metadata.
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

    /**
     * Publishes state 1 before releasing the player; while casting, a remote status refresh is
     * queued as well.
     */
    @Override
    protected void onStopped() {
        this.setPlaybackState(1);
        this.releasePlayer();
        if (this.pendingPlay) {
            this.dispatchResume();
        }

    }

    /**
     * While casting, it refreshes status and then reloads if already playing, otherwise loads at
     * once; state 3 is published before the receiver answers. Locally, nothing happens without a
     * player, so onPrepare must run first, and a player that is already playing is left alone.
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
            if (!this.player.isPlaying()) {
                // The please-wait artist is cleared again once the player reports state 3.
                this.setArtistAndRefresh(this.context.getString(R.string.please_wait));
                this.player.setPlayWhenReady(true);
                this.setPlaybackState(3);
            }

        }
    }

    @Override
    protected void onPause() {
        this.setPlaybackState(2);
        this.releasePlayer();
        if (this.pendingPlay) {
            this.dispatchResume();
        }
    }

    /**
     * Stops output but keeps state 3, so isPlaying stays true and onUnduck knows to resume.
     */
    @Override
    public void onDuck(){
        if (this.player != null) {
            if (this.isPlaying()) {
                this.player.setPlayWhenReady(false);
                this.paused = true;
            }
        }
    }

    @Override
    public void onUnduck(){
        if (this.player != null && this.isPlaying()) {
            this.player.setPlayWhenReady(true);
        }
        // Cleared even when nothing resumes.
        this.paused = false;
    }

    /**
     * Requires metadata with a MEDIA_URI; Intrinsics.checkNotNullExpressionValue fails on null.
     */
    @Override
    public void onPrepare(){
        String uri = getMetadata().getString("android.media.metadata.MEDIA_URI");
        Intrinsics.checkNotNullExpressionValue(uri, "getString(...)");
        this.playUri(uri);
    }




    /**
     * Ignored while no player exists.
     */
    @Override
    public void setVolume(float volume) {
        Player player = this.player;
        if (player != null) {
            player.setVolume(volume);
        }
    }

    /**
     * Acts only for local playback that is playing. onPause releases the player, so resuming needs
     * onPrepare again; paused is set afterwards to mark the stop as transient.
     */
    @Override
    public void onTransientPause() {
        if (!pendingPlay && isPlaying()) {
            onPause();
            paused = true;
        }
    }

    /**
     * Sends the current state and artist to the notification.
     */
    @Override
    protected void publishState() {
        playbackInfoListener.updateNotification(buildPlaybackState(), artist);
    }
}
