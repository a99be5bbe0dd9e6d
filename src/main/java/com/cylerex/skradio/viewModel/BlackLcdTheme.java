package com.cylerex.skradio.viewModel;

import g1.u1_2;
import g1.w1_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Black LCD colour set. The getters read this class's fields; the inherited ones keep the
 * defaults.
 */
public final class BlackLcdTheme extends BaseTheme {
    private final long borderColor4;
    private final long highlightPrimaryColor4;
    private final long highlightTextPrimaryColor4;
    private final long primaryColor4;
    private final long primaryTextColor4;
    private final long secondaryColor4;
    private final long secondaryTextColor4;

    /**
     * The marker is never read. It only tells this signature apart from the private one.
     */
    public /* synthetic */ BlackLcdTheme(long primaryColor, long secondaryColor, long primaryTextColor, long secondaryTextColor, long highlightPrimaryColor, long highlightTextPrimaryColor, long borderColor, DefaultConstructorMarker defaultConstructorMarker) {
        this(primaryColor, secondaryColor, primaryTextColor, secondaryTextColor, highlightPrimaryColor, highlightTextPrimaryColor, borderColor);
    }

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
        // Mask 127 makes the base constructor ignore all seven 0L values.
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
        // No default here depends on another argument; each bit substitutes its own fixed value.
        // For example, mask 8 with primaryTextColor T still gives the default, not T, for
        // secondaryTextColor.
        this((mask & 1) != 0 ? u1_2.b.a() : primaryColor, (mask & 2) != 0 ? w1_2.d(4279900698L) : secondaryColor, (mask & 4) != 0 ? w1_2.d(4292336348L) : primaryTextColor, (mask & 8) != 0 ? w1_2.d(4292336348L) : secondaryTextColor, (mask & 16) != 0 ? w1_2.d(4292336348L) : highlightPrimaryColor, (mask & 32) != 0 ? u1_2.b.a() : highlightTextPrimaryColor, (mask & 64) != 0 ? u1_2.b.c() : borderColor, null);
    }

    /**
     * True only for another BlackLcdTheme whose seven colours all match under u1_2.o.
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
        if (!u1_2.o(this.primaryColor4, theme.primaryColor4)) {
            return false;
        }
        if (!u1_2.o(this.secondaryColor4, theme.secondaryColor4)) {
            return false;
        }
        if (!u1_2.o(this.primaryTextColor4, theme.primaryTextColor4)) {
            return false;
        }
        if (!u1_2.o(this.secondaryTextColor4, theme.secondaryTextColor4)) {
            return false;
        }
        if (!u1_2.o(this.highlightPrimaryColor4, theme.highlightPrimaryColor4)) {
            return false;
        }
        if (!u1_2.o(this.highlightTextPrimaryColor4, theme.highlightTextPrimaryColor4)) {
            return false;
        }
        if (!u1_2.o(this.borderColor4, theme.borderColor4)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplier-31 fold over the seven colours in constructor order. It must stay in step
        // with the fields equals compares.
        return (((((((((((u1_2.u(this.primaryColor4) * 31) + u1_2.u(this.secondaryColor4)) * 31) + u1_2.u(this.primaryTextColor4)) * 31) + u1_2.u(this.secondaryTextColor4)) * 31) + u1_2.u(this.highlightPrimaryColor4)) * 31) + u1_2.u(this.highlightTextPrimaryColor4)) * 31) + u1_2.u(this.borderColor4);
    }

    @Override
    public String toString() {
        // Fields appear in constructor order, formatted by u1_2.v.
        return "BlackLcdTheme(primaryColor=" + u1_2.v(this.primaryColor4) + ", secondaryColor=" + u1_2.v(this.secondaryColor4) + ", primaryTextColor=" + u1_2.v(this.primaryTextColor4) + ", secondaryTextColor=" + u1_2.v(this.secondaryTextColor4) + ", highlightPrimaryColor=" + u1_2.v(this.highlightPrimaryColor4) + ", highlightTextPrimaryColor=" + u1_2.v(this.highlightTextPrimaryColor4) + ", borderColor=" + u1_2.v(this.borderColor4) + ')';
    }
}
