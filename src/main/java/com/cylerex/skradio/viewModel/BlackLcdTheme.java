/*
 * Defines a BaseTheme subclass whose seven colours are fixed at construction and served back
 * through its getters. A bit mask constructor picks, argument by argument, either the caller's
 * colour or a default; unlike some sibling themes, no default here depends on another argument.
 * The chosen values pass to a private constructor. It builds the BaseTheme part with all base
 * defaults before storing its own fields, which equals, hashCode and toString then use.
 */
package com.cylerex.skradio.viewModel;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BlackLcdTheme extends BaseTheme {
    /**
     * Immutable colours behind the getters; equality, hashing and the text form all derive from
     * them.
     */
    private final long borderColor4;
    private final long highlightPrimaryColor4;
    private final long highlightTextPrimaryColor4;
    private final long primaryColor4;
    private final long primaryTextColor4;
    private final long secondaryColor4;
    private final long secondaryTextColor4;

    /**
     * Accepts all seven colours as given; the marker argument only separates this signature from
     * the private constructor.
     */
    public /* synthetic */ BlackLcdTheme(long primaryColor, long secondaryColor, long primaryTextColor, long secondaryTextColor, long highlightPrimaryColor, long highlightTextPrimaryColor, long borderColor, DefaultConstructorMarker defaultConstructorMarker) {
        this(primaryColor, secondaryColor, primaryTextColor, secondaryTextColor, highlightPrimaryColor, highlightTextPrimaryColor, borderColor);
    }

    /**
     * All seven getters read this class's fields, never BaseTheme's.
     */
    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getBorderColor() {
        return this.borderColor4;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getHighlightPrimaryColor() {
        return this.highlightPrimaryColor4;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getHighlightTextPrimaryColor() {
        return this.highlightTextPrimaryColor4;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getPrimaryColor() {
        return this.primaryColor4;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getPrimaryTextColor() {
        return this.primaryTextColor4;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getSecondaryColor() {
        return this.secondaryColor4;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getSecondaryTextColor() {
        return this.secondaryTextColor4;
    }

    private BlackLcdTheme(long primaryColor, long secondaryColor, long primaryTextColor, long secondaryTextColor, long highlightPrimaryColor, long highlightTextPrimaryColor, long borderColor) {
        // 127 = 1 + 2 + 4 + 8 + 16 + 32 + 64, so BaseTheme takes its own default for each of its
        // seven arguments and keeps none of these zeros.
        super(0L, 0L, 0L, 0L, 0L, 0L, 0L, 127, null);
        this.primaryColor4 = primaryColor;
        this.secondaryColor4 = secondaryColor;
        this.primaryTextColor4 = primaryTextColor;
        this.secondaryTextColor4 = secondaryTextColor;
        this.highlightPrimaryColor4 = highlightPrimaryColor;
        this.highlightTextPrimaryColor4 = highlightTextPrimaryColor;
        this.borderColor4 = borderColor;
    }

    // Each set bit of mask replaces the matching argument with its default colour.
    public /* synthetic */ BlackLcdTheme(long primaryColor, long secondaryColor, long primaryTextColor, long secondaryTextColor, long highlightPrimaryColor, long highlightTextPrimaryColor, long borderColor, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit maps to one argument on its own: bit 1 is primary, 2 secondary, 32 highlight
        // text and 64 border, while 4, 8 and 16 are the primary text, secondary text and highlight
        // colours, which share one fixed default. Mask 6 with primaryColor P keeps P but uses the
        // fixed secondary and primary text defaults. Primary and highlight text default to
        // ThemeColors.black(), the border to ThemeColors.darkGray().
        this((mask & 1) != 0 ? ThemeColors.black() : primaryColor, (mask & 2) != 0 ? ColorKt.Color(4279900698L) : secondaryColor, (mask & 4) != 0 ? ColorKt.Color(4292336348L) : primaryTextColor, (mask & 8) != 0 ? ColorKt.Color(4292336348L) : secondaryTextColor, (mask & 16) != 0 ? ColorKt.Color(4292336348L) : highlightPrimaryColor, (mask & 32) != 0 ? ThemeColors.black() : highlightTextPrimaryColor, (mask & 64) != 0 ? ThemeColors.darkGray() : borderColor, null);
    }

    /**
     * True only for another BlackLcdTheme whose seven colours all match under ThemeColors.same.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlackLcdTheme)) {
            return false;
        }
        BlackLcdTheme theme = (BlackLcdTheme) other;
        // Fields are compared in constructor order; the first mismatch ends the check.
        if (!ThemeColors.same(this.primaryColor4, theme.primaryColor4)) {
            return false;
        }
        if (!ThemeColors.same(this.secondaryColor4, theme.secondaryColor4)) {
            return false;
        }
        if (!ThemeColors.same(this.primaryTextColor4, theme.primaryTextColor4)) {
            return false;
        }
        if (!ThemeColors.same(this.secondaryTextColor4, theme.secondaryTextColor4)) {
            return false;
        }
        if (!ThemeColors.same(this.highlightPrimaryColor4, theme.highlightPrimaryColor4)) {
            return false;
        }
        if (!ThemeColors.same(this.highlightTextPrimaryColor4, theme.highlightTextPrimaryColor4)) {
            return false;
        }
        if (!ThemeColors.same(this.borderColor4, theme.borderColor4)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the per-colour hashes as h = h * 31 + next, in equals order. Equal themes give
        // equal codes as long as ThemeColors.hash agrees with ThemeColors.same.
        return (((((((((((ThemeColors.hash(this.primaryColor4) * 31) + ThemeColors.hash(this.secondaryColor4)) * 31) + ThemeColors.hash(this.primaryTextColor4)) * 31) + ThemeColors.hash(this.secondaryTextColor4)) * 31) + ThemeColors.hash(this.highlightPrimaryColor4)) * 31) + ThemeColors.hash(this.highlightTextPrimaryColor4)) * 31) + ThemeColors.hash(this.borderColor4);
    }

    @Override
    public String toString() {
        // Fields appear in constructor order, formatted by ThemeColors.text.
        return "BlackLcdTheme(primaryColor=" + ThemeColors.text(this.primaryColor4) + ", secondaryColor=" + ThemeColors.text(this.secondaryColor4) + ", primaryTextColor=" + ThemeColors.text(this.primaryTextColor4) + ", secondaryTextColor=" + ThemeColors.text(this.secondaryTextColor4) + ", highlightPrimaryColor=" + ThemeColors.text(this.highlightPrimaryColor4) + ", highlightTextPrimaryColor=" + ThemeColors.text(this.highlightTextPrimaryColor4) + ", borderColor=" + ThemeColors.text(this.borderColor4) + ')';
    }
}
