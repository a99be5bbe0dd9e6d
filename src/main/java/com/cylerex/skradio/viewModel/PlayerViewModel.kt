/*
 * Holds one alarm being edited as LiveData and lets the screen preview its radio station. Each
 * setter acts only once initialize or createState has put an Alarm into state; some then call
 * refreshState so observers see changes made in place. Preview playback builds a fresh ExoPlayer
 * per stream, retries once with a different call factory on a recoverable error, and is stopped
 * when the station changes or the alarm is made active. The music stream volume is captured before
 * the first preview, adjusted while previewing, and put back in onCleared.
 */
package com.cylerex.skradio.viewModel

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar
import okhttp3.Call
import model.Alarm
import app.radio.RadioStation
import app.settings.StreamUtils as PlaybackHelper
import app.settings.PlayerPrefs.INSTANCE as PlayerPrefs
import settings.SoundDefaults

class PlayerViewModel(application: Application) : AndroidViewModel(application) {
    val state: MutableLiveData<Alarm> = MutableLiveData()
    val stations: MutableList<RadioStation> = with(RadioStation.Companion) { allByName() } as MutableList<RadioStation>
    val playing: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Working copy of the selected days, kept apart from the alarm until applyDays or saveDays
     * passes it on.
     */
    var days: Array<Int>? = null

    private var player: ExoPlayer? = null
    /**
     * Limits fallback to one retry per start; only togglePlayback clears it, so a second failure
     * after the retry is not retried again.
     */
    private var retried = false
    /**
     * Music volume from before any preview; null means the system volume has not been touched yet.
     */
    private var savedVolume: Int? = null

