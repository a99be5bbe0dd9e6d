/*
 * Holds the active theme number in a static field and maps it to styles, drawables, colours and
 * album art. Until setTheme or applyTheme runs, the field is 0, which every lookup treats like
 * blue. applyTheme loads the number saved by setTheme while the field is outside 1 to 6, then
 * falls back to blue, setting the field to 1, when that theme's unlock key is not set. Drawable
 * and colour ids are found by name with Resources.getIdentifier, which returns 0 when no resource
 * has that name.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import app.radio.PreferenceSetter;
import com.cylerex.skradio.MyApplication;
import com.cylerex.uaradio.R;

public final class ThemeManager {
    public static final int MAX_THEME = 8;
    private static int currentTheme;
    public static final ThemeManager INSTANCE = new ThemeManager();

    private ThemeManager() {
    }

    /**
     * The theme in use: 1 blue, 2 green, 3 black AMOLED, 4 black LCD, 5 light, 6 purple.
     */
    public final int getCurrentTheme() {
        return currentTheme;
    }

    public final void setTheme(int id) {
        currentTheme = id;
        // Saves the number as a string, which applyTheme later parses; the id is not range-checked
        // here.
        new PreferenceSetter("key_theme_id", String.valueOf(currentTheme)).save();
    }

    public final int getThemedDrawableId(Context ctx, String drawableName) {
        // This lookup uses only two drawable sets: theme 6 uses the purple_ prefix and every other
        // theme uses blue_, so theme 3 with "play" looks up blue_play.
        if (currentTheme != 0 && currentTheme != 1) {
            return currentTheme != 6 ? 
                    ctx.getResources().getIdentifier("blue_" + drawableName, "drawable", ctx.getPackageName()) :
            ctx.getResources().getIdentifier("purple_" + drawableName, "drawable", ctx.getPackageName());
        }
        return ctx.getResources().getIdentifier("blue_" + drawableName, "drawable", ctx.getPackageName());
    }

    public final int getThemedColorId(String colorName) {
        Resources res;
        String packageName;
        Context context = MyApplication.Companion.getContext();
        // Colour names use an upper-case theme prefix: theme 4 with "ACCENT" looks up
        // BLACK_LCD_ACCENT, and 0 or any unknown number falls back to BLUE_.
        switch (currentTheme) {
            case 1:
                res = context.getResources();
                packageName = "BLUE_" + colorName;
                break;
            case 2:
                return context.getResources().getIdentifier("GREEN_" + colorName, "color", context.getPackageName());
            case 3:
                return context.getResources().getIdentifier("BLACK_AMOLED_" + colorName, "color", context.getPackageName());
            case 4:
                return context.getResources().getIdentifier("BLACK_LCD_" + colorName, "color", context.getPackageName());
            case 5:
                return context.getResources().getIdentifier("LIGHT_" + colorName, "color", context.getPackageName());
            case 6:
                return context.getResources().getIdentifier("PURPLE_" + colorName, "color", context.getPackageName());
            default:
                res = context.getResources();
                packageName = "BLUE_" + colorName;
                break;
        }
        return res.getIdentifier(packageName, "color", context.getPackageName());
    }

    public final int getAlbumArtRes() {
        switch (currentTheme) {
            // Themes 3 and 4 share one black artwork; 0, 1 and unknown numbers get the default.
            case 2:
                return R.drawable.album_art_forest;
            case 3:
            case 4:
                return R.drawable.album_art_black;
            case 5:
                return R.drawable.album_art_daylight;
            case 6:
                return R.drawable.album_art_amethyst;
            default:
                return R.drawable.album_art;
        }
    }

    public final boolean usesBlueAccent() {
        return currentTheme == 1 || currentTheme == 0 || currentTheme == 6;
    }

    public final boolean isThemeUnlocked(String themeKey) {
        // A theme counts as unlocked by its own key or by the all-themes key.
        return PreferenceSetter.KEYS.isSet(themeKey) || 
                PreferenceSetter.KEYS.isSet("key_inapp_all_themes");
    }

    public final void applyTheme(Activity activity) {
        if (currentTheme < 1 || currentTheme > 6) {
            // Reloads the saved id when the field is unset or out of range; a saved value that is
            // not an integer makes parseInt throw.
            currentTheme = Integer.parseInt(new PreferenceSetter("key_theme_id").read());
        }
        int i = currentTheme;
        if (i != 0 && i == 1) {
            activity.setTheme(R.style.MainThemeBlue);
            return;
        }
        boolean success;
        // A locked theme falls back to blue for this session without being saved
        switch (i) {
            case 2:
                success = isThemeUnlocked("key_inapp_green_theme");
                if (!success) {
                    currentTheme = 1;
                }
                activity.setTheme(success ? R.style.MainThemeGreen : R.style.MainThemeBlue);
                return;
            case 3:
            case 4:
                success = isThemeUnlocked("key_inapp_black_theme");
                if (!success) {
                    currentTheme = 1;
                }
                // Starts from blue so a locked black theme needs no extra branch; when unlocked, 3
                // picks AMOLED and 4 picks LCD.
                int themeId = R.style.MainThemeBlue;
                if (success) {
                    themeId = currentTheme == 3 ? R.style.MainThemeBlackAmoled : R.style.MainThemeBlackLcd;
                }
                activity.setTheme(themeId);
                return;
            case 5:
                success = isThemeUnlocked("key_inapp_light_theme");
                if (!success) {
                    currentTheme = 1;
                }
                activity.setTheme(success ? R.style.MainThemeLight : R.style.MainThemeBlue);
                return;
            case 6:
                success = isThemeUnlocked("key_inapp_purple_theme");
                if (!success) {
                    currentTheme = 1;
                }
                activity.setTheme(success ? R.style.MainThemePurple : R.style.MainThemeBlue);
                return;
        }
        // Numbers outside 1 to 6 reach here and get blue, but the field keeps that number, so the
        // next applyTheme reads the saved id again.
        activity.setTheme(R.style.MainThemeBlue);
    }
}
