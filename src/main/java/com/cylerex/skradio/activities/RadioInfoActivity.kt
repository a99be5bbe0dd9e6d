/*
 * Shows one station's details with Compose by handing screen twenty parts built from
 * RadioViewModel's state values, so each part redraws when a value it reads changes. The theme
 * number picks a BaseTheme whose colours are raw longs, and colorOf turns them into Colors. Two
 * remembered flags tie the parts together: toWebsite records which link was tapped, and dialog
 * shows the leaving dialog. That dialog's labels are Java lambdas from ComposableSingletons, which
 * part and Button call as composables. The logo and the similar stations load off the main thread
 * through produceState.
 */
package com.cylerex.skradio.activities

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.radio.RadioStation
import app.radioinfo.ComposableSingletons
import app.radioinfo.colorOf
import app.radioinfo.screen
import app.settings.PlayerPrefs
import app.settings.ThemeManager
import com.bumptech.glide.Glide
import com.cylerex.skradio.viewModel.AmethystTheme
import com.cylerex.skradio.viewModel.BaseTheme
import com.cylerex.skradio.viewModel.BlackAmoledTheme
import com.cylerex.skradio.viewModel.BlackLcdTheme
import com.cylerex.skradio.viewModel.DaylightTheme
import com.cylerex.skradio.viewModel.ForestTheme
import com.cylerex.skradio.viewModel.RadioViewModel
import com.cylerex.uaradio.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.painter.DrawablePainterKt

/**
 * A station's details (extra_radio_id): the screen of app.radioinfo.screen over RadioViewModel,
 * in the colours of the current theme. Its website and news link open WebViewActivity after the
 * "leaving the app" dialog; a similar station opens in its place.
 */
