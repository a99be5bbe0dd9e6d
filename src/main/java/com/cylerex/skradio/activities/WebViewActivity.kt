/*
 * Shows a web page in a WebView under a toolbar, with a small player bar that drives a media
 * service through a browser helper. onCreate builds the views and the helper, wires the toolbar,
 * buttons and back handling, configures the WebView, and on first creation loads the URL from the
 * intent. Each page start feeds its URL into the main view model, whose observer writes that
 * page's host into the toolbar. Playback state comes back through MediaCallback, which sets
 * isPlaying and the button icon, and the play/pause tap reads isPlaying to choose between pause
 * and play.
 */
package com.cylerex.skradio.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent

import ads.AdManagerFactory

import com.cylerex.skradio.services.MusicService
import com.cylerex.skradio.viewModel.AuthViewModel
import com.cylerex.skradio.viewModel.MainViewModel
import com.cylerex.uaradio.R
import com.google.android.material.appbar.MaterialToolbar

import media.QueueSyncBrowserBase

import java.net.MalformedURLException
import java.net.URL

import databinding.ActivityWebviewBinding

import app.settings.StringSearch
import app.settings.ThemeManager
import app.settings.ThemeManager.INSTANCE as ThemeManager
import app.settings.BannerAds

class WebViewActivity : AppCompatActivity() {

    /**
     * Keeps the last toast so showToast can cancel it before showing the next one.
     */
    private var toast: Toast? = null

    /**
     * Written only by onPlaybackStateChanged; read by onPlayPauseClicked to decide whether a tap
     * pauses or plays.
     */
    private var isPlaying: Boolean = false

    /**
     * Assigned in onCreate before any listener or callback that reads it is registered.
     */
    private lateinit var binding: ActivityWebviewBinding

    // Media Browser.
    private lateinit var mediaBrowserHelper: QueueSyncBrowserBase

    private val mainViewModel: MainViewModel by viewModels()
    private val adViewModel: AuthViewModel by viewModels()
    private val adManager = AdManagerFactory()

    private fun setupToolbar() {
        with(findViewById<MaterialToolbar>(R.id.t_main_toolbar)) {
            setLogo(R.drawable.ic_clear_white)
            // Clicking the toolbar's child at index 1 closes the activity.
            getChildAt(1).setOnClickListener { onToolbarNavClicked(it) }
            isFocusable = true

            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }

        BannerAds.applyStatusBarStyle(window, applicationContext)
    }

    private fun onToolbarNavClicked(view: View) {
        finish()
    }

    private fun setupControls() {
        binding.btnPrevious.setOnClickListener { skipPrevious(it) }
        binding.btnPlayPause.setOnClickListener { onPlayPauseClicked(it) }
        binding.btnNext.setOnClickListener { skipNext(it) }
    }

    private fun onPlayPauseClicked(view: View) {
        // With no network the tap only shows a toast and never reaches the transport controls.
        if (StringSearch.isNetworkAvailable(this)) {
            try {
                if (isPlaying) {
                    mediaBrowserHelper.transportControls.pause()
                } else {
                    mediaBrowserHelper.transportControls.play()
                }

            } catch (_: IllegalStateException) {
            }

        } else {
            val message = getString(R.string.no_connection)
            showToast(message)
        }
    }

    private fun skipPrevious(view: View) {
        try {
            mediaBrowserHelper.transportControls.skipToPrevious()
        } catch (_: IllegalStateException) {
        }
    }

    private fun skipNext(view: View) {
        try {
            mediaBrowserHelper.transportControls.skipToNext()
        } catch (_: IllegalStateException) {
        }
    }

    /**
     * Swaps the icon and starts its animation only when the target differs from the icon stored in
     * the tag. For example, with the tag on stop_to_play, STATE_PLAYING switches it to
     * play_to_stop and animates once, and a repeated STATE_PLAYING does nothing.
     */
    private fun updatePlayButton(isPlaying: Boolean) {
        val icon =
            if (isPlaying) R.drawable.animation_play_to_stop else R.drawable.animation_stop_to_play

        // Check if we're already showing the desired icon before animating
        val currentIconRes = binding.btnPlayPause.tag as Int // Use a tag to store the current icon
        if (currentIconRes != icon) {
            binding.btnPlayPause.setImageResource(icon)
            binding.btnPlayPause.tag = icon // Store the current icon resource

            val drawable = binding.btnPlayPause.drawable
            if (drawable is Animatable) {
                (drawable as Animatable).start()
            }
        }
    }

