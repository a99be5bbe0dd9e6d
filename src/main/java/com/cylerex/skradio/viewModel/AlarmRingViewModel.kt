/*
 * Rings an alarm by playing either the alarm's radio station stream or a local alarm sound, and
 * exposes the station, label and status text as live data. initAlarm runs once; it arms a 10
 * second timeout and a connectivity receiver and adjusts the music volume right away. Whichever
 * comes first, a connected network or the timeout, unregisters the receiver and calls
 * loadAlarmSound. That picks a URI and hands off to playAlarm, which takes audio focus and starts
 * ExoPlayer or MediaPlayer. silence, dismiss, focus loss and onCleared all end in stopAlarm, which
 * releases the players, restores the saved volume and tears down focus, timers and the receiver.
 */
package com.cylerex.skradio.viewModel

import app.analytics.AnalyticsFactory
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.cylerex.skradio.activities.BlankActivity
import com.cylerex.skradio.services.AlarmStartReceiver
import com.cylerex.uaradio.R
import model.Alarm as AlarmItem
import model.Alarm as AlarmRecord
import app.radio.PreferenceSetter
import app.radio.RadioStation
import app.settings.StreamUtils as AlarmAudioHelper
import app.settings.StringSearch as DeviceUtils
import app.settings.PlayerPrefs.INSTANCE as PlayerPrefs

/**
 * Manages alarm playback lifecycle: buffering, audio focus, volume ramping,
 * network-aware retry, and cleanup.
 *
 * Delegates codec / URL logic to [AlarmAudioHelper].
 */
