/*
 * Captures twenty Function2 content slots, a BaseTheme, a MutableState and four int paddings. On
 * each invoke it hands all of them, with the composer and change flags it receives, to
 * RadioInfoScreenKt.screen and returns that call's result. All captured values are final, so one
 * instance always calls screen with the same arguments apart from the composer and flags; showing
 * different content means building a new instance.
 */
package app.radioinfo;

import com.cylerex.skradio.viewModel.BaseTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * The slots are plain Function2 values stored as given; the constructor checks none of them
     * for null, so a null slot reaches screen unchanged.
     */
    public final Function2 titleSlot;
    public final Function2 subtitleSlot;
    public final Function2 iconSlot;
    public final Function2 actionSlot;
    public final Function2 trailingSlot;
    public final Function2 leadingSlot;
    public final Function2 bodySlot;
    public final Function2 footerSlot;
    public final Function2 dialogSlot;
    public final Function2 sheetSlot;
    public final Function2 bannerSlot;
    public final Function2 overlaySlot;
    public final Function2 emptySlot;
    public final Function2 loadingSlot;
    public final Function2 errorSlot;
    public final Function2 progressSlot;
    public final Function2 scrimSlot;
    public final Function2 tooltipSlot;
    public final Function2 menuSlot;
    public final Function2 fabSlot;
    /**
     * The same BaseTheme and MutableState objects go to screen on every call, so any write to that
     * MutableState is seen by both screen and the code that supplied it.
     */
    public final BaseTheme viewModel;
    public final MutableState onDismiss;
    /**
     * The four paddings are copied as ints at construction and passed in start, top, end, bottom
     * order.
     */
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingEnd;
    public final int paddingBottom;

    /**
     * Parameters come in the same order as the fields and as the arguments invoke passes. This
     * matters because twenty of them share the type Function2: swapping two still compiles but
     * places content in the wrong slot.
     */
    public ScreenContentLambda(Function2 titleSlot,
                               Function2 subtitleSlot,
                               Function2 iconSlot,
                               Function2 actionSlot,
                               Function2 trailingSlot,
                               Function2 leadingSlot,
                               Function2 bodySlot,
                               Function2 footerSlot,
                               Function2 dialogSlot,
                               Function2 sheetSlot,
                               Function2 bannerSlot,
                               Function2 overlaySlot,
                               Function2 emptySlot,
                               Function2 loadingSlot,
                               Function2 errorSlot,
                               Function2 progressSlot,
                               Function2 scrimSlot,
                               Function2 tooltipSlot,
                               Function2 menuSlot,
                               Function2 fabSlot,
                               BaseTheme viewModel,
                               MutableState onDismiss,
                               int paddingStart,
                               int paddingTop,
                               int paddingEnd,
                               int paddingBottom) {
        this.titleSlot = titleSlot;
        this.subtitleSlot = subtitleSlot;
        this.iconSlot = iconSlot;
        this.actionSlot = actionSlot;
        this.trailingSlot = trailingSlot;
        this.leadingSlot = leadingSlot;
        this.bodySlot = bodySlot;
        this.footerSlot = footerSlot;
        this.dialogSlot = dialogSlot;
        this.sheetSlot = sheetSlot;
        this.bannerSlot = bannerSlot;
        this.overlaySlot = overlaySlot;
        this.emptySlot = emptySlot;
        this.loadingSlot = loadingSlot;
        this.errorSlot = errorSlot;
        this.progressSlot = progressSlot;
        this.scrimSlot = scrimSlot;
        this.tooltipSlot = tooltipSlot;
        this.menuSlot = menuSlot;
        this.fabSlot = fabSlot;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
    }

    /**
     * The composer and flags are the only values that change between calls; everything else comes
     * from the fields, passed by position.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer must be a Composer and the flags an Integer, or the casts throw
        // ClassCastException.
        return RadioInfoScreenKt.screen(
                this.titleSlot,
                this.subtitleSlot,
                this.iconSlot,
                this.actionSlot,
                this.trailingSlot,
                this.leadingSlot,
                this.bodySlot,
                this.footerSlot,
                this.dialogSlot,
                this.sheetSlot,
                this.bannerSlot,
                this.overlaySlot,
                this.emptySlot,
                this.loadingSlot,
                this.errorSlot,
                this.progressSlot,
                this.scrimSlot,
                this.tooltipSlot,
                this.menuSlot,
                this.fabSlot,
                this.viewModel,
                this.onDismiss,
                this.paddingStart,
                this.paddingTop,
                this.paddingEnd,
                this.paddingBottom,
                (Composer) composer,
                (Integer) changed);
    }
}