    /**
     * Acts only on the first playback state, while the tag is still null, and seeds the tag that
     * updatePlayButton compares against.
     */
    private fun animatePlayButton(isPlaying: Boolean) {
        val targetIconRes =
            if (isPlaying) R.drawable.animation_play_to_stop else R.drawable.animation_stop_to_play

        // Only set the icon if none has been set yet
        if (binding.btnPlayPause.tag == null) {
            binding.btnPlayPause.setImageResource(targetIconRes)
            binding.btnPlayPause.tag = targetIconRes // Update the stored icon resource

            val drawable = binding.btnPlayPause.drawable
            if (drawable is Animatable) {
                (drawable as Animatable).start()
            }
        }
    }

    private fun showSiteHost(url: String?) {
        val tvSiteUrl = findViewById<TextView>(R.id.tv_site_url)
        tvSiteUrl.text = siteHost(url)
    }

    /** The page's host; none for a page without a host the URL class knows (about:blank, data:). */
    private fun siteHost(url: String?): String? =
        try { URL(url).host } catch (e: MalformedURLException) { null }

    /**
     * Cancelling first stops repeated taps from stacking up queued toasts.
     */
    private fun showToast(message: String) {
        toast?.cancel()
        toast = BannerAds.showToast(this, message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeManager.applyTheme(this)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        // The content view must be set before setupToolbar and showSiteHost, because both look
        // views up by id.
        setContentView(binding.root)

        // Initialize MediaBrowserHelper and MediaCallback.
        mediaBrowserHelper = QueueSyncBrowserBase(this, MusicService::class.java).apply {
            // The helper is created before setupControls and the back callback, because their
            // listeners call it.
            registerCallback(MediaCallback())
        }

        registerBackCallback()
        setupToolbar()
        setupControls()

        // Fires for the intent URL and for every page start the WebClient reports, so the toolbar
        // shows the host of the page now loading.
        mainViewModel.currentUrl.observe(this) { url ->
            showSiteHost(url)
        }

        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.wvSite, true)


        binding.wvSite.webViewClient = WebClient()
        binding.wvSite.settings.domStorageEnabled = true
        binding.wvSite.settings.mediaPlaybackRequiresUserGesture = false
        binding.wvSite.settings.loadsImagesAutomatically = true
        // Pages over https may not load http sub-resources.
        binding.wvSite.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding.wvSite.settings.javaScriptEnabled = true
        binding.wvSite.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        // A separate factory instance is created here only to attach to the WebView; the banner
        // further down uses the adManager field.
        AdManagerFactory().create(this).attachTo(
            binding.wvSite
        )


        // Skipped after recreation, because the WebView history is brought back by
        // onRestoreInstanceState instead of being reloaded.
        if (savedInstanceState == null) {
            val currentName = intent.getStringExtra("extra_radio_name")
            // The name from the extra is applied only when the view is still empty and the extra
            // is non-empty.
            if (TextUtils.isEmpty(binding.tvRadioName.text)) {
                if (!TextUtils.isEmpty(currentName)) {
                    binding.tvRadioName.text = currentName
                }
            }

            val url = intent.getStringExtra("extra_url")
            url?.let {
                mainViewModel.updateUrl(it)
                binding.wvSite.loadUrl(it)
            }
        }

        // When ads are enabled, the own-banner path or the ad manager fills llAdLayout, and the
        // layout is shown in either case.
        if (adViewModel.areAdsEnabled()) {
            adViewModel.initAds(this)
            if (adViewModel.usesOwnAds()) {
                BannerAds.showBanner(this, adViewModel, binding.llAdLayout)
            } else {
                val bannerAdManager = adManager.create(this)
                bannerAdManager.loadBanner(this, binding.llAdLayout)
            }
            binding.llAdLayout.visibility = View.VISIBLE
        }
    }

