package com.cylerex.skradio.viewModel;

import g1.u1_2;
import g1.w1_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Forest colour set. The getters return its own fields, while the base fields stay at their
 * defaults.
 */
public final class ForestTheme extends BaseTheme {
    private final long borderColor6;
    private final long highlightPrimaryColor6;
    private final long highlightTextPrimaryColor6;
    private final long primaryColor6;
    private final long primaryTextColor6;
    private final long secondaryColor6;
    private final long secondaryTextColor6;

    /**
     * The marker is never read. It only keeps this signature distinct from the private
     * constructor.
     */
    public /* synthetic */ ForestTheme(long primaryColor, long secondaryColor, long primaryTextColor, long secondaryTextColor, long highlightPrimaryColor, long highlightTextPrimaryColor, long borderColor, DefaultConstructorMarker defaultConstructorMarker) {
        this(primaryColor, secondaryColor, primaryTextColor, secondaryTextColor, highlightPrimaryColor, highlightTextPrimaryColor, borderColor);
    }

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
        // Every mask bit is set, so none of these 0L arguments reaches the base fields.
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
        // Only highlightTextPrimaryColor derives from another argument: it copies primaryColor,
        // given or defaulted. For example, mask 32 with primaryColor P gives P. Mask 33 gives the
        // default primary to both.
        this((mask & 1) != 0 ? w1_2.d(4278206796L) : primaryColor, (mask & 2) != 0 ? w1_2.d(4278212454L) : secondaryColor, (mask & 4) != 0 ? u1_2.b.h() : primaryTextColor, (mask & 8) != 0 ? u1_2.b.h() : secondaryTextColor, (mask & 16) != 0 ? u1_2.b.h() : highlightPrimaryColor, (mask & 32) != 0 ? ((mask & 1) != 0 ? w1_2.d(4278206796L) : primaryColor) : highlightTextPrimaryColor, (mask & 64) != 0 ? u1_2.b.d() : borderColor, null);
    }

    /**
     * Requires a ForestTheme with all seven colours matching under u1_2.o. The class check comes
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
        if (!u1_2.o(this.primaryColor6, theme.primaryColor6)) {
            return false;
        }
        if (!u1_2.o(this.secondaryColor6, theme.secondaryColor6)) {
            return false;
        }
        if (!u1_2.o(this.primaryTextColor6, theme.primaryTextColor6)) {
            return false;
        }
        if (!u1_2.o(this.secondaryTextColor6, theme.secondaryTextColor6)) {
            return false;
        }
        if (!u1_2.o(this.highlightPrimaryColor6, theme.highlightPrimaryColor6)) {
            return false;
        }
        if (!u1_2.o(this.highlightTextPrimaryColor6, theme.highlightTextPrimaryColor6)) {
            return false;
        }
        if (!u1_2.o(this.borderColor6, theme.borderColor6)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fold with multiplier 31 over the seven colours in constructor order. It must use exactly
        // the fields equals checks.
        return (((((((((((u1_2.u(this.primaryColor6) * 31) + u1_2.u(this.secondaryColor6)) * 31) + u1_2.u(this.primaryTextColor6)) * 31) + u1_2.u(this.secondaryTextColor6)) * 31) + u1_2.u(this.highlightPrimaryColor6)) * 31) + u1_2.u(this.highlightTextPrimaryColor6)) * 31) + u1_2.u(this.borderColor6);
    }

    @Override
    public String toString() {
        return "ForestTheme(primaryColor=" + u1_2.v(this.primaryColor6) + ", secondaryColor=" + u1_2.v(this.secondaryColor6) + ", primaryTextColor=" + u1_2.v(this.primaryTextColor6) + ", secondaryTextColor=" + u1_2.v(this.secondaryTextColor6) + ", highlightPrimaryColor=" + u1_2.v(this.highlightPrimaryColor6) + ", highlightTextPrimaryColor=" + u1_2.v(this.highlightTextPrimaryColor6) + ", borderColor=" + u1_2.v(this.borderColor6) + ')';
    }
}
