/*
 * Abstract root of the theme classes. It declares the seven colour getters that each subclass
 * implements, and holds seven colour fields that a private constructor sets once. Subclasses reach
 * that constructor through the mask constructor, which substitutes base defaults for masked
 * arguments before delegating.
 */
package com.cylerex.skradio.viewModel;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseTheme {
    /**
     * Final colour fields assigned once, in constructor order, by the private constructor.
     */
    private final long borderColor;
    private final long highlightPrimaryColor;
    private final long highlightTextPrimaryColor;
    private final long primaryColor;
    private final long primaryTextColor;
    private final long secondaryColor;
    private final long secondaryTextColor;

    public /* synthetic */ BaseTheme(long primaryColor, long secondaryColor, long primaryTextColor, long secondaryTextColor, long highlightPrimaryColor, long highlightTextPrimaryColor, long borderColor, DefaultConstructorMarker defaultConstructorMarker) {
        this(primaryColor, secondaryColor, primaryTextColor, secondaryTextColor, highlightPrimaryColor, highlightTextPrimaryColor, borderColor);
    }

    /**
     * Each subclass answers these getters from its own stored colours.
     */
    public abstract long getBorderColor();

    public abstract long getHighlightPrimaryColor();

    public abstract long getHighlightTextPrimaryColor();

    public abstract long getPrimaryColor();

    public abstract long getPrimaryTextColor();

    public abstract long getSecondaryColor();

    public abstract long getSecondaryTextColor();

    private BaseTheme(long primaryColor, long secondaryColor, long primaryTextColor, long secondaryTextColor, long highlightPrimaryColor, long highlightTextPrimaryColor, long borderColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.primaryTextColor = primaryTextColor;
        this.secondaryTextColor = secondaryTextColor;
        this.highlightPrimaryColor = highlightPrimaryColor;
        this.highlightTextPrimaryColor = highlightTextPrimaryColor;
        this.borderColor = borderColor;
    }

    // Each set bit of mask replaces the matching argument with its default colour.
    public /* synthetic */ BaseTheme(long primaryColor, long secondaryColor, long primaryTextColor, long secondaryTextColor, long highlightPrimaryColor, long highlightTextPrimaryColor, long borderColor, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 32 makes highlightTextPrimaryColor follow the secondary colour: the fixed secondary
        // default if bit 2 is set, otherwise the secondaryColor argument. Mask 127, which the
        // subclasses pass, yields every default: the two fixed colours, white for the text and
        // highlight colours, and light gray for the border.
        this((mask & 1) != 0 ? ColorKt.Color(4279509871L) : primaryColor, (mask & 2) != 0 ? ColorKt.Color(4279245910L) : secondaryColor, (mask & 4) != 0 ? ThemeColors.white() : primaryTextColor, (mask & 8) != 0 ? ThemeColors.white() : secondaryTextColor, (mask & 16) != 0 ? ThemeColors.white() : highlightPrimaryColor, (mask & 32) != 0 ? ((mask & 2) != 0 ? ColorKt.Color(4279245910L) : secondaryColor) : highlightTextPrimaryColor, (mask & 64) != 0 ? ThemeColors.lightGray() : borderColor, null);
    }
}
