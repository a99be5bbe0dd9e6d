/*
 * Runs playback as a media browser service that also starts itself in the foreground once a stream
 * plays. Commands come in through SessionCallback, and media button intents through
 * onStartCommand; they call select, play, skip or the controller. State flows back through
 * PlayerListener, which publishes it on the session, raises the stream-error extra, and rebuilds
 * the notification and the widget broadcast. The playlist is shared state: loadStations rebuilds
 * it, the queue callbacks edit it, and play and skip read it.
 */
package com.cylerex.skradio.services

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import app.playback.PlaybackInfoListener
import app.player.MediaPlaybackController
import app.radio.PreferenceSetter
import app.radio.RadioStation
import app.settings.MediaActions
import app.settings.PlayerPrefs
import com.cylerex.uaradio.R

/**
 * The service that plays: a media session whose controllers (the screens, the notification, the
 * widgets' media buttons) drive MediaPlaybackController. Its browsable children and session queue
 * are the favourite stations with the current one (in favourite order), which previous and next
 * step through. Custom actions: select_radio (id_radio), reorder_radios, change_quality (quality),
 * change_buffer_size (buffer_size). Session extras: EXTRA_TOAST_ERROR when a stream asked to
 * play stops by itself, EXTRA_AUDIO_SESSION_ID for each new player.
 */
class MusicService : MediaBrowserServiceCompat() {
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var playback: MediaPlaybackController
    /**
     * Each item's queueId is the station's sourceId, which select and skip turn back into a radio
     * id; the current item is found by matching description mediaIds.
     */
    private val playlist = ArrayList<MediaSessionCompat.QueueItem>()
    /**
     * Read from settings at creation and replaced by change_quality; every station's metadata is
     * built with it, so the queue and the current station follow it.
     */
    private var hq = true
    /**
     * Cached by onMetadataChanged, because updateNotification draws the title and artwork from it
     * and draws nothing before the first metadata arrives.
     */
    private var metadata: MediaMetadataCompat? = null
    private var artist: String? = null
    /**
     * Whether startForegroundService was already called since the last STOPPED state, so repeated
     * PLAYING states call it only once.
     */
    private var started = false

    /** Set from a play request until pause or stop: a stop in between that nobody asked for is a failed stream. */
    private var playRequested = false

