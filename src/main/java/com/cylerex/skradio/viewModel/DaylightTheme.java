/*
 * Supplies one BaseTheme subclass with seven colours that are stored once and returned by its
 * getters. The mask constructor lets callers omit any colour; omitted ones take this theme's
 * defaults, some of which reuse the primary colour. Both public constructors end in a private one
 * that first sets up the BaseTheme part with every base default, then stores this class's own
 * fields. Equality, hashing and the text form use exactly those seven fields.
 */
package com.cylerex.skradio.viewModel;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DaylightTheme extends BaseTheme {
    /**
     * Final per-instance colours; they are what callers and the value methods observe.
     */
    private final long borderColor5;
    private final long highlightPrimaryColor5;
    private final long highlightTextPrimaryColor5;
    private final long primaryColor5;
    private final long primaryTextColor5;
    private final long secondaryColor5;
    private final long secondaryTextColor5;

    /**
     * Passes every colour straight through without defaults; the marker parameter carries no data.
     */
    public /* synthetic */ DaylightTheme(long primaryColor, long secondaryColor, long primaryTextColor, long secondaryTextColor, long highlightPrimaryColor, long highlightTextPrimaryColor, long borderColor, DefaultConstructorMarker defaultConstructorMarker) {
        this(primaryColor, secondaryColor, primaryTextColor, secondaryTextColor, highlightPrimaryColor, highlightTextPrimaryColor, borderColor);
    }

    /**
     * Getters return this class's fields, which this class's own constructors set, not BaseTheme's
     * defaults.
     */
    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getBorderColor() {
        return this.borderColor5;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getHighlightPrimaryColor() {
        return this.highlightPrimaryColor5;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getHighlightTextPrimaryColor() {
        return this.highlightTextPrimaryColor5;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getPrimaryColor() {
        return this.primaryColor5;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getPrimaryTextColor() {
        return this.primaryTextColor5;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getSecondaryColor() {
        return this.secondaryColor5;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getSecondaryTextColor() {
        return this.secondaryTextColor5;
    }

    private DaylightTheme(long primaryColor, long secondaryColor, long primaryTextColor, long secondaryTextColor, long highlightPrimaryColor, long highlightTextPrimaryColor, long borderColor) {
        // All seven mask bits are set (127), so BaseTheme ignores these zeros and stores its
        // defaults; null fills the marker parameter.
        super(0L, 0L, 0L, 0L, 0L, 0L, 0L, 127, null);
        this.primaryColor5 = primaryColor;
        this.secondaryColor5 = secondaryColor;
        this.primaryTextColor5 = primaryTextColor;
        this.secondaryTextColor5 = secondaryTextColor;
        this.highlightPrimaryColor5 = highlightPrimaryColor;
        this.highlightTextPrimaryColor5 = highlightTextPrimaryColor;
        this.borderColor5 = borderColor;
    }

    // Each set bit of mask replaces the matching argument with its default colour.
    public /* synthetic */ DaylightTheme(long primaryColor, long secondaryColor, long primaryTextColor, long secondaryTextColor, long highlightPrimaryColor, long highlightTextPrimaryColor, long borderColor, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 8 and 32 both copy the primary colour into secondary text and highlight text: the
        // fixed primary default if bit 1 is set, else the primaryColor argument. Mask 40 with
        // primaryColor P sets both to P; mask 41 sets all three to the fixed default. Primary text
        // and highlight default to ThemeColors.white(), the border to ThemeColors.lightGray().
        this((mask & 1) != 0 ? ColorKt.Color(4280761116L) : primaryColor, (mask & 2) != 0 ? ColorKt.Color(4293783021L) : secondaryColor, (mask & 4) != 0 ? ThemeColors.white() : primaryTextColor, (mask & 8) != 0 ? ((mask & 1) != 0 ? ColorKt.Color(4280761116L) : primaryColor) : secondaryTextColor, (mask & 16) != 0 ? ThemeColors.white() : highlightPrimaryColor, (mask & 32) != 0 ? ((mask & 1) != 0 ? ColorKt.Color(4280761116L) : primaryColor) : highlightTextPrimaryColor, (mask & 64) != 0 ? ThemeColors.lightGray() : borderColor, null);
    }

    /**
     * Same class and all seven colours equal under ThemeColors.same are both required.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DaylightTheme)) {
            return false;
        }
        DaylightTheme theme = (DaylightTheme) other;
        // Returns early at the first differing colour; the order follows the constructor.
        if (!ThemeColors.same(this.primaryColor5, theme.primaryColor5)) {
            return false;
        }
        if (!ThemeColors.same(this.secondaryColor5, theme.secondaryColor5)) {
            return false;
        }
        if (!ThemeColors.same(this.primaryTextColor5, theme.primaryTextColor5)) {
            return false;
        }
        if (!ThemeColors.same(this.secondaryTextColor5, theme.secondaryTextColor5)) {
            return false;
        }
        if (!ThemeColors.same(this.highlightPrimaryColor5, theme.highlightPrimaryColor5)) {
            return false;
        }
        if (!ThemeColors.same(this.highlightTextPrimaryColor5, theme.highlightTextPrimaryColor5)) {
            return false;
        }
        if (!ThemeColors.same(this.borderColor5, theme.borderColor5)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the seven colour hashes left to right, multiplying by 31 before each add. With
        // every hash equal to 1 the result is 1 + 31 + 31^2 + ... + 31^6 = 917087137.
        return (((((((((((ThemeColors.hash(this.primaryColor5) * 31) + ThemeColors.hash(this.secondaryColor5)) * 31) + ThemeColors.hash(this.primaryTextColor5)) * 31) + ThemeColors.hash(this.secondaryTextColor5)) * 31) + ThemeColors.hash(this.highlightPrimaryColor5)) * 31) + ThemeColors.hash(this.highlightTextPrimaryColor5)) * 31) + ThemeColors.hash(this.borderColor5);
    }

    @Override
    public String toString() {
        // Lists the fields in constructor order, each via ThemeColors.text.
        return "DaylightTheme(primaryColor=" + ThemeColors.text(this.primaryColor5) + ", secondaryColor=" + ThemeColors.text(this.secondaryColor5) + ", primaryTextColor=" + ThemeColors.text(this.primaryTextColor5) + ", secondaryTextColor=" + ThemeColors.text(this.secondaryTextColor5) + ", highlightPrimaryColor=" + ThemeColors.text(this.highlightPrimaryColor5) + ", highlightTextPrimaryColor=" + ThemeColors.text(this.highlightTextPrimaryColor5) + ", borderColor=" + ThemeColors.text(this.borderColor5) + ')';
    }
}
