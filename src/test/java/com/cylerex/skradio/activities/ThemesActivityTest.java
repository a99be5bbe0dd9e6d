/*
 * Drives ThemesActivity under Robolectric: paging through the six-page carousel, applying a free
 * theme, and buying locked themes through the billing client. Titles and descriptions are read
 * from each TextSwitcher's next view through shown(). Purchases are recorded with
 * BillingClient.markPurchased before the activity opens, and unlocks are checked through
 * PreferenceSetter keys. Applying a theme finishes the screen and starts SplashActivity. The
 * helpers that act, click and goToPage, idle the main looper so page and billing callbacks have
 * run, while open() does not.
 */
package com.cylerex.skradio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.radio.PreferenceSetter;
import app.settings.ThemeManager;
import com.android.billingclient.api.BillingClient;
import com.cylerex.uaradio.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The theme carousel, applying and buying themes through billing's stand-in, and its house banner. */
@RunWith(RobolectricTestRunner.class)
public class ThemesActivityTest {

    private static ThemesActivity open() {
        // No looper idle happens here, so tests rely on click or goToPage to run posted work.
        return Robolectric.buildActivity(ThemesActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(ThemesActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Robolectric's ViewAnimator shadow keeps the switcher's own index at 0, so the text set last is on its next view. */
    private static String shown(ThemesActivity activity, int switcherId) {
        return ((TextView) ((TextSwitcher) activity.findViewById(switcherId)).getNextView()).getText().toString();
    }

    private static int visibility(ThemesActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static void goToPage(ThemesActivity activity, int page) {
        ((ViewPager2) activity.findViewById(R.id.vp_themes)).setCurrentItem(page, false);
        idle();
    }

    @Test
    public void carouselPagesThroughTheSixThemes() {
        ThemesActivity activity = open();
        ViewPager2 pager = activity.findViewById(R.id.vp_themes);
        assertEquals(6, pager.getAdapter().getItemCount());
        // The tab count equals the page count, one tab per page.
        assertEquals(6, ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount());
        assertEquals("Ocean", shown(activity, R.id.theme_title));
        // The previous arrow on the first page is INVISIBLE rather than GONE, so it keeps its
        // space in the layout.
        assertEquals(View.INVISIBLE, visibility(activity, R.id.previous_arrow));

        click(activity, R.id.next_arrow);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Forest", shown(activity, R.id.theme_title));
        assertEquals(activity.getString(R.string.theme_desc_forest), shown(activity, R.id.theme_description));
        assertEquals(View.VISIBLE, visibility(activity, R.id.previous_arrow));

        goToPage(activity, 5);
        // The last page, index 5, is the all-themes offer, and the next arrow hides there.
        assertEquals("All themes", shown(activity, R.id.theme_title));
        assertEquals(View.INVISIBLE, visibility(activity, R.id.next_arrow));
        click(activity, R.id.previous_arrow);
        assertEquals(4, pager.getCurrentItem());
    }

    @Test
    public void freeThemeAppliesAndTheAppRestartsThroughSplash() {
        ThemesActivity activity = open();
        // The first theme is free, so the apply button shows and the buy button is gone.
        assertEquals(View.VISIBLE, visibility(activity, R.id.buy_option_button));
        assertEquals(View.GONE, visibility(activity, R.id.buy_button));

        click(activity, R.id.buy_option_button);
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The first theme is stored as id "1", not as its page index 0.
        assertEquals("1", new PreferenceSetter("key_theme_id").read());
    }

    @Test
    public void lockedThemeBuyEndsUnpaidAndStaysLocked() {
        ThemesActivity activity = open();
        goToPage(activity, 1);
        TextView buy = activity.findViewById(R.id.buy_button);
        // The theme on page 1 is locked while no purchase is recorded.
        assertEquals("Buy theme", buy.getText().toString());
        assertEquals(View.GONE, visibility(activity, R.id.buy_option_button));

        click(activity, R.id.buy_button);
        // A purchase that ends unpaid shows no toast and sets no unlock key.
        assertNull(ShadowToast.getLatestToast());
        assertFalse(PreferenceSetter.KEYS.isSet("key_inapp_green_theme"));
        // Leaving page 1 and returning makes the screen set its buttons again, and buy stays
        // visible.
        goToPage(activity, 0);
        goToPage(activity, 1);
        assertEquals(View.VISIBLE, buy.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void buyBeforeBillingListsTheProductShowsTheErrorToast() {
        // Only create() runs, without start, resume or a looper idle, so billing has not yet
        // listed the product when buy is pressed.
        ThemesActivity activity = Robolectric.buildActivity(ThemesActivity.class).create().get();
        activity.findViewById(R.id.next_arrow).performClick();
        activity.findViewById(R.id.buy_button).performClick();
        assertEquals(activity.getString(R.string.theme_iap_error), ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceSetter.KEYS.isSet("key_inapp_green_theme"));
    }

    @Test
    public void purchaseReportedByBillingUnlocksItsTheme() {
        Application app = RuntimeEnvironment.getApplication();
        // The purchase is recorded before opening so billing reports green_theme as owned once the
        // purchase flow runs.
        BillingClient.markPurchased(app, "green_theme");
        ThemesActivity activity = open();
        goToPage(activity, 1);

        click(activity, R.id.buy_button);
        assertTrue(PreferenceSetter.KEYS.isSet("key_inapp_green_theme"));
        assertEquals(View.GONE, visibility(activity, R.id.buy_button));
        assertEquals(View.VISIBLE, visibility(activity, R.id.buy_option_button));
        // Only the theme that was bought unlocks; the purple theme stays locked.
        assertFalse(ThemeManager.INSTANCE.isThemeUnlocked("key_inapp_purple_theme"));

        click(activity, R.id.buy_option_button);
        Intent restart = shadowOf(activity).getNextStartedActivity();
        // Building SplashActivity from the restart intent checks that the stored theme is applied:
        // colorPrimary must resolve to the green color.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, restart).create().get();
        TypedValue primary = new TypedValue();
        splash.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(ContextCompat.getColor(app, R.color.GREEN_primary_regular_color), primary.data);
        assertEquals(R.color.GREEN_primary_regular_color, ThemeManager.INSTANCE.getThemedColorId("primary_regular_color"));
    }

    @Test
    public void allThemesPurchaseUnlocksEveryTheme() {
        BillingClient.markPurchased(RuntimeEnvironment.getApplication(), "all_themes");
        ThemesActivity activity = open();
        goToPage(activity, 5);
        // The last page offers every theme at once, and its button label names that offer.
        assertEquals("Buy all themes", ((TextView) activity.findViewById(R.id.buy_button)).getText().toString());

        click(activity, R.id.buy_button);
        // Once the purchase succeeds, the last page's button reads "already bought".
        assertEquals("already bought", ((TextView) activity.findViewById(R.id.buy_button)).getText().toString());
        goToPage(activity, 4);
        // Page 4 now shows the apply button, because the single all_themes purchase unlocked it.
        assertEquals(View.VISIBLE, visibility(activity, R.id.buy_option_button));
        goToPage(activity, 2);
        // On page 2, both arrows are visible once every theme is owned.
        assertEquals(View.VISIBLE, visibility(activity, R.id.light_arrow));
        assertEquals(View.VISIBLE, visibility(activity, R.id.amethyst_arrow));
    }

    @Test
    public void houseBannerTapStartsTheAdRemovalPurchaseWhichEndsUnpaid() {
        ThemesActivity activity = open();
        LinearLayout adLayout = activity.findViewById(R.id.ll_ad_layout);
        assertEquals(View.VISIBLE, adLayout.getVisibility());
        assertEquals(1, adLayout.getChildCount());
        // The ad slot holds a house banner, which has a tv_banner_title view, rather than a
        // network AdView.
        assertTrue(adLayout.getChildAt(0).findViewById(R.id.tv_banner_title) != null);

        // Tapping the layout starts the ad removal purchase. That purchase ends unpaid, so the
        // flag stays unset and the banner remains.
        adLayout.performClick();
        idle();
        assertFalse(PreferenceSetter.KEYS.isSet("key_inapp_ads_removal"));
        assertEquals(View.VISIBLE, adLayout.getVisibility());
        assertEquals(1, adLayout.getChildCount());
    }
}