    override fun onCreate() {
        super.onCreate()
        isRunning = true
        hq = PlayerPrefs.INSTANCE.isHqEnabled(this)
        mediaSession = MediaSessionCompat(this, "MusicService")
        // Lets controllers send add and remove queue item commands, which onAddQueueItem and
        // onRemoveQueueItem handle.
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS)
        mediaSession.setCallback(SessionCallback())
        sessionToken = mediaSession.sessionToken
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.playback_channel)).build())
        // Built after the session and the notification channel, because its listener writes to
        // both.
        playback = MediaPlaybackController(this, PlayerListener())
        loadStations()
        val lastRadioId = PlayerPrefs.INSTANCE.lastRadioId
        // A stored id of 0 means no station was used yet; otherwise the last station is only
        // selected, and it sounds only when autoplay is set.
        if (lastRadioId != 0) {
            select(lastRadioId)
            if (PreferenceSetter.isSet("key_autoplay")) {
                // Set before play so the screen can tell that this playback started without a
                // request.
                autoplayStarted = true
                play()
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Media button intents from the notification and widgets are dispatched to
        // SessionCallback; START_NOT_STICKY keeps a killed service from being recreated with a
        // null intent.
        MediaButtonReceiver.handleIntent(mediaSession, intent)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        isRunning = false
        // Cleared before stop, so the STOPPED state that follows is not reported as a failed
        // stream.
        playRequested = false
        playback.stop()
        mediaSession.release()
        super.onDestroy()
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot =
        BrowserRoot(ROOT_ID, null)

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // The parentId is not checked: any parent gets the same flat list, every item playable.
        result.sendResult(playlist.mapTo(ArrayList()) {
            MediaBrowserCompat.MediaItem(it.description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
        })
    }

    private fun loadStations() {
        playlist.clear()
        for (station in with(RadioStation.Companion) { favouritesAndCurrentSource() }) {
            station as RadioStation
            playlist.add(MediaSessionCompat.QueueItem(station.toMediaMetadata(hq).description, station.sourceId.toLong()))
        }
        mediaSession.setQueue(playlist)
    }

    /** The station becomes the current (and last used) one; a playing stream switches to it. */
    private fun select(radioId: Int) {
        // Stored first so a later restart restores it; a paused or stopped player only gets the
        // new metadata, while a playing one is prepared again on the new station.
        PlayerPrefs.INSTANCE.setLastRadioId(this, radioId)
        playback.setMetadata(RadioStation(radioId).toMediaMetadata(hq))
        if (playback.isPlaying) {
            playback.onPrepare()
        }
    }

    private fun play() {
        // With no current station, play falls back to the first queue item; with an empty queue it
        // returns before playRequested is set.
        if (playback.metadata == null) {
            val first = playlist.firstOrNull() ?: return
            select(first.queueId.toInt())
        }
        // Set before onPrepare so that a STOPPED state reported while preparing counts as a
        // failure.
        playRequested = true
        playback.onPrepare()
    }

    /** Previous (-1) or next (+1) in the queue, round. */
    private fun skip(step: Int) {
        if (playlist.isEmpty()) return
        val mediaId = playback.metadata?.description?.mediaId
        val current = playlist.indexOfFirst { it.description.mediaId == mediaId }
        // For a queue of 5, previous from index 0 gives (0 - 1 + 5) % 5 = 4, the last item, and
        // next from 4 gives 0; an unknown current station goes to the first.
        val target = if (current < 0) 0 else (current + step + playlist.size) % playlist.size
        select(playlist[target].queueId.toInt())
    }

    private fun sendExtra(extras: Bundle) {
        mediaSession.setExtras(extras)
    }

    private fun updateNotification(state: PlaybackStateCompat, artist: String?) {
        val current = metadata ?: return
        val title = current.getString(MediaMetadataCompat.METADATA_KEY_TITLE)
        // The widgets get the same title, artist and state on every call, before the notification
        // is built.
        updateWidgets(title, artist, state.state)
        val playing = state.state == PlaybackStateCompat.STATE_PLAYING
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_radio)
            .setContentTitle(title)
            .setContentText(artist)
            .setLargeIcon(current.getBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setDeleteIntent(MediaActions.buildPendingIntent(this, PlaybackStateCompat.ACTION_STOP))
            .addAction(R.drawable.widget_prev_icon, getString(R.string.notification_previous),
                MediaActions.buildPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS))
            .addAction(
                if (playing) R.drawable.widget_stop_icon else R.drawable.widget_play_icon,
                getString(if (playing) R.string.notification_pause else R.string.notification_play),
                MediaActions.buildPendingIntent(this, if (playing) PlaybackStateCompat.ACTION_PAUSE else PlaybackStateCompat.ACTION_PLAY))
            .addAction(R.drawable.widget_next_icon, getString(R.string.notification_next),
                MediaActions.buildPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_NEXT))
            .setStyle(androidx.media.app.NotificationCompat.MediaStyle()
                // The legacy notification setting leaves the session out: a plain notification in the list.
                .setMediaSession(if (PreferenceSetter.isSet("key_legacy_notification")) null else mediaSession.sessionToken)
                .setShowActionsInCompactView(0, 1, 2))
            .build()
        // PLAYING makes the notification a foreground one; STOPPED removes it and ends the started
        // service; any other state detaches it, so it stays but can be swiped away, which sends
        // ACTION_STOP through the delete intent.
        when (state.state) {
            PlaybackStateCompat.STATE_PLAYING -> {
                if (!started) {
                    // Starting the service keeps it running once the screens unbind; started is
                    // reset on STOPPED so the next play starts it again.
                    ContextCompat.startForegroundService(this, Intent(this, MusicService::class.java))
                    started = true
                }
                startForeground(NOTIFICATION_ID, notification)
            }
            PlaybackStateCompat.STATE_STOPPED -> {
                stopForeground(STOP_FOREGROUND_REMOVE)
                started = false
                stopSelf()
            }
            else -> {
                stopForeground(STOP_FOREGROUND_DETACH)
                NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification)
            }
        }
    }

    /** Sends the home-screen widgets (ui.HomeWidgetProvider, ui.HomeWidgetBigProvider) the station, the stream title and the state. */
    private fun updateWidgets(title: String?, artist: String?, state: Int) {
        for (provider in WIDGET_PROVIDERS) {
            // An explicit broadcast by class name with the update action; the providers read
            // mediaTitle, mediaArtist and state from it.
            sendBroadcast(Intent().setClassName(this, provider).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra("mediaTitle", title).putExtra("mediaArtist", artist).putExtra("state", state))
        }
    }

    private inner class SessionCallback : MediaSessionCompat.Callback() {
        override fun onPlay() = play()

        override fun onPause() {
            playRequested = false
            playback.pause()
        }

        override fun onStop() {
            playRequested = false
            playback.stop()
        }

        override fun onSkipToNext() = skip(1)

        override fun onSkipToPrevious() = skip(-1)

        override fun onAddQueueItem(description: MediaDescriptionCompat) {
            // A mediaId already in the queue is ignored; the mediaId must be a non-null number, or
            // the !! or toLong throws.
            if (playlist.none { it.description.mediaId == description.mediaId }) {
                playlist.add(MediaSessionCompat.QueueItem(description, description.mediaId!!.toLong()))
                mediaSession.setQueue(playlist)
            }
        }

        override fun onRemoveQueueItem(description: MediaDescriptionCompat) {
            // Removes every item with that mediaId and republishes the queue even when none
            // matched.
            playlist.removeAll { it.description.mediaId == description.mediaId }
            mediaSession.setQueue(playlist)
        }

        override fun onCustomAction(action: String, extras: Bundle?) {
            // Every action but reorder_radios needs extras, or the !! throws; unknown actions are
            // ignored.
            when (action) {
                "select_radio" -> select(extras!!.getInt("id_radio"))
                "reorder_radios" -> {
                    loadStations()
                    // Browsers reload the children after the queue is rebuilt from the stored
                    // stations.
                    notifyChildrenChanged(ROOT_ID)
                }
                "change_quality" -> {
                    hq = extras!!.getBoolean("quality")
                    loadStations()
                    notifyChildrenChanged(ROOT_ID)
                    val current = PlayerPrefs.INSTANCE.lastRadioId
                    // Selecting the current station again rebuilds its metadata at the new quality
                    // and, if it plays, prepares the stream again.
                    if (current != 0) select(current)
                }
                "change_buffer_size" -> playback.setBufferSize(extras!!.getInt("buffer_size"))
            }
        }
    }

    private inner class PlayerListener : PlaybackInfoListener {
        override fun onPlaybackStateChange(state: PlaybackStateCompat) {
            // The state reaches the session first, then the failure check, then the notification.
            mediaSession.setPlaybackState(state)
            // STOPPED while a play is still requested means the stream ended without a pause or
            // stop; no error is sent when playback.isStopping is true.
            if (state.state == PlaybackStateCompat.STATE_STOPPED && playRequested) {
                playRequested = false
                if (!playback.isStopping) sendExtra(Bundle().apply { putString(EXTRA_TOAST_ERROR, getString(R.string.stream_error)) })
            }
            updateNotification(state, artist)
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat) {
            this@MusicService.metadata = metadata
            artist = metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST)
            mediaSession.setMetadata(metadata)
        }

        override fun onAudioSessionId(audioSessionId: Int) {
            // setExtras replaces the whole bundle, so this extra and the error extra never arrive
            // together.
            sendExtra(Bundle().apply { putInt(EXTRA_AUDIO_SESSION_ID, audioSessionId) })
        }

        /**
         * The controller can pass an artist of its own here; the cached artist is not changed by
         * this path.
         */
        override fun updateNotification(state: PlaybackStateCompat, artist: String?) {
            this@MusicService.updateNotification(state, artist)
        }
    }

    companion object {
        const val EXTRA_TOAST_ERROR = "com.cylerex.radio.EXTRA.TOAST_ERROR"
        const val EXTRA_AUDIO_SESSION_ID = "com.cylerex.radio.EXTRA.AUDIO_SESSION_ID"
        private const val ROOT_ID = "root"
        private const val CHANNEL_ID = "playback"
        private const val NOTIFICATION_ID = 1
        /**
         * Named as strings, so they are reached by class name only.
         */
        private val WIDGET_PROVIDERS = listOf("com.cylerex.skradio.ui.HomeWidgetProvider", "com.cylerex.skradio.ui.HomeWidgetBigProvider")

        /** Set by the main screen before a quality change, cleared once its queue is in line again. */
        var qualityChanged = false

        /** Set when the service started playing by itself (the autoplay setting), cleared by the screen that shows it. */
        var autoplayStarted = false

        /**
         * Kept in the companion, so it tells whether an instance exists in this process: true from
         * onCreate until onDestroy.
         */
        var isRunning = false
    }
}
