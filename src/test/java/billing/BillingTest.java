/*
 * Checks the billing layer as the test environment answers it, and a click on the banner that
 * BannerAds shows. A product query returns both ids in request order and unpaid, a purchase query
 * returns an empty list, and neither reports output through its failure callback. After the banner
 * click, ads stay enabled and the ads-removal key stays unset.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;

import app.radio.PreferenceSetter;
import app.radio.Product;
import app.settings.BannerAds;
import com.cylerex.skradio.viewModel.AuthViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * Each test gets a new instance of this class, so each test gets its own activity, already
     * driven through create, start and resume.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void productsAreListedUnpaid() {
        BillingManager manager = new BillingManagerFactory().create(activity);
        // Success results are collected in the order their callbacks run; failure output goes to
        // reported, which must stay empty.
        List<Object> answers = new ArrayList<>();
        List<Object> reported = new ArrayList<>();
        manager.queryProducts(activity, Arrays.asList("green_theme", "ads_removal"),
                products -> { answers.add(products); return Unit.INSTANCE; },
                output -> { reported.add(output); return Unit.INSTANCE; });
        manager.queryPurchases(activity,
                owned -> { answers.add(owned); return Unit.INSTANCE; },
                output -> { reported.add(output); return Unit.INSTANCE; });
        // The query callbacks are posted to the main looper, so idling it makes them run before
        // the assertions read the lists.
        shadowOf(Looper.getMainLooper()).idle();

        // Index 0 is the product answer and index 1 the owned list, which holds only if the
        // product callback runs first.
        List<Product> products = (List<Product>) answers.get(0);
        assertEquals("green_theme", products.get(0).getId());
        assertEquals("ads_removal", products.get(1).getId());
        assertFalse(products.get(0).isPurchased() || products.get(1).isPurchased());
        assertEquals(new ArrayList<String>(), answers.get(1));
        assertTrue(reported.isEmpty());
    }

    @Test
    public void aPurchaseFlowFromTheHouseBannerEndsUnpaid() {
        AuthViewModel ads = new AuthViewModel();
        LinearLayout adLayout = new LinearLayout(activity);
        // Shows the banner into adLayout with the last two arguments null; idling lets the posted
        // work fill the layout.
        BannerAds.INSTANCE.showBanner(activity, ads, adLayout, null, null);
        shadowOf(Looper.getMainLooper()).idle();

        adLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After the click and idle, the layout still holds exactly one child, and no purchase has
        // changed the ad settings.
        assertEquals(1, adLayout.getChildCount());
        assertTrue(ads.areAdsEnabled());
        assertFalse(PreferenceSetter.KEYS.isSet("key_inapp_ads_removal"));
    }
}