class AlarmRingViewModel(application: Application) : AndroidViewModel(application),
    AudioManager.OnAudioFocusChangeListener {

    // ── State flags ───────────────────────────────────────────────────────────

    private var stopped = false
    /**
     * Chosen by loadAlarmSound; playAlarm reads it to pick MediaPlayer (true) or ExoPlayer
     * (false).
     */
    private var usingLocalSound = false
    /**
     * Set only by dismiss, before stopAlarm runs, so stopAlarm skips cancelOtherAlarms on that
     * path.
     */
    private var dismissed = false
    /**
     * Makes initAlarm act only on its first call for this view model instance.
     */
    private var initialized = false
    /**
     * Allows at most one ExoPlayer rebuild after a recoverable error; playAlarm also passes it as
     * the useCache argument.
     */
    private var hasRetried = false

    // ── Live data ─────────────────────────────────────────────────────────────

    val statusMessage = MutableLiveData<String>(application.getString(R.string.please_wait))
    /**
     * Holds the alarm record's station, and stays null when initAlarm gets an id that is not
     * positive.
     */
    val alarmTitle = MutableLiveData<RadioStation?>(null)
    val alarmSubtitle = MutableLiveData<String?>(null)

    // ── Internal objects ──────────────────────────────────────────────────────

    private var player: ExoPlayer? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Music stream volume captured in prepareVolume before raiseVolume changes it; stopAlarm
     * writes it back.
     */
    private var savedVolume: Int = 0
    private var alarmUri: Uri? = null
    private var alarm: AlarmItem? = null
    private var audioManager: AudioManager? = null
    /**
     * Built only on API 26 and later and kept so abandonFocusRequest can release the same request
     * object.
     */
    private var focusRequest: AudioFocusRequest? = null
    private var connectivityReceiver: BroadcastReceiver? = null
    private var handler: Handler? = null
    private var volumeHandler: Handler? = null
    private var timeoutRunnable: Runnable? = null
    /**
     * Posted to volumeHandler, and rampVolumeStep posts it again to keep the ramp going.
     */
    private var volumeRunnable: Runnable? = null

    private val fullAlarmsPref by lazy<PreferenceSetter> { PreferenceSetter("key_inapp_full_alarms") }
    private val purchases by lazy { AnalyticsFactory().create(application) }

    /**
     * True only when the stored preference text parses to 1. It selects the volume strategy in
     * raiseVolume and decides whether cancelOtherAlarms does anything.
     */
    private val isVolumeRampEnabled: Boolean
        get() = Integer.parseInt(fullAlarmsPref.read()) == 1

    // ── Alarm start / stop ────────────────────────────────────────────────────

    private fun startAlarm() {
        timeoutRunnable = Runnable { onConnectionTimeout() }
        handler = Handler(Looper.getMainLooper())
        // If no connected network is reported within 10000 ms, onConnectionTimeout loads the sound
        // anyway.
        handler!!.postDelayed(timeoutRunnable!!, 10000)

        // Reacts to every connectivity broadcast, but acts only once a connected active network is
        // seen. Removing the timeout first keeps the timeout path from also calling
        // loadAlarmSound.
        connectivityReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = cm.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnected) {
                    handler!!.removeCallbacks(timeoutRunnable!!)
                    unregisterConnectivityReceiver()
                    loadAlarmSound()
                }
            }
        }
        getApplication<Application>().registerReceiver(
            connectivityReceiver,
            IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        )

        // Volume is set as soon as the alarm starts, before any sound has been chosen or loaded.
        prepareVolume()
        purchases.logEvent(getApplication(), "alarm_triggered")
    }

    private fun playAlarm() {
        audioManager = getApplication<Application>().getSystemService(Context.AUDIO_SERVICE) as AudioManager

        if (DeviceUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
            requestFocusApi26()
        } else {
            requestFocusLegacy()
        }

        if (usingLocalSound) {
            playWithMediaPlayer(alarmUri)
        } else {
            // On this first path hasRetried is still false, so the stream is opened with useCache
            // false.
            prepareExoPlayer(alarmUri, hasRetried)
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun requestFocusApi26() {
        val attrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
        // Asks for full, non-transient focus and accepts a delayed grant. Focus changes arrive on
        // the main looper through onAudioFocusChange.
        focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(attrs)
            .setAcceptsDelayedFocusGain(true)
            .setOnAudioFocusChangeListener(this, Handler(Looper.getMainLooper()))
            .build()
        audioManager?.requestAudioFocus(focusRequest!!)
    }

    @Suppress("DEPRECATION")
    private fun requestFocusLegacy() {
        audioManager?.requestAudioFocus(
            this,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
    }

    /**
     * Resets stopped and then chooses the source. With the HQ preference on and a network
     * available, the station's urlHq is parsed. A missing alarm, record or station, no network, or
     * any exception selects the default alarm URI and local playback instead.
     */
    private fun loadAlarmSound() {
        stopped = false
        try {
            val stationUrl = alarm?.record()?.station?.let {
                if (PlayerPrefs.isHqEnabled(getApplication())) {
                    alarm!!.record()!!.station!!.urlHq
                } else {
                    alarm!!.record()!!.station!!.urlLq
                }
            }
            if (stationUrl != null && DeviceUtils.isNetworkAvailable(getApplication())) {
                usingLocalSound = false
                alarmUri = Uri.parse(stationUrl)
            } else {
                usingLocalSound = true
                alarmUri = AlarmAudioHelper.defaultAlarmUri(getApplication())
            }
        } catch (e: Exception) {
            usingLocalSound = true
            alarmUri = AlarmAudioHelper.defaultAlarmUri(getApplication())
        }

        playAlarm()
    }

    /**
     * Builds a new player on every call, including the retry. URLs that the helper classifies as
     * HLS get an M3U8 media item; all others are played as progressive streams.
     */
    private fun prepareExoPlayer(uri: Uri?, useCache: Boolean) {
        val app = getApplication<Application>()
        player = ExoPlayer.Builder(app).build()

        val url = uri.toString()
        val userAgent = Util.getUserAgent(app, app.packageName)
        val dataSourceFactory = OkHttpDataSource.Factory(
            AlarmAudioHelper.createCallFactory(false, useCache)
        ).setUserAgent(userAgent)

        val mediaSource = if (AlarmAudioHelper.isHlsStream(url)) {
            HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.Builder()
                    .setUri(uri)
                    .setMimeType(MimeTypes.APPLICATION_M3U8)
                    .build())
        } else {
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.Builder().setUri(uri).build())
        }

        // REPEAT_MODE_ALL restarts the source when it ends, so a finite file keeps ringing.
        player!!.repeatMode = Player.REPEAT_MODE_ALL
        player!!.setMediaSource(mediaSource)
        player!!.prepare()
        player!!.playWhenReady = true
        player!!.addListener(object : Player.Listener {
            override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
                // Stream metadata titles replace the status text while the stream plays.
                statusMessage.value = mediaMetadata.title as String?
            }

            override fun onPlayerError(error: PlaybackException) {
                // On the first recoverable error, the player is released and rebuilt for the same
                // URI with useCache true. A second error, or any error the helper does not treat
                // as recoverable, switches to MediaPlayer with the default alarm URI.
                if (!hasRetried && AlarmAudioHelper.isRecoverableError(error)) {
                    hasRetried = true
                    player?.release()
                    player = null
                    prepareExoPlayer(uri, true)
                } else {
                    playWithMediaPlayer(AlarmAudioHelper.defaultAlarmUri(app))
                }
            }
        })
    }

    @Suppress("DEPRECATION")
    private fun playWithMediaPlayer(uri: Uri?) {
        try {
            val app = getApplication<Application>()
            // MediaPlayer.create returns null when it cannot prepare the URI. In that case the
            // bundled raw alarm sound is used and a separate analytics event is logged.
            mediaPlayer = MediaPlayer.create(app, uri)
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(
                    app,
                    AlarmAudioHelper.rawResourceUri(app, R.raw.alarm)
                )
                purchases.logEvent(getApplication(), "alarm_triggered_default")
            }
            mediaPlayer!!.isLooping = true
            // Returning true marks the error as handled, so the completion listener is not called.
            // Any playback error stops the alarm and opens BlankActivity.
            mediaPlayer!!.setOnErrorListener(MediaPlayer.OnErrorListener { mp, what, extra ->
                stopAndShowScreen()
                true
            })
            mediaPlayer!!.start()
            // If silence ran before playback got here, the player is stopped and released straight
            // after starting.
            if (stopped) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
            }
        } catch (e: Exception) {
            stopAndShowScreen()
        }
    }

    /**
     * Shared exit for focus loss, MediaPlayer errors and exceptions: stops everything, reports the
     * stop to AlarmStartReceiver and opens BlankActivity.
     */
    private fun stopAndShowScreen() {
        silence()
        AlarmStartReceiver.onAlarmStopped(getApplication())
        BlankActivity.start(getApplication())
    }

    // ── Volume management ─────────────────────────────────────────────────────

    private fun raiseVolume(am: AudioManager) {
        // There are three cases. With the preference on and a favourite record, the volume starts
        // at computeVolume(10) and ramps every 5 s. With the preference on and another record, the
        // ring volume is used with a floor of 5 (3 becomes 5, 8 stays 8). With the preference off,
        // the volume is raised to computeVolume(20) only if the adjusted current level is below
        // 20. With no alarm, the second case does nothing.
        if (isVolumeRampEnabled) {
            val currentAlarm = alarm
            if (currentAlarm != null && currentAlarm.record()!!.isFavourite()) {
                AlarmAudioHelper.setStreamVolume(
                    am,
                    AlarmAudioHelper.computeVolume(am, 10, AudioManager.STREAM_MUSIC),
                    AudioManager.STREAM_MUSIC
                )
                volumeRunnable = Runnable { rampVolumeStep(am, AudioManager.STREAM_MUSIC) }
                volumeHandler = Handler(Looper.getMainLooper())
                volumeHandler!!.postDelayed(volumeRunnable!!, 5000)
            } else {
                alarm?.let {
                    val vol = it.record()!!.ringVolume()
                    val clamped = if (vol < 5) 5 else vol
                    AlarmAudioHelper.setStreamVolume(
                        am,
                        AlarmAudioHelper.computeVolume(am, clamped, AudioManager.STREAM_MUSIC),
                        AudioManager.STREAM_MUSIC
                    )
                }
            }
        } else {
            val current = am.getStreamVolume(AudioManager.STREAM_MUSIC)
            val adjusted = AlarmAudioHelper.adjustVolume(am, current, AudioManager.STREAM_MUSIC)
            if (adjusted < 20) {
                AlarmAudioHelper.setStreamVolume(
                    am,
                    AlarmAudioHelper.computeVolume(am, 20, AudioManager.STREAM_MUSIC),
                    AudioManager.STREAM_MUSIC
                )
            }
        }
    }

    // Keeps raising the volume every 5 seconds until it exceeds the threshold share of the maximum.
    private fun rampVolumeStep(am: AudioManager, stream: Int) {
        val max = am.getStreamMaxVolume(stream).toDouble()
        val currentVolume = am.getStreamVolume(stream).toDouble()
        // Example: with a maximum of 15 the limit is 9.0. A level of 9 gets one more nudge and
        // another post, while 10 ends the ramp.
        if (currentVolume <= max * RAMP_THRESHOLD) {
            AlarmAudioHelper.nudgeStreamVolume(am, stream)
            volumeHandler!!.postDelayed(volumeRunnable!!, 5000)
        }
    }

    private fun saveVolume(am: AudioManager) {
        savedVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    private fun prepareVolume() {
        val am = getApplication<Application>().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        saveVolume(am)
        raiseVolume(am)
    }

    // ── Cleanup ───────────────────────────────────────────────────────────────

    private fun unregisterConnectivityReceiver() {
        // Both the connectivity path and the timeout path call this, and so does stopAlarm. The
        // null check and reset make later calls do nothing.
        if (connectivityReceiver != null) {
            getApplication<Application>().unregisterReceiver(connectivityReceiver)
            connectivityReceiver = null
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun abandonFocusRequest() {
        if (focusRequest != null && audioManager != null) {
            audioManager!!.abandonAudioFocusRequest(focusRequest!!)
        }
    }

    @Suppress("DEPRECATION")
    private fun abandonFocusLegacy() {
        if (audioManager != null) {
            audioManager!!.abandonAudioFocus(this)
        }
    }

    /**
     * When the preference is not 1, every alarm record returned by all() is cancelled, not just
     * the ringing one.
     */
    private fun cancelOtherAlarms() {
        if (!isVolumeRampEnabled) {
            for (record in AlarmRecord.all()) {
                record.cancel()
            }
        }
    }

    /**
     * Can run more than once, for example silence followed by onCleared. Each step either checks
     * or clears its reference, though the saved volume is written again each time.
     */
    private fun stopAlarm() {
        player?.release()
        player = null

        mediaPlayer?.release()
        mediaPlayer = null

        if (volumeHandler != null && volumeRunnable != null) {
            volumeHandler!!.removeCallbacks(volumeRunnable!!)
        }

        val am = getApplication<Application>().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        AlarmAudioHelper.setStreamVolume(am, savedVolume, AudioManager.STREAM_MUSIC)

        if (DeviceUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
            abandonFocusRequest()
        } else {
            abandonFocusLegacy()
        }

        if (handler != null && timeoutRunnable != null) {
            handler!!.removeCallbacks(timeoutRunnable!!)
        }

        unregisterConnectivityReceiver()

        // The dismiss path cancels its own alarm in dismiss, so only the silence, focus-loss and
        // clear paths reach cancelOtherAlarms.
        if (!dismissed) {
            cancelOtherAlarms()
        }
    }

    // ── Public API ────────────────────────────────────────────────────────────

    fun getAlarmVolume(): Int = alarm?.record()?.volume() ?: 0

    /**
     * The stopped flag is read by playWithMediaPlayer, so a MediaPlayer that starts after this
     * call is released at once.
     */
    fun silence() {
        stopped = true
        stopAlarm()
    }

    /**
     * The flag must be set before silence so that stopAlarm skips cancelOtherAlarms. After that,
     * only this alarm is cancelled.
     */
    fun dismiss() {
        dismissed = true
        silence()
        alarm?.cancel()
    }

    /**
     * An id of 0 or less leaves alarm null. loadAlarmSound then finds no station URL and plays the
     * default sound, and the UI fields keep their null values.
     */
    fun initAlarm(alarmId: Int) {
        if (!initialized) {
            initialized = true
            if (alarmId > 0) {
                alarm = AlarmItem(alarmId)
                alarmTitle.value = alarm?.record()?.station
                alarmSubtitle.value = alarm?.record()?.label
            }
            startAlarm()
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // All focus-loss codes (loss, transient loss and can-duck) are negative and gains are
        // positive, so any loss ends the alarm.
        if (focusChange <= 0) {
            stopAndShowScreen()
        }
    }

    /**
     * Releases players, focus, volume and receiver if the view model is destroyed without silence
     * or dismiss being called.
     */
    override fun onCleared() {
        super.onCleared()
        stopAlarm()
    }

    /**
     * Shows the no-connection text and still calls loadAlarmSound, which plays the local sound
     * unless the network is by now available.
     */
    private fun onConnectionTimeout() {
        statusMessage.value = getApplication<Application>().getString(R.string.no_connection)
        unregisterConnectivityReceiver()
        loadAlarmSound()
    }

    private companion object {
        /**
         * Fraction of the stream's maximum volume up to which rampVolumeStep keeps nudging.
         */
        private const val RAMP_THRESHOLD = 0.6
    }
}
