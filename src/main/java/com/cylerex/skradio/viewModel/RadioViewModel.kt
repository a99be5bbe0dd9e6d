/*
 * Holds the display state for one radio station screen as Compose State values, each backed by a
 * private mutable copy that only this class writes. start or play calls open, which builds the
 * station on an IO coroutine and copies its fields on the main thread. It then reloads the info if
 * the stored copy is not fresh, fetches the song history, and finally probes the chosen stream URL
 * for a label and a rate. toggleFavorite acts only once open has assigned a station.
 */
package com.cylerex.skradio.viewModel

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.network.RadioInfoLoader
import app.radio.RadioStation
import app.settings.LabelFinder
import app.settings.BannerAds.emptyText as empty
import app.settings.StringSearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RadioViewModel(application: Application) : AndroidViewModel(application) {
    private val _position = mutableIntStateOf(0)
    val position: State<Int> = _position
    private val _isLive = mutableStateOf(false)
    val isLive: State<Boolean> = _isLive
    private val _isHd = mutableStateOf(false)
    val isHd: State<Boolean> = _isHd
    private val _isRecommended = mutableStateOf(true)
    val isRecommended: State<Boolean> = _isRecommended
    private val _isFavourite = mutableStateOf(false)
    val isFavourite: State<Boolean> = _isFavourite

    private val _article = mutableStateOf(String.empty())
    val description: State<String> = _article
    private val _news = mutableStateOf(String.empty())
    val news: State<String> = _news
    private val _newsLink = mutableStateOf(String.empty())
    val newsLink: State<String> = _newsLink
    private val _twitter = mutableStateOf(String.empty())
    val twitter: State<String> = _twitter

    private val _subtitle = mutableStateOf<List<String>>(emptyList())
    val subtitle: State<List<String>> = _subtitle
    private val _title = mutableStateOf<List<String>>(emptyList())
    val title: State<List<String>> = _title

    private val _radioWebsite = mutableStateOf(String.empty())
    val radioWebsite: State<String> = _radioWebsite

    private val _radioLogo = mutableStateOf(String.empty())
    val radioLogo: State<String> = _radioLogo

    private val _urlLink = mutableStateOf(String.empty())
    val urlLink: State<String> = _urlLink

    /**
     * Starts as "loading". After the stream probe in open it becomes "<index> kb/s" or "na".
     */
    private val _statusText = mutableStateOf("loading")
    val statusText: State<String> = _statusText
    private val _nowPlaying = mutableStateOf(String.empty())
    val nowPlaying: State<String> = _nowPlaying
    private val _songHistory = mutableStateOf<List<String>>(emptyList())
    val songHistory: State<List<String>> = _songHistory

    fun toggleFavorite() {
        // Does nothing until open has assigned radio on the main thread.
        if (!::radio.isInitialized) return
        // The saved flag is flipped from radio.isFavourite and the UI flag from its own value.
        // They stay in step because open copies radio.isFavourite into _isFavourite.
        radio.setFavouriteAndSave(!radio.isFavourite)
        _isFavourite.value = !_isFavourite.value
    }
    /**
     * Assigned only on the main thread inside open. Reading it before then throws, which is why
     * start and toggleFavorite check isInitialized.
     */
    lateinit var radio: RadioStation
    /** The latest open; a newer open cancels it, so an older station's load shows nothing. */
    private var loading: Job? = null
    private fun open(radioId: Int) {
        loading?.cancel()
        loading = viewModelScope.launch(Dispatchers.IO) {
            // Built on the IO dispatcher before any state is touched. Every later field read goes
            // through this local instance.
            val radio = RadioStation(radioId)

            withContext(Dispatchers.Main) {
                this@RadioViewModel.radio = radio
                _isLive.value = radio.isApproved
                _isHd.value = radio.isHideStream
                _isRecommended.value = radio.isRecommendable
                _isFavourite.value = radio.isFavourite
                _radioWebsite.value = radio.website ?: String.empty()
                _radioLogo.value = if (radio.hasLogo) StringSearch.loadLogo(radio) else String.empty()
                // Picks urlHq when preferAlternate is true, otherwise urlLq; empty when the
                // chosen URL is null.
                _urlLink.value = (if (preferAlternate) radio.urlHq else radio.urlLq) ?: String.empty()
                _twitter.value = radio.name ?: String.empty()
                _article.value = radio.description ?: String.empty()
                _news.value = radio.news ?: String.empty()
                _newsLink.value = radio.newsLink ?: String.empty()
                _position.intValue = radio.listeningPosition
                _title.value = radio.genreLinks.map { it.name }
                _subtitle.value = radio.alternateStreams
                _songHistory.value = emptyList()
            }
            // The 1 is passed through to isFresh unchanged.
            val isSameDay = StringSearch.isFresh(radio.lastUpdated, 1)

            // Reload the station info unless the stored copy is still fresh
            if (!isSameDay) {
                val loader = RadioInfoLoader(radio, getApplication())
                val pojo = loader.load()
                withContext(Dispatchers.Main) {
                    // When load returns null, the values from the first copy stay. On success, the
                    // text and list fields are re-read from the same radio object. The position
                    // comes from pojo.data instead and falls back to 0 when data or position is
                    // null.
                    if (pojo != null) {
                        _article.value = radio.description ?: String.empty()
                        _news.value = radio.news ?: String.empty()
                        _newsLink.value = radio.newsLink ?: String.empty()
                        _title.value = radio.genreLinks.map { it.name }
                        _subtitle.value = radio.alternateStreams
                        _position.intValue = pojo.data?.position ?: 0
                    }
                }
            }
            // Read on IO after the optional reload and published in its own main-thread hop. The
            // list cleared at the start of open stays empty until this point.
            val list = radio.songHistory()
            withContext(Dispatchers.Main) {
                _songHistory.value = list
            }

            // Probes the URL chosen earlier in this job. For example, a result index of 128 shows
            // "128 kb/s", while an index of 0 or below shows "na". A null label clears nowPlaying.
            val result = LabelFinder.findLabel(_urlLink.value)
            withContext(Dispatchers.Main) {
                _nowPlaying.value = result.label ?: String.empty()
                if (result.index > 0) {
                    _statusText.value = "${result.index} kb/s"
                }
                else {
                    _statusText.value = "na"
                }
            }
        }
    }
    /**
     * Calls made once a station has been assigned do nothing. This means preferAlternate is fixed
     * by the first start that gets through.
     */
    fun start(radioId: Int, isHq: Boolean) {
        if (::radio.isInitialized) return
        preferAlternate = isHq
        open(radioId)
    }

    /**
     * Switches station without the isInitialized check and keeps the current preferAlternate.
     */
    fun play(radioId: Int) { open(radioId) }

    /**
     * Defaults to true, so a play with no earlier start uses urlHq.
     */
    private var preferAlternate = true
}
