/*
 * Value class holding seven colours for a BaseTheme subclass whose defaults build on
 * ThemeColors.black() and darkGray(). Callers use either the mask constructor, which fills masked
 * arguments, or the marker constructor, which takes all seven as given. Both feed a private
 * constructor that sets up the BaseTheme part with all base defaults and then records its own
 * seven fields. The getters hand those fields back, and equals, hashCode and toString compare,
 * hash and print the same seven values.
 */
package com.cylerex.skradio.viewModel;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BlackAmoledTheme extends BaseTheme {
    /**
     * Final colours read by the getters and by the value methods; nothing changes them after
     * construction.
     */
    private final long borderColor3;
    private final long highlightPrimaryColor3;
    private final long highlightTextPrimaryColor3;
    private final long primaryColor3;
    private final long primaryTextColor3;
    private final long secondaryColor3;
    private final long secondaryTextColor3;

    /**
     * Forwards all seven colours unchanged; the marker parameter is ignored and serves only to
     * make this signature distinct.
     */
    public /* synthetic */ BlackAmoledTheme(long primaryColor, long secondaryColor, long primaryTextColor, long secondaryTextColor, long highlightPrimaryColor, long highlightTextPrimaryColor, long borderColor, DefaultConstructorMarker defaultConstructorMarker) {
        this(primaryColor, secondaryColor, primaryTextColor, secondaryTextColor, highlightPrimaryColor, highlightTextPrimaryColor, borderColor);
    }

    /**
     * Getters return this class's fields rather than anything held by BaseTheme.
     */
    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getBorderColor() {
        return this.borderColor3;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getHighlightPrimaryColor() {
        return this.highlightPrimaryColor3;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getHighlightTextPrimaryColor() {
        return this.highlightTextPrimaryColor3;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getPrimaryColor() {
        return this.primaryColor3;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getPrimaryTextColor() {
        return this.primaryTextColor3;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getSecondaryColor() {
        return this.secondaryColor3;
    }

    @Override // com.cylerex.skradio.viewModel.BaseTheme
    public long getSecondaryTextColor() {
        return this.secondaryTextColor3;
    }

    private BlackAmoledTheme(long primaryColor, long secondaryColor, long primaryTextColor, long secondaryTextColor, long highlightPrimaryColor, long highlightTextPrimaryColor, long borderColor) {
        // Mask 127 sets all seven bits, so BaseTheme discards each 0L and stores its own defaults
        // instead; null goes to the marker parameter.
        super(0L, 0L, 0L, 0L, 0L, 0L, 0L, 127, null);
        this.primaryColor3 = primaryColor;
        this.secondaryColor3 = secondaryColor;
        this.primaryTextColor3 = primaryTextColor;
        this.secondaryTextColor3 = secondaryTextColor;
        this.highlightPrimaryColor3 = highlightPrimaryColor;
        this.highlightTextPrimaryColor3 = highlightTextPrimaryColor;
        this.borderColor3 = borderColor;
    }

    // Each set bit of mask replaces the matching argument with its default colour.
    public /* synthetic */ BlackAmoledTheme(long primaryColor, long secondaryColor, long primaryTextColor, long secondaryTextColor, long highlightPrimaryColor, long highlightTextPrimaryColor, long borderColor, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 8 and 16 both follow the primary text colour: the fixed text default when bit 4 is
        // set, otherwise the primaryTextColor argument. So mask 24 with primaryTextColor T gives T
        // for both secondary text and highlight, while mask 28 gives all three the fixed default.
        // Primary and highlight text default to ThemeColors.black(), the border to
        // ThemeColors.darkGray().
        this((mask & 1) != 0 ? ThemeColors.black() : primaryColor, (mask & 2) != 0 ? ColorKt.Color(4278716424L) : secondaryColor, (mask & 4) != 0 ? ColorKt.Color(4292336348L) : primaryTextColor, (mask & 8) != 0 ? ((mask & 4) != 0 ? ColorKt.Color(4292336348L) : primaryTextColor) : secondaryTextColor, (mask & 16) != 0 ? ((mask & 4) != 0 ? ColorKt.Color(4292336348L) : primaryTextColor) : highlightPrimaryColor, (mask & 32) != 0 ? ThemeColors.black() : highlightTextPrimaryColor, (mask & 64) != 0 ? ThemeColors.darkGray() : borderColor, null);
    }

    /**
     * Equality needs the same class and all seven colours matching under ThemeColors.same. Identical colours
     * in another theme class still compare unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlackAmoledTheme)) {
            return false;
        }
        BlackAmoledTheme theme = (BlackAmoledTheme) other;
        // Comparison follows constructor order and returns false at the first mismatch.
        if (!ThemeColors.same(this.primaryColor3, theme.primaryColor3)) {
            return false;
        }
        if (!ThemeColors.same(this.secondaryColor3, theme.secondaryColor3)) {
            return false;
        }
        if (!ThemeColors.same(this.primaryTextColor3, theme.primaryTextColor3)) {
            return false;
        }
        if (!ThemeColors.same(this.secondaryTextColor3, theme.secondaryTextColor3)) {
            return false;
        }
        if (!ThemeColors.same(this.highlightPrimaryColor3, theme.highlightPrimaryColor3)) {
            return false;
        }
        if (!ThemeColors.same(this.highlightTextPrimaryColor3, theme.highlightTextPrimaryColor3)) {
            return false;
        }
        if (!ThemeColors.same(this.borderColor3, theme.borderColor3)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold in equals' field order. A theme whose per-colour hashes
        // are all 0 except the last, 5, hashes to 5, because only the final term is never
        // multiplied.
        return (((((((((((ThemeColors.hash(this.primaryColor3) * 31) + ThemeColors.hash(this.secondaryColor3)) * 31) + ThemeColors.hash(this.primaryTextColor3)) * 31) + ThemeColors.hash(this.secondaryTextColor3)) * 31) + ThemeColors.hash(this.highlightPrimaryColor3)) * 31) + ThemeColors.hash(this.highlightTextPrimaryColor3)) * 31) + ThemeColors.hash(this.borderColor3);
    }

    @Override
    public String toString() {
        // Output lists the fields in constructor order via ThemeColors.text.
        return "BlackAmoledTheme(primaryColor=" + ThemeColors.text(this.primaryColor3) + ", secondaryColor=" + ThemeColors.text(this.secondaryColor3) + ", primaryTextColor=" + ThemeColors.text(this.primaryTextColor3) + ", secondaryTextColor=" + ThemeColors.text(this.secondaryTextColor3) + ", highlightPrimaryColor=" + ThemeColors.text(this.highlightPrimaryColor3) + ", highlightTextPrimaryColor=" + ThemeColors.text(this.highlightTextPrimaryColor3) + ", borderColor=" + ThemeColors.text(this.borderColor3) + ')';
    }
}
