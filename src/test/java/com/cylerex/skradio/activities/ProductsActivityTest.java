/*
 * Robolectric tests of the products screen. openOn starts the screen with a first in-app item
 * passed under the key_first_inapp_item extra, and that item's dialog is open as soon as the
 * screen shows. Tests read rows of the product list and press the dialog's continue or cancel
 * buttons. They then check the stored purchase keys in PreferenceSetter.KEYS, the broadcasts sent
 * to widgets and the ad banner's visibility. A purchase is recorded with
 * BillingClient.markPurchased before the screen opens.
 */
package com.cylerex.skradio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.radio.PreferenceSetter;
import com.android.billingclient.api.BillingClient;
import com.cylerex.uaradio.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The products list, the opening item's dialog and purchases through billing's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProductsActivityTest {

    /**
     * Runs every task already posted to the main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ProductsActivity openOn(String firstItem) {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ProductsActivity.class)
                .putExtra(app.getString(R.string.key_first_inapp_item), firstItem);
        // setup takes the activity through create, start and resume. idle then drains what the
        // screen posted meanwhile, so the list and the opening dialog are in place when openOn
        // returns.
        ProductsActivity activity = Robolectric.buildActivity(ProductsActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static View row(ProductsActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // measure(0, 0) passes an UNSPECIFIED spec, and layout then gives the list a 1000 by 4000
        // box. This binds view holders for every row that fits, so
        // findViewHolderForAdapterPosition returns a row instead of null, even for position 7.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(ProductsActivity activity, int position, int id) {
        return ((TextView) row(activity, position).findViewById(id)).getText().toString();
    }

    private static void continueInDialog(Dialog dialog) {
        // The idle lets the purchase handling that continue starts finish before the test checks
        // the result.
        dialog.findViewById(R.id.b_continue).performClick();
        idle();
    }

    @Test
    public void listShowsTheEightProductsAndTheOpeningItemsDialogWhosePurchaseEndsUnpaid() {
        ProductsActivity activity = openOn("full_widget");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list holds eight products, with full_widget first.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("full_widget", rowText(activity, 0, R.id.tv_product_title));
        // The first two rows have no preview button, while row 3 has one.
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.b_preview).getVisibility());
        assertEquals("ads_removal", rowText(activity, 1, R.id.tv_product_title));
        assertEquals(View.GONE, row(activity, 1).findViewById(R.id.b_preview).getVisibility());
        ImageView adsIcon = row(activity, 1).findViewById(R.id.iv_product_icon);
        // getCreatedFromResId shows which drawable resource the icon was inflated from.
        assertEquals(R.drawable.ic_remove_ads, shadowOf(adsIcon.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, row(activity, 3).findViewById(R.id.b_preview).getVisibility());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("full_widget", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // Nothing was bought, so continuing closes the dialog without storing the key and leaves
        // the row's title unchanged.
        continueInDialog(dialog);
        assertFalse(dialog.isShowing());
        assertFalse(PreferenceSetter.KEYS.isSet("key_inapp_full_widget"));
        assertEquals("full_widget", rowText(activity, 0, R.id.tv_product_title));

        // The close button finishes the activity.
        activity.findViewById(R.id.close_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void previewButtonOpensTheThemeDialogAndSwipeReloadsWithoutReopeningIt() throws Exception {
        ProductsActivity activity = openOn("full_widget");
        // The opening dialog is cancelled first, so the next latest dialog is the one the preview
        // button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancel).performClick();
        row(activity, 3).findViewById(R.id.b_preview).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("all_themes", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(activity.getString(R.string.theme_desc_all),
                ((TextView) dialog.findViewById(R.id.tv_description)).getText().toString());
        dialog.findViewById(R.id.iv_cancel).performClick();
        assertFalse(dialog.isShowing());

        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh);
        // The refresh listener is a private field, so it is read by reflection and called
        // directly, as a swipe down would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        idle();
        // After the reload the latest dialog is not showing, so reloading does not reopen the
        // opening item's dialog, and the refresh indicator has stopped.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(8, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void offlineShowsTheNoInternetLayout() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed before the activity is created, and only create runs, so the
        // no-internet layout shows and the list stays hidden.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ProductsActivity activity = Robolectric.buildActivity(ProductsActivity.class).create().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_internet_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void boughtWidgetIsStoredAndTheWidgetsAreToldSo() {
        Application app = RuntimeEnvironment.getApplication();
        // The widget is recorded as bought before the screen opens, so row 7 carries the "(already
        // bought)" title.
        BillingClient.markPurchased(app, "full_widget");
        ProductsActivity activity = openOn("full_widget");
        assertEquals("full_widget (already bought)", rowText(activity, 7, R.id.tv_product_title));

        // Continuing on a bought item stores its key.
        continueInDialog(ShadowDialog.getLatestDialog());
        assertTrue(PreferenceSetter.KEYS.isSet("key_inapp_full_widget"));
        List<String> told = new ArrayList<>();
        // Counts the broadcasts flagged widgetPurchased; exactly two widget receivers must be
        // told.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (sent.getBooleanExtra("widgetPurchased", false)) told.add(sent.getComponent().getShortClassName());
        }
        assertEquals(2, told.size());
        // Only the bought product's key is stored.
        assertFalse(PreferenceSetter.KEYS.isSet("key_inapp_ads_removal"));
    }

    @Test
    public void boughtAdRemovalHidesTheBanner() {
        BillingClient.markPurchased(RuntimeEnvironment.getApplication(), "ads_removal");
        ProductsActivity activity = openOn("ads_removal");
        View adLayout = activity.findViewById(R.id.ll_ad_layout);
        // The banner shows until the purchase is handled, and is hidden once continue has stored
        // the ads_removal key.
        assertEquals(View.VISIBLE, adLayout.getVisibility());

        continueInDialog(ShadowDialog.getLatestDialog());
        assertTrue(PreferenceSetter.KEYS.isSet("key_inapp_ads_removal"));
        assertEquals(View.GONE, adLayout.getVisibility());
    }
}
