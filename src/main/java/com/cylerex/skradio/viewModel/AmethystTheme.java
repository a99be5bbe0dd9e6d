/*
 * Immutable set of seven colours (primary, secondary, their two text colours, two highlight
 * colours and a border) that BaseTheme's abstract getters expose. Callers either pass all seven
 * through the marker constructor, or pass a bit mask to the mask constructor, which swaps in this
 * theme's defaults first. Both routes end in the private constructor. It builds the BaseTheme part
 * with every base default, then stores its own copies, which the getters return. equals, hashCode
 * and toString treat the theme as a value over those seven colours.
 */
package com.cylerex.skradio.viewModel;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AmethystTheme extends BaseTheme {
    /**
     * Own copies of the seven colours, fixed at construction; equals, hashCode and toString read
     * only these.
     */
    private final long borderColor2;
    private final long highlightPrimaryColor2;
    private final long highlightTextPrimaryColor2;
    private final long primaryColor2;
    private final long primaryTextColor2;
    private final long secondaryColor2;
    private final long secondaryTextColor2;

    /**
     * Takes all seven colours with no defaulting; the marker argument only keeps this signature
     * apart from the private one and is ignored.
     */
    public /* synthetic */ AmethystTheme(long primaryColor, long secondaryColor, long primaryTextColor, long secondaryTextColor, long highlightPrimaryColor, long highlightTextPrimaryColor, long borderColor, DefaultConstructorMarker defaultConstructorMarker) {
        this(primaryColor, secondaryColor, primaryTextColor, secondaryTextColor, highlightPrimaryColor, highlightTextPrimaryColor, borderColor);
    }

    /**
     * Every getter returns this class's own field, so callers see the colours given to, or
     * defaulted by, this class's constructors.
     */
    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getBorderColor() {
        return this.borderColor2;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getHighlightPrimaryColor() {
        return this.highlightPrimaryColor2;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getHighlightTextPrimaryColor() {
        return this.highlightTextPrimaryColor2;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getPrimaryColor() {
        return this.primaryColor2;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getPrimaryTextColor() {
        return this.primaryTextColor2;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getSecondaryColor() {
        return this.secondaryColor2;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getSecondaryTextColor() {
        return this.secondaryTextColor2;
    }

    private AmethystTheme(long primaryColor, long secondaryColor, long primaryTextColor, long secondaryTextColor, long highlightPrimaryColor, long highlightTextPrimaryColor, long borderColor) {
        // Mask 127 is binary 1111111, with all seven bits set, so BaseTheme replaces every 0L here
        // with its own default; the null fills the marker slot.
        super(0L, 0L, 0L, 0L, 0L, 0L, 0L, 127, null);
        this.primaryColor2 = primaryColor;
        this.secondaryColor2 = secondaryColor;
        this.primaryTextColor2 = primaryTextColor;
        this.secondaryTextColor2 = secondaryTextColor;
        this.highlightPrimaryColor2 = highlightPrimaryColor;
        this.highlightTextPrimaryColor2 = highlightTextPrimaryColor;
        this.borderColor2 = borderColor;
    }

    // Each set bit of mask replaces the matching argument with its default colour.
    public /* synthetic */ AmethystTheme(long primaryColor, long secondaryColor, long primaryTextColor, long secondaryTextColor, long highlightPrimaryColor, long highlightTextPrimaryColor, long borderColor, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 32 makes the highlight text fall back to the primary colour, which is itself the
        // fixed default only when bit 1 is also set. With mask 32 and primaryColor P,
        // highlightTextPrimaryColor becomes P; with mask 33 both take the fixed primary default.
        // Primary text, secondary text and highlight default to ThemeColors.white(), the border to
        // ThemeColors.lightGray().
        this((mask & 1) != 0 ? ColorKt.Color(4283572320L) : primaryColor, (mask & 2) != 0 ? ColorKt.Color(4285081978L) : secondaryColor, (mask & 4) != 0 ? ThemeColors.white() : primaryTextColor, (mask & 8) != 0 ? ThemeColors.white() : secondaryTextColor, (mask & 16) != 0 ? ThemeColors.white() : highlightPrimaryColor, (mask & 32) != 0 ? ((mask & 1) != 0 ? ColorKt.Color(4283572320L) : primaryColor) : highlightTextPrimaryColor, (mask & 64) != 0 ? ThemeColors.lightGray() : borderColor, null);
    }

    /**
     * Only another AmethystTheme can be equal, and only when all seven colours match under ThemeColors.same.
     * Another theme class with the same colours is never equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AmethystTheme)) {
            return false;
        }
        AmethystTheme theme = (AmethystTheme) other;
        // Checks stop at the first colour that differs, taken in constructor order.
        if (!ThemeColors.same(this.primaryColor2, theme.primaryColor2)) {
            return false;
        }
        if (!ThemeColors.same(this.secondaryColor2, theme.secondaryColor2)) {
            return false;
        }
        if (!ThemeColors.same(this.primaryTextColor2, theme.primaryTextColor2)) {
            return false;
        }
        if (!ThemeColors.same(this.secondaryTextColor2, theme.secondaryTextColor2)) {
            return false;
        }
        if (!ThemeColors.same(this.highlightPrimaryColor2, theme.highlightPrimaryColor2)) {
            return false;
        }
        if (!ThemeColors.same(this.highlightTextPrimaryColor2, theme.highlightTextPrimaryColor2)) {
            return false;
        }
        if (!ThemeColors.same(this.borderColor2, theme.borderColor2)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the seven per-colour hashes in equals order as h = h * 31 + next; with hashes 1,
        // 0, 0, 0, 0, 0, 0 the result is 31^6 = 887503681. Int overflow wraps without error, so
        // large sums simply turn negative.
        return (((((((((((ThemeColors.hash(this.primaryColor2) * 31) + ThemeColors.hash(this.secondaryColor2)) * 31) + ThemeColors.hash(this.primaryTextColor2)) * 31) + ThemeColors.hash(this.secondaryTextColor2)) * 31) + ThemeColors.hash(this.highlightPrimaryColor2)) * 31) + ThemeColors.hash(this.highlightTextPrimaryColor2)) * 31) + ThemeColors.hash(this.borderColor2);
    }

    @Override
    public String toString() {
        // Fields print in constructor order, each through ThemeColors.text.
        return "AmethystTheme(primaryColor=" + ThemeColors.text(this.primaryColor2) + ", secondaryColor=" + ThemeColors.text(this.secondaryColor2) + ", primaryTextColor=" + ThemeColors.text(this.primaryTextColor2) + ", secondaryTextColor=" + ThemeColors.text(this.secondaryTextColor2) + ", highlightPrimaryColor=" + ThemeColors.text(this.highlightPrimaryColor2) + ", highlightTextPrimaryColor=" + ThemeColors.text(this.highlightTextPrimaryColor2) + ", borderColor=" + ThemeColors.text(this.borderColor2) + ')';
    }
}
