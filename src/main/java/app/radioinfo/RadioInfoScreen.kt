package app.radioinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.cylerex.skradio.viewModel.BaseTheme

private const val SCREEN_KEY = 0x5ad10

/**
 * The station info screen: its parts one under another on the theme's primary colour, inside the
 * given paddings (dp), and while [dialog] holds true the dialog part over them; a tap beside the
 * dialog closes it. It takes its caller's composer and change flags as plain parameters (so Java,
 * ScreenContentLambda, can call it back to recompose it): a composable function of this many
 * parameters would take several change-flag parameters.
 */
@Suppress("UNCHECKED_CAST")
fun screen(
    logo: @Composable () -> Unit,
    title: @Composable () -> Unit,
    subtitle: @Composable () -> Unit,
    liveMark: @Composable () -> Unit,
    hdMark: @Composable () -> Unit,
    recommended: @Composable () -> Unit,
    favourite: @Composable () -> Unit,
    position: @Composable () -> Unit,
    leavingDialog: @Composable () -> Unit,
    description: @Composable () -> Unit,
    news: @Composable () -> Unit,
    newsLink: @Composable () -> Unit,
    genres: @Composable () -> Unit,
    streams: @Composable () -> Unit,
    nowPlaying: @Composable () -> Unit,
    bitrate: @Composable () -> Unit,
    songHistory: @Composable () -> Unit,
    similarStations: @Composable () -> Unit,
    streamUrl: @Composable () -> Unit,
    okButton: @Composable () -> Unit,
    theme: BaseTheme,
    dialog: MutableState<Boolean>,
    paddingStart: Int,
    paddingTop: Int,
    paddingEnd: Int,
    paddingBottom: Int,
    composer: Composer,
    changed: Int,
): Any {
    val restartable = composer.startRestartGroup(SCREEN_KEY)
    val parts = listOf(logo, title, subtitle, liveMark, hdMark, recommended, favourite, position, description, news,
        newsLink, genres, streams, nowPlaying, bitrate, songHistory, similarStations, streamUrl, okButton)
    val padding = PaddingValues(paddingStart.dp, paddingTop.dp, paddingEnd.dp, paddingBottom.dp)
    val content: @Composable () -> Unit = { Screen(parts, leavingDialog, theme, dialog, padding) }
    composableLambdaInstance(SCREEN_KEY, false, content).invoke(restartable, changed)
    restartable.endRestartGroup()?.updateScope(
        ScreenContentLambda(java(logo), java(title), java(subtitle), java(liveMark), java(hdMark), java(recommended),
            java(favourite), java(position), java(leavingDialog), java(description), java(news), java(newsLink),
            java(genres), java(streams), java(nowPlaying), java(bitrate), java(songHistory), java(similarStations),
            java(streamUrl), java(okButton), theme, dialog, paddingStart, paddingTop, paddingEnd, paddingBottom)
            as (Composer, Int) -> Unit)
    return Unit
}

@Composable
private fun Screen(
    parts: List<@Composable () -> Unit>,
    leavingDialog: @Composable () -> Unit,
    theme: BaseTheme,
    dialog: MutableState<Boolean>,
    padding: PaddingValues,
) {
    Box(Modifier.fillMaxSize().background(colorOf(theme.primaryColor))) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(padding)) {
            for (part in parts) part()
        }
        if (dialog.value) {
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)).clickable { dialog.value = false })
            Column(
                Modifier.align(Alignment.Center).padding(24.dp).background(colorOf(theme.primaryTextColor))
                    .border(1.dp, colorOf(theme.borderColor)).clickable(enabled = false) {}.padding(16.dp)
            ) {
                leavingDialog()
            }
        }
    }
}

/** A composable part as Java sees it: a function of the composer and the change flags. */
@Suppress("UNCHECKED_CAST")
private fun java(part: @Composable () -> Unit): Function2<Composer, Int, Unit> = part as Function2<Composer, Int, Unit>

/** A theme colour (Color's raw long value) as a Color. */
fun colorOf(color: Long): Color = Color(color.toULong())