    val timeListener: TimePickerDialog.OnTimeSetListener
        get() = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute, second ->
            applyTime(view, hourOfDay, minute, second)
        }

    private fun hasState(): Boolean = state.value != null
    /**
     * Alarm fields are changed in place, so the same object is assigned again to make LiveData
     * notify observers.
     */
    private fun refreshState() { state.value = state.value }

    /**
     * Builds a new alarm only when none exists: all seven days, the current hour and minute, the
     * last used station and fixed defaults.
     */
    fun initialize() {
        if (!hasState()) {
            days = arrayOf(0, 1, 2, 3, 4, 5, 6)

            val instance: Calendar = Calendar.getInstance()

            val lastRadioId: Int = PlayerPrefs.getLastRadioId()
            val defaultRadio = RadioStation(lastRadioId)

            state.value = Alarm(
                0,
                with(SoundDefaults) { String.alarmTone() },
                true,
                false,
                30,
                defaultRadio.sourceId,
                instance[Calendar.HOUR_OF_DAY],
                instance[Calendar.MINUTE],
                10
            )
        }
    }

    fun setEnabled(enabled: Boolean) {
        if (hasState()) state.value!!.isEnabled = enabled
    }

    /**
     * Does nothing if a state already exists, so a second call with another id keeps the first
     * alarm.
     */
    fun createState(alarmId: Int) {
        if (!hasState()) {
            state.value = Alarm(alarmId)
            days = state.value!!.days
            if (state.value!!.station == null) {
                val lastRadioId: Int = PlayerPrefs.getLastRadioId()
                val defaultRadio = RadioStation(lastRadioId)
                state.value!!.setStationId(defaultRadio.sourceId)
            }
        }
    }

    fun setActive(active: Boolean) {
        if (hasState()) {
            state.value!!.setActive(active)
            if (active) {
                stopPlayer()
            }
        }
    }

    fun setLabel(label: String?) {
        if (hasState()) state.value!!.setLabel(label)
    }

    fun setSnooze(snooze: Int) {
        // Zero or a negative value falls back to 10, so -1 becomes 10 while 15 stays 15.
        if (hasState()) state.value!!.setSnooze(if (snooze > 0) snooze else 10)
    }

    fun selectRadio(radio: RadioStation) {
        if (hasState()) {
            state.value!!.setStationId(radio.sourceId)
            stopPlayer()
            refreshState()
        }
    }

    fun applyDays() {
        if (hasState()) state.value!!.setDays(days)
    }

    fun saveDays() {
        if (hasState()) state.value!!.saveDays(days)
    }

    private fun applyTime(view: TimePickerDialog, hourOfDay: Int, minute: Int, second: Int) {
        if (hasState()) {
            state.value!!.setHour(hourOfDay)
            state.value!!.setMinute(minute)
            refreshState()
        }
    }

    fun setVolume(volume: Int) {
        if (hasState()) {
            state.value!!.setVolume(volume)
            applyVolume(volume)
        }
    }

    /**
     * Changes the system volume only after saveVolume has recorded the original level; otherwise
     * the call is ignored.
     */
    private fun applyVolume(volume: Int) {
        if (savedVolume != null) {
            val audioManager = getApplication<Application>().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // A minimum of 5 keeps the preview audible, so a stored 3 is played at 5.
            val safeVolume = if (volume < 5) 5 else volume
            val clamped = PlaybackHelper.computeVolume(audioManager, safeVolume, AudioManager.STREAM_MUSIC)
            PlaybackHelper.setStreamVolume(audioManager, clamped, AudioManager.STREAM_MUSIC)
        }
    }

    fun togglePlayback() {
        if (!hasState()) return
        // Must run before any volume change so the level restored in onCleared is the one the user
        // had.
        saveVolume()
        val current = playing.value
        if (current != null) {
            playing.value = !current
        }
        // Each new start clears retried so the fallback can be tried once again.
        if (playing.value == true) {
            retried = false
            applyVolume(state.value!!.volume)
            // Assumes the alarm has a station; createState and initialize set one when they build
            // the state.
            val radio = state.value!!.station!!
            val uri = Uri.parse(radio.urlHq)
            playStream(uri, false)
        } else {
            player?.release()
            player = null
        }
    }

    private fun stopPlayer() {
        playing.value = false
        player?.release()
        player = null
    }

    private fun saveVolume() {
        if (savedVolume == null) {
            val audioManager = getApplication<Application>().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        }
    }

    private fun playStream(uri: Uri, forceHttp1: Boolean) {
        // Only one player exists at a time; the old one is released before a retry or a new
        // stream.
        player?.release()
        player = null

        val context = getApplication<Application>()
        player = ExoPlayer.Builder(context).build()
        val uriStr = uri.toString()
        val userAgent: String = Util.getUserAgent(context, context.packageName)
        val callFactory = PlaybackHelper.createCallFactory(false, forceHttp1) as Call.Factory
        val httpFactory = OkHttpDataSource.Factory(callFactory)
            .setUserAgent(userAgent)

        val mediaSource: MediaSource
        // HLS playlists need the HLS source with the M3U8 type set; other URLs are read as a plain
        // progressive stream.
        if (PlaybackHelper.isHlsStream(uriStr)) {
            mediaSource = HlsMediaSource.Factory(httpFactory)
                .createMediaSource(
                    MediaItem.Builder()
                        .setUri(uri)
                        .setMimeType(MimeTypes.APPLICATION_M3U8)
                        .build()
                )
        } else {
            mediaSource = ProgressiveMediaSource.Factory(httpFactory)
                .createMediaSource(MediaItem.fromUri(uri))
        }

        // REPEAT_MODE_ALL restarts the stream if it ends instead of letting playback stop.
        player!!.repeatMode = Player.REPEAT_MODE_ALL
        player!!.setMediaSource(mediaSource)
        player!!.prepare()
        player!!.playWhenReady = true
        player!!.addListener(object : Player.Listener {
            // Retry once with the alternate call factory on a retryable error
            override fun onPlayerError(error: PlaybackException) {
                // The retry calls playStream with forceHttp1 set to true, which releases this
                // player and builds a new one with its own listener.
                if (!retried && PlaybackHelper.isRecoverableError(error)) {
                    retried = true
                    playStream(uri, true)
                }
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        player?.release()
        player = null
        // The volume is restored only if a preview captured it; a screen that never played leaves
        // the system volume as it was.
        if (savedVolume != null) {
            val audioManager = getApplication<Application>().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            PlaybackHelper.setStreamVolume(
                audioManager,
                savedVolume ?: 0,
                AudioManager.STREAM_MUSIC
            )
        }
    }
}
