/*
 * Checks the ad switches on a Robolectric activity: a network banner while ads are on, a house
 * banner that is removed once a purchase is reported, and the choice between house and network ads
 * from the TCF consent keys in the default shared preferences. JUnit builds a new test instance
 * for each test, so each test gets its own activity, empty ad layout and AuthViewModel from the
 * field initialisers.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import app.radio.PreferenceSetter;
import app.settings.BannerAds;
import com.android.billingclient.api.BillingClient;
import com.cylerex.skradio.viewModel.AuthViewModel;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The activity is built and set up in the field initialiser, so it is ready before the layout
     * below is created from it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LinearLayout adLayout = new LinearLayout(activity);
    private final AuthViewModel ads = new AuthViewModel();

    @Test
    public void networkBannerLandsInTheAdLayoutWhileAdsAreOn() {
        assertTrue(ads.areAdsEnabled());
        // The factory picks the ad manager for this activity, and the banner it loads must end up
        // as the layout's first child.
        new AdManagerFactory().create(activity).loadBanner(activity, adLayout);
        assertTrue(adLayout.getChildAt(0) instanceof AdView);
    }

    @Test
    public void houseBannerGoesOnceBillingReportsAPurchaseTheTestMade() {
        BannerAds.INSTANCE.showBanner(activity, ads, adLayout, null, null);
        // Idling the main looper runs the posted work that adds the house banner, so the child
        // count can then be checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adLayout.getChildCount());

        // The purchase is marked before the click, so once the looper idles the click already sees
        // it. The test then expects the layout to be empty and hidden and the in-app key to be
        // stored.
        BillingClient.markPurchased(activity, "ads_removal");
        adLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, adLayout.getChildCount());
        assertEquals(View.GONE, adLayout.getVisibility());
        assertTrue(PreferenceSetter.KEYS.isSet("key_inapp_ads_removal"));
        // A fresh AuthViewModel is used, so the answer comes from stored state and not from the
        // test's own instance.
        assertFalse(new AuthViewModel().areAdsEnabled());
    }

    @Test
    public void houseAdsReplaceNetworkAdsOnlyWithoutTcfConsent() {
        // No TCF keys are stored yet, so initAds selects the house ads.
        ads.initAds(activity);
        assertTrue(ads.usesOwnAds());

        StringBuilder vendors = new StringBuilder();
        // The vendor consent string is a run of '1' characters built in a loop, and the purpose
        // string below is all '1' too.
        for (int i = 0; i < 755; i++) vendors.append('1');
        // The keys go into the app's default preferences file, named as the package plus
        // "_preferences". initAds is then called a second time so that it reads them.
        activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0).edit()
                .putString("IABTCF_PurposeConsents", "1111111111")
                .putString("IABTCF_VendorConsents", vendors.toString())
                .apply();
        ads.initAds(activity);
        assertFalse(ads.usesOwnAds());
    }
}