class RadioInfoActivity : ComponentActivity() {
    private val viewModel: RadioViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeManager.INSTANCE.applyTheme(this)
        super.onCreate(savedInstanceState)
        // Starts the view model with the station id (0 when the extra is missing) and the HQ
        // setting.
        viewModel.start(intent.getIntExtra("extra_radio_id", 0), PlayerPrefs.INSTANCE.isHqEnabled(this))
        // The theme is resolved once, here, and passed into Content.
        val theme = themeOf(ThemeManager.INSTANCE.currentTheme)
        setContent { Content(theme) }
    }

    @Composable
    private fun Content(theme: BaseTheme) {
        val vm = viewModel
        // Plain remember: both flags survive recomposition but not recreation of the activity, so
        // after a rotation the dialog is closed and toWebsite is back to true.
        val dialog = remember { mutableStateOf(false) }
        // The link the dialog leaves for: the website (true) or the news link (false).
        val toWebsite = remember { mutableStateOf(true) }
        // vm.twitter's value serves as the station name: the logo's description, the title, the
        // name passed to WebViewActivity, and the key that gates the similar-stations query.
        val name = vm.twitter.value
        val textColor = colorOf(theme.secondaryTextColor)
        // Arguments go by position. The ninth lambda fills leavingDialog and is drawn over the
        // screen only while dialog is true; the other nineteen are drawn top to bottom in this
        // order. The lambdas feeding the genres and streams slots read vm.title and vm.subtitle,
        // and the bitrate slot shows vm.statusText. The call passes 16 dp of padding on each side,
        // plus this composition's composer with change flags 0.
        screen(
            { Logo(vm.radioLogo.value, name) },
            { Label(name, colorOf(theme.primaryTextColor), bold = true) },
            {
                // The link flag is set before the dialog opens, so the dialog's first composition
                // already picks the website labels and URL.
                Label(vm.radioWebsite.value, colorOf(theme.primaryTextColor), Modifier.clickable {
                    toWebsite.value = true
                    dialog.value = true
                })
            },
            { if (vm.isLive.value) Mark(stringResource(R.string.info_live), theme) },
            { if (vm.isHd.value) Mark(stringResource(R.string.info_hd), theme) },
            { if (vm.isRecommended.value) Mark(stringResource(R.string.info_recommended), theme) },
            {
                // The label follows vm.isFavourite; toggleFavorite flips it, and this part
                // recomposes with the new text.
                val state = if (vm.isFavourite.value) R.string.info_favourite else R.string.info_not_favourite
                Row(Modifier.padding(vertical = 4.dp).background(colorOf(theme.highlightPrimaryColor))
                    .clickable { vm.toggleFavorite() }.padding(8.dp)) {
                    Label(stringResource(state), colorOf(theme.highlightTextPrimaryColor))
                }
            },
            { Label(stringResource(R.string.info_position, vm.position.value), colorOf(theme.primaryTextColor)) },
            {
                // The website gets the exit* labels and the plain buttons; the news link gets the
                // leaving* labels and the *C buttons. In both cases back only closes the dialog.
                if (toWebsite.value) {
                    Leaving(ComposableSingletons.exitTitle, ComposableSingletons.exitDescription,
                        ComposableSingletons.continueButton, ComposableSingletons.backButton, vm.radioWebsite.value, name, theme) {
                        dialog.value = false
                    }
                } else {
                    Leaving(ComposableSingletons.leavingTitle, ComposableSingletons.leavingDescription,
                        ComposableSingletons.continueButtonC, ComposableSingletons.backButtonC, vm.newsLink.value, name, theme) {
                        dialog.value = false
                    }
                }
            },
            { Detail(vm.description.value, theme) },
            { Detail(vm.news.value, theme) },
            {
                // The news-link row is left out entirely when the link is empty, so the dialog
                // cannot open for it.
                if (vm.newsLink.value.isNotEmpty()) {
                    Detail(stringResource(R.string.info_news_link), theme, Modifier.clickable {
                        toWebsite.value = false
                        dialog.value = true
                    })
                }
            },
            { Detail(stringResource(R.string.info_genres, vm.title.value.joinToString(", ")), theme) },
            { Detail(stringResource(R.string.info_streams, vm.subtitle.value.joinToString(", ")), theme) },
            { Detail(stringResource(R.string.info_now_playing, vm.nowPlaying.value), theme) },
            { Detail(stringResource(R.string.info_status, vm.statusText.value), theme) },
            {
                Column(Modifier.fillMaxWidth().background(colorOf(theme.secondaryColor)).padding(8.dp)) {
                    Label(stringResource(R.string.info_song_history), textColor, bold = true)
                    for (song in vm.songHistory.value) Label(song, textColor)
                }
            },
            {
                // Asked again when the loader has stored the station's genres (shown as vm.title).
                val similar by produceState(emptyList<RadioStation>(), name, vm.title.value) {
                    // While name is empty the list stays empty; the similarStations read runs on
                    // the IO dispatcher, off the main thread.
                    if (name.isNotEmpty()) value = withContext(Dispatchers.IO) { vm.radio.similarStations }
                }
                Column(Modifier.fillMaxWidth().background(colorOf(theme.secondaryColor)).padding(8.dp)) {
                    Label(stringResource(R.string.info_similar), textColor, bold = true)
                    for (station in similar) {
                        // A station with a null name shows an empty label; a tap hands its
                        // sourceId to vm.play.
                        Label(station.name ?: "", textColor, Modifier.clickable { vm.play(station.sourceId) })
                    }
                }
            },
            { Detail(stringResource(R.string.info_stream, vm.urlLink.value), theme) },
            { Button(ComposableSingletons.okButton, theme) { finish() } },
            theme, dialog, 16, 16, 16, 16, currentComposer, 0)
    }

    /** The dialog before a link leaves the app: continue opens the page in WebViewActivity. */
    @Composable
    private fun Leaving(
        title: Function2<*, *, *>,
        description: Function2<*, *, *>,
        continueLabel: Function3<RowScope, Composer, Int, Any?>,
        backLabel: Function3<RowScope, Composer, Int, Any?>,
        url: String,
        name: String,
        theme: BaseTheme,
        close: () -> Unit,
    ) {
        // Casts the Java lambda to a composable and calls it in this composition.
        part(title)()
        Spacer(Modifier.size(8.dp))
        part(description)()
        Row(Modifier.padding(top = 16.dp)) {
            Button(backLabel, theme, close)
            Spacer(Modifier.size(16.dp))
            // close() runs first, so the dialog is already gone when the user comes back from
            // WebViewActivity.
            Button(continueLabel, theme) {
                close()
                startActivity(Intent(this@RadioInfoActivity, WebViewActivity::class.java)
                    .putExtra("extra_url", url).putExtra("extra_radio_name", name))
            }
        }
    }

    private companion object {
        /** Theme 1 (blue, also the fallback) has no class of its own: it has BaseTheme's defaults. */
        fun themeOf(number: Int): BaseTheme = when (number) {
            // Any number outside 2..6 falls back to BlueTheme; for example, 0 or 7 gives blue.
            2 -> ForestTheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 127, null)
            3 -> BlackAmoledTheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 127, null)
            4 -> BlackLcdTheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 127, null)
            5 -> DaylightTheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 127, null)
            6 -> AmethystTheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 127, null)
            else -> BlueTheme
        }
    }

    /**
     * Every getter returns Color's packed value as a Long, and colorOf turns it back through
     * toULong. Highlight text equals the secondary colour, so marks and the favourite row show
     * dark blue on white.
     */
    private object BlueTheme : BaseTheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 127, null) {
        /**
         * 0xFF14236F is ARGB with full alpha; converting the packed ULong to Long keeps its bits,
         * so the round trip through colorOf restores the same colour.
         */
        override fun getPrimaryColor(): Long = Color(0xFF14236F).value.toLong()
        override fun getSecondaryColor(): Long = Color(0xFF101C56).value.toLong()
        override fun getPrimaryTextColor(): Long = Color.White.value.toLong()
        override fun getSecondaryTextColor(): Long = Color.White.value.toLong()
        override fun getHighlightPrimaryColor(): Long = Color.White.value.toLong()
        override fun getHighlightTextPrimaryColor(): Long = getSecondaryColor()
        override fun getBorderColor(): Long = Color.LightGray.value.toLong()
    }
}

