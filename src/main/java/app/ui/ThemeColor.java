/*
 * Names five theme color roles; $ENTRIES holds them as Kotlin's enum entries list, built from
 * values().
 */
package app.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThemeColor {
    primary_regular_color,
    text_color,
    main_foreground_color,
    button_secondary_color,
    primary_dark_color;

    private static final EnumEntries<ThemeColor> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
