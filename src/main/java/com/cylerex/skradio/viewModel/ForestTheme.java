/*
 * Carries seven colours for one BaseTheme subclass, fixed when the object is built and returned by
 * the overridden getters. Callers go through either the mask constructor, where each set bit picks
 * this theme's default for one argument, or the marker constructor, which keeps every argument.
 * Both lead to a private constructor that lets BaseTheme fill its own part from base defaults. It
 * then records this class's colours for the getters and the value methods.
 */
package com.cylerex.skradio.viewModel;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ForestTheme extends BaseTheme {
    /**
     * Final colours owned by this class; every override and value method reads them.
     */
    private final long borderColor6;
    private final long highlightPrimaryColor6;
    private final long highlightTextPrimaryColor6;
    private final long primaryColor6;
    private final long primaryTextColor6;
    private final long secondaryColor6;
    private final long secondaryTextColor6;

    /**
     * No defaults are applied here; the marker argument is ignored.
     */
    public /* synthetic */ ForestTheme(long primaryColor, long secondaryColor, long primaryTextColor, long secondaryTextColor, long highlightPrimaryColor, long highlightTextPrimaryColor, long borderColor, DefaultConstructorMarker defaultConstructorMarker) {
        this(primaryColor, secondaryColor, primaryTextColor, secondaryTextColor, highlightPrimaryColor, highlightTextPrimaryColor, borderColor);
    }

    /**
     * Returns this class's stored value, not a BaseTheme field.
     */
    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getBorderColor() {
        return this.borderColor6;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getHighlightPrimaryColor() {
        return this.highlightPrimaryColor6;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getHighlightTextPrimaryColor() {
        return this.highlightTextPrimaryColor6;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getPrimaryColor() {
        return this.primaryColor6;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getPrimaryTextColor() {
        return this.primaryTextColor6;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getSecondaryColor() {
        return this.secondaryColor6;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getSecondaryTextColor() {
        return this.secondaryTextColor6;
    }

    private ForestTheme(long primaryColor, long secondaryColor, long primaryTextColor, long secondaryTextColor, long highlightPrimaryColor, long highlightTextPrimaryColor, long borderColor) {
        // Mask 127 covers all seven bits, so BaseTheme swaps each zero for its own default; null
        // is passed as the marker.
        super(0L, 0L, 0L, 0L, 0L, 0L, 0L, 127, null);
        this.primaryColor6 = primaryColor;
        this.secondaryColor6 = secondaryColor;
        this.primaryTextColor6 = primaryTextColor;
        this.secondaryTextColor6 = secondaryTextColor;
        this.highlightPrimaryColor6 = highlightPrimaryColor;
        this.highlightTextPrimaryColor6 = highlightTextPrimaryColor;
        this.borderColor6 = borderColor;
    }

    // Each set bit of mask replaces the matching argument with its default colour.
    public /* synthetic */ ForestTheme(long primaryColor, long secondaryColor, long primaryTextColor, long secondaryTextColor, long highlightPrimaryColor, long highlightTextPrimaryColor, long borderColor, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 32 depends on another argument: highlight text copies the primary colour, which
        // is the fixed default when bit 1 is set, else primaryColor. With mask 32 and primaryColor
        // P it becomes P; with mask 33 both take the fixed default. Primary text, secondary text
        // and highlight default to ThemeColors.white(), the border to ThemeColors.lightGray().
        this((mask & 1) != 0 ? ColorKt.Color(4278206796L) : primaryColor, (mask & 2) != 0 ? ColorKt.Color(4278212454L) : secondaryColor, (mask & 4) != 0 ? ThemeColors.white() : primaryTextColor, (mask & 8) != 0 ? ThemeColors.white() : secondaryTextColor, (mask & 16) != 0 ? ThemeColors.white() : highlightPrimaryColor, (mask & 32) != 0 ? ((mask & 1) != 0 ? ColorKt.Color(4278206796L) : primaryColor) : highlightTextPrimaryColor, (mask & 64) != 0 ? ThemeColors.lightGray() : borderColor, null);
    }

    /**
     * Requires a ForestTheme with all seven colours matching under ThemeColors.same. The class check comes
     * first, so another theme class is never equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForestTheme)) {
            return false;
        }
        ForestTheme theme = (ForestTheme) other;
        // Stops at the first colour that differs, checking in constructor order.
        if (!ThemeColors.same(this.primaryColor6, theme.primaryColor6)) {
            return false;
        }
        if (!ThemeColors.same(this.secondaryColor6, theme.secondaryColor6)) {
            return false;
        }
        if (!ThemeColors.same(this.primaryTextColor6, theme.primaryTextColor6)) {
            return false;
        }
        if (!ThemeColors.same(this.secondaryTextColor6, theme.secondaryTextColor6)) {
            return false;
        }
        if (!ThemeColors.same(this.highlightPrimaryColor6, theme.highlightPrimaryColor6)) {
            return false;
        }
        if (!ThemeColors.same(this.highlightTextPrimaryColor6, theme.highlightTextPrimaryColor6)) {
            return false;
        }
        if (!ThemeColors.same(this.borderColor6, theme.borderColor6)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the per-colour hashes as h = h * 31 + next. Swapping two differing colours between
        // fields usually changes the result, because each position carries a different power of
        // 31.
        return (((((((((((ThemeColors.hash(this.primaryColor6) * 31) + ThemeColors.hash(this.secondaryColor6)) * 31) + ThemeColors.hash(this.primaryTextColor6)) * 31) + ThemeColors.hash(this.secondaryTextColor6)) * 31) + ThemeColors.hash(this.highlightPrimaryColor6)) * 31) + ThemeColors.hash(this.highlightTextPrimaryColor6)) * 31) + ThemeColors.hash(this.borderColor6);
    }

    @Override
    public String toString() {
        // Prints all seven fields in constructor order inside ForestTheme(...), each formatted by
        // ThemeColors.text.
        return "ForestTheme(primaryColor=" + ThemeColors.text(this.primaryColor6) + ", secondaryColor=" + ThemeColors.text(this.secondaryColor6) + ", primaryTextColor=" + ThemeColors.text(this.primaryTextColor6) + ", secondaryTextColor=" + ThemeColors.text(this.secondaryTextColor6) + ", highlightPrimaryColor=" + ThemeColors.text(this.highlightPrimaryColor6) + ", highlightTextPrimaryColor=" + ThemeColors.text(this.highlightTextPrimaryColor6) + ", borderColor=" + ThemeColors.text(this.borderColor6) + ')';
    }
}