/** A composable made in Java (ComposableSingletons) as Kotlin calls it. */
@Suppress("UNCHECKED_CAST")
private fun part(lambda: Function2<*, *, *>): @Composable () -> Unit = lambda as @Composable () -> Unit

/**
 * A bold label is 20 sp, otherwise 16 sp with the default weight. The 2 dp vertical padding comes
 * after the caller's modifier, so it sits inside any background or click area the caller set.
 */
@Composable
private fun Label(text: String, color: Color, modifier: Modifier = Modifier, bold: Boolean = false) {
    BasicText(text, modifier.padding(vertical = 2.dp),
        style = TextStyle(color = color, fontSize = if (bold) 20.sp else 16.sp, fontWeight = if (bold) FontWeight.Bold else null))
}

@Composable
private fun Detail(text: String, theme: BaseTheme, modifier: Modifier = Modifier) {
    // The caller's modifier, such as clickable, comes before fillMaxWidth, so the tap area spans
    // the whole width of the band.
    Label(text, colorOf(theme.secondaryTextColor), modifier.fillMaxWidth().background(colorOf(theme.secondaryColor)).padding(horizontal = 8.dp))
}

@Composable
private fun Mark(text: String, theme: BaseTheme) {
    // The outer 2 dp padding lies outside the highlight background and keeps stacked marks apart;
    // the horizontal 6 dp lies inside it.
    Label(text, colorOf(theme.highlightTextPrimaryColor), Modifier.padding(vertical = 2.dp).background(colorOf(theme.highlightPrimaryColor)).padding(horizontal = 6.dp))
}

@Composable
private fun Button(label: Function3<RowScope, Composer, Int, Any?>, theme: BaseTheme, onClick: () -> Unit) {
    // Background, then clickable, then padding: the whole padded area is coloured and takes the
    // tap.
    Row(Modifier.background(colorOf(theme.primaryColor)).clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        // A Java button label (ComposableSingletons): called with the composer it composes in.
        label(this, currentComposer, 0)
    }
}

@Composable
private fun Logo(url: String, name: String) {
    val context = LocalContext.current
    // Keyed on url, so a new logo URL restarts the load. The value is null while loading, for an
    // empty URL and on any failure that runCatching catches; submit().get() blocks, so the load
    // runs on the IO dispatcher.
    val drawable by produceState<Drawable?>(null, url) {
        if (url.isNotEmpty()) {
            value = withContext(Dispatchers.IO) {
                runCatching { Glide.with(context.applicationContext).load(url).submit().get() }.getOrNull()
            }
        }
    }
    // Keyed on drawable, so the painter is rebuilt only when the loaded drawable changes.
    val painter = remember(drawable) { DrawablePainterKt.toPainter(drawable) }
    Image(painter, name, Modifier.size(96.dp))
}
