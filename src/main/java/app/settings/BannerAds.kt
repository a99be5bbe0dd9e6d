/*
 * Shows a randomly chosen "remove ads" banner in a given layout. When the factory yields a
 * BillingManager, the click is bound to a queried product; otherwise the click opens
 * ProductsActivity with "ads_removal" preselected. Product results pass through bindWhenLoaded,
 * and purchase updates pass through onPurchasesUpdated, which stores each purchase as a preference
 * and hides the banner once "ads_removal" is owned. Small UI helpers for lists, night mode,
 * keyboard, status bar and toasts sit alongside.
 */
package app.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsFactory
import app.radio.PreferenceSetter
import app.radio.Product
import app.ui.DividerItemDecoration
import app.ui.ThemeColor
import billing.BillingManager
import billing.BillingManagerFactory
import com.cylerex.skradio.activities.ProductsActivity
import com.cylerex.skradio.MyApplication
import com.cylerex.skradio.viewModel.AuthViewModel
import com.cylerex.uaradio.R
import com.google.android.material.textfield.TextInputEditText

object BannerAds {

    /**
     * Binds only when at least one product came back; otherwise the banner keeps no click
     * listener. The listener is set through runOnUiThread because it touches a view.
     */
    private fun bindWhenLoaded(activity: Activity, adLayout: LinearLayout, products: List<Product>?) {
        if (products != null && products.isNotEmpty()) {
            activity.runOnUiThread {
                attachClick(adLayout, products)
            }
        }
    }

    private fun attachClick(adLayout: LinearLayout, products: List<Product>) {
        adLayout.setOnClickListener { view -> onAdClick(products, view) }
    }

    /**
     * first() cannot throw here, since attachClick is only reached with a non-empty list; later
     * products are ignored.
     */
    private fun onAdClick(products: List<Product>, view: View) {
        products.first().action.invoke()
    }

    private fun onPurchasesUpdated(
        adsViewModel: AuthViewModel,
        adLayout: LinearLayout,
        onAdsRemoved: (() -> Unit)?,
        purchases: Any?
    ) {
        // Anything that is not a list is ignored. Each element is saved as "key_inapp_<element>" =
        // "1", and only an element equal to "ads_removal" removes the banner and calls
        // onAdsRemoved.
        if (purchases is List<*>) {
            purchases.forEach { purchase ->
                PreferenceSetter("key_inapp_$purchase", "1").save()
                val key = "ads_removal"
                if (key == purchase) {
                    adsViewModel.removeAds()
                    adLayout.removeAllViews()
                    adLayout.visibility = View.GONE
                    onAdsRemoved?.invoke()
                }
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onBannerClicked(
        activity: Activity,
        adsViewModel: AuthViewModel,
        onBannerClick: (() -> Unit)?,
        view: View
    ) {
        openRemoveAdsPurchase(activity, adsViewModel, onBannerClick)
    }

    private fun openRemoveAdsPurchase(
        activity: Activity,
        adsViewModel: AuthViewModel,
        onBannerClick: (() -> Unit)?
    ) {
        onBannerClick?.invoke()
        adsViewModel.removeAds()
        // The value "ads_removal" goes under a resource-named extra so ProductsActivity knows
        // which item to show first.
        val intent = Intent(activity, ProductsActivity::class.java).apply {
            putExtra(activity.getString(R.string.key_first_inapp_item), "ads_removal")
        }
        activity.startActivity(intent)
        AnalyticsFactory().create(activity).logEvent(activity, "fake_banner_click")
    }

    /**
     * As a member extension, this is callable only with BannerAds in scope, e.g. with(BannerAds) {
     * String.emptyText() }.
     */
    fun String.Companion.emptyText(): String {
        return ""
    }

    fun showBanner(
        activity: Activity,
        adsViewModel: AuthViewModel,
        adLayout: LinearLayout,
        onAdsRemoved: (() -> Unit)? = null,
        onBannerClick: (() -> Unit)? = null
    ) {
        adsViewModel.setAdsEnabled(true)
        val inflater = LayoutInflater.from(activity)

        // Pick one of three banner variants at random
        val choice: Int = (1..3).random()

        val bannerLayout = when (choice) {
            1 -> R.layout.banner_remove_ads_1
            2 -> R.layout.banner_remove_ads_2
            else -> R.layout.banner_remove_ads_3
        }
        // Inflating with attachToRoot false and then clearing adLayout leaves exactly one banner,
        // even across repeated calls.
        val adView = inflater.inflate(bannerLayout, adLayout, false)

        adLayout.removeAllViews()
        adLayout.addView(adView)

        val billingManager = BillingManagerFactory().create(activity)
        // Only a real BillingManager gets the product query; the fallback click path is the only
        // one that invokes onBannerClick.
        if (billingManager is BillingManager) {
            val productIds: MutableList<String> = ArrayList();
            productIds.add("ads_removal")
            billingManager.queryProducts(
                activity,
                productIds,

                { products -> bindWhenLoaded(activity, adLayout, products) },
                { purchases -> onPurchasesUpdated(adsViewModel, adLayout, onAdsRemoved, purchases) }
            )
        } else {
            adLayout.setOnClickListener { view -> onBannerClicked(activity, adsViewModel, onBannerClick, view) }
        }
    }

    fun setupRecycler(recyclerView: RecyclerView, radiosAdapter: RecyclerView.Adapter<*>, ctx: Context) {
        recyclerView.apply {
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(ctx)
            addItemDecoration(DividerItemDecoration(ctx))
            adapter = radiosAdapter
        }
    }

    fun isDarkMode(ctx: Context): Boolean {
        // uiMode packs type and night bits together; the mask keeps only the night bits, so any
        // type combined with UI_MODE_NIGHT_YES yields true.
        return Configuration.UI_MODE_NIGHT_YES == (ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    fun showKeyboard(met: TextInputEditText, ctx: Context) {
        // Focus comes first because showSoftInput acts on the focused view.
        met.requestFocus()

        val inputMethodManager = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(met, InputMethodManager.SHOW_IMPLICIT)
    }

    fun applyStatusBarStyle(window: Window, ctx: Context) {
        // statusBarColor takes effect only with translucent status off and system bar backgrounds
        // drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        val resId = ThemeManager.INSTANCE.getThemedColorId(ThemeColor.primary_dark_color.toString())
        window.statusBarColor = ContextCompat.getColor(ctx, resId)
    }

    fun showToast(ctx: Context, text: String): Toast =
        Toast.makeText(ctx, text, Toast.LENGTH_SHORT).also { it.show() }

    /** The body of a feedback mail. */
    fun String.Companion.getFeedbackEmail(): String =
        MyApplication.getContext().getString(R.string.feedback_email_body)
}