    private fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(this) {
            // Back walks the WebView history first and refreshes the host label from the WebView's
            // current URL; only with no history left does it close the activity.
            if (binding.wvSite.canGoBack()) {
                binding.wvSite.goBack()
                val tvSiteUrl = findViewById<TextView>(R.id.tv_site_url)
                tvSiteUrl.text = siteHost(binding.wvSite.url)
            } else finish()
        }
    }

    private inner class WebClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            mainViewModel.updateUrl(url)
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val host: String? = request?.url?.host
            if (request != null) {
                val context: Context = this@WebViewActivity
                // The host of the page now shown, derived from the WebView's URL through the same
                // parser the toolbar uses.
                val mainHost = siteHost(view?.url)
                return if (request.url.scheme
                        .startsWith("http") || request.url.scheme.startsWith("https")
                ) {
                    if (mainHost.equals(host)) {
                        false
                    } else {
                        val builder = CustomTabsIntent.Builder()
                        val customTabsIntent = builder.build()
                        customTabsIntent.launchUrl(context, request.url)
                        true
                    }
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, request.url)
                    try {
                        // If no app handles the scheme, the exception is ignored and the link is
                        // still reported as handled, so the WebView does not try to load it.
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    true
                }
            }
            // With no request there is nothing to inspect, so the WebView loads the link as usual.
            return false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_webview, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val websiteView = binding.wvSite
        when (item.itemId) {
            R.id.action_reload -> {
                // Reloads the page now shown, including the page reached by in-page navigation.
                websiteView.reload()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the back/forward list saved by onSaveInstanceState; this pairs with the
        // savedInstanceState == null check in onCreate.
        binding.wvSite.restoreState(savedInstanceState)
    }

    /**
     * On save instance state save the internal state of the web browser.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.wvSite.saveState(outState)
    }

    override fun onStart() {
        super.onStart()

        // The helper's start and stop follow the activity's visible period.
        mediaBrowserHelper.onStart()

    }

    override fun onStop() {
        super.onStop()

        mediaBrowserHelper.onStop()
    }

    /**
     * Customize the connection to our [MediaBrowserCompat]
     * and implement our app specific desires.
     */
    private inner class MediaCallback : MediaControllerCompat.Callback() {

        /**
         * Null metadata clears the radio name; the artist line is hidden when it has no artist
         * text.
         */
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {

            with(binding) {
                tvRadioName.text = metadata?.getString(MediaMetadataCompat.METADATA_KEY_TITLE)

                val artistText =
                    metadata?.getString(MediaMetadataCompat.METADATA_KEY_ARTIST).orEmpty()

                // Update the artist UI text here
                binding.tvArtist.text = artistText

                // Show/hide based on content (optional)
                binding.tvArtist.visibility =
                    if (artistText.isEmpty()) View.GONE else View.VISIBLE
            }
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            // Only STATE_PLAYING counts as playing; paused, buffering, stopped and null all set
            // isPlaying to false.
            isPlaying = state != null && state.state == PlaybackStateCompat.STATE_PLAYING

            animatePlayButton(isPlaying)

            // Show the artist line only while playing
            if (isPlaying) {
                // This overrides the artist visibility that onMetadataChanged set, so while paused
                // the line stays hidden even when it has text.
                binding.tvArtist.visibility = View.VISIBLE

            } else {
                binding.tvArtist.visibility = View.GONE
            }


            // In STATE_NONE the icon and content description are left as they were; every other
            // state syncs them with isPlaying.
            if (state != null && state.state == PlaybackStateCompat.STATE_NONE) {
                // Handle stopped state
            } else if (isPlaying) {
                // Handle playing state
                updatePlayButton(true)
                binding.flPlayPause.contentDescription = getString(R.string.label_pause)
            } else {
                // Handle paused state
                updatePlayButton(false)
                binding.flPlayPause.contentDescription = getString(R.string.label_play)
            }
        }

    }

    companion object
}
