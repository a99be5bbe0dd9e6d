package app.radioinfo;

import com.cylerex.skradio.viewModel.BaseTheme;

import mg.p_2;

import n0.m_2;
import n0.q1_2;

/**
 * Captures every argument RadioInfoScreenKt.screen needs, so it can be invoked later with only a
 * composer and change flags. Each call passes the same captured values.
 */
public final class ScreenContentLambda implements p_2 {
    public final p_2 titleSlot;
    public final p_2 subtitleSlot;
    public final p_2 iconSlot;
    public final p_2 actionSlot;
    public final p_2 trailingSlot;
    public final p_2 leadingSlot;
    public final p_2 bodySlot;
    public final p_2 footerSlot;
    public final p_2 dialogSlot;
    public final p_2 sheetSlot;
    public final p_2 bannerSlot;
    public final p_2 overlaySlot;
    public final p_2 emptySlot;
    public final p_2 loadingSlot;
    public final p_2 errorSlot;
    public final p_2 progressSlot;
    public final p_2 scrimSlot;
    public final p_2 tooltipSlot;
    public final p_2 menuSlot;
    public final p_2 fabSlot;
    public final BaseTheme viewModel;
    public final q1_2 onDismiss;
    /**
     * Paddings are stored as given; nothing here checks their range.
     */
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingEnd;
    public final int paddingBottom;

    /**
     * The twenty slot parameters share one type. Swapping two of them still compiles but puts
     * content in the wrong slot, so order must match the screen call.
     */
    public ScreenContentLambda(p_2 titleSlot,
                               p_2 subtitleSlot,
                               p_2 iconSlot,
                               p_2 actionSlot,
                               p_2 trailingSlot,
                               p_2 leadingSlot,
                               p_2 bodySlot,
                               p_2 footerSlot,
                               p_2 dialogSlot,
                               p_2 sheetSlot,
                               p_2 bannerSlot,
                               p_2 overlaySlot,
                               p_2 emptySlot,
                               p_2 loadingSlot,
                               p_2 errorSlot,
                               p_2 progressSlot,
                               p_2 scrimSlot,
                               p_2 tooltipSlot,
                               p_2 menuSlot,
                               p_2 fabSlot,
                               BaseTheme viewModel,
                               q1_2 onDismiss,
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

    @Override
    public final Object o(Object composer, Object changed) {
        // The composer must be an m_2 and the flags an Integer, or the casts throw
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
                (m_2) composer,
                (Integer) changed);
    }
}
