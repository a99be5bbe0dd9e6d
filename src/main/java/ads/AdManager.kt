package ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import app.settings.ConsentChecker
import app.ui.TitleProvider
import billing.BillingManagerFactory
import com.cylerex.uaradio.R
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * The app's wrapper around the Mobile Ads SDK and ad consent: it loads the network banner into a
 * screen's ad layout and keeps the user's personalised-ads choice (default preferences,
 * "personalized_ads"; a consent value of true means non-personalised ads). This manager asks for
 * consent with the app's own dialog; [ConsentAdManager] uses the consent SDK's form instead.
 */
open class AdManager {

    @JvmOverloads
    fun loadBanner(activity: Activity, adLayout: LinearLayout, nonPersonalized: Boolean = getConsentValue(activity)) {
        val adView = AdView(activity)
        adView.setAdSize(AdSize.BANNER)
        adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id))
        val request = AdRequest.Builder()
        if (nonPersonalized) {
            val extras = Bundle()
            extras.putString("npa", "1")
            request.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }
        adLayout.removeAllViews()
        adLayout.addView(adView)
        adView.loadAd(request.build())
    }

    fun reloadBanner(activity: Activity, adLayout: LinearLayout, personalized: Boolean) =
        loadBanner(activity, adLayout, !personalized)

    /** Lets ads inside the web page use the Mobile Ads SDK. */
    fun attachTo(webView: WebView) = MobileAds.registerWebView(webView)

    fun isPersonalizedAds(ctx: Context): Boolean = prefs(ctx).getBoolean(KEY_PERSONALIZED, true)

    fun setPersonalizedAds(ctx: Context, personalized: Boolean) =
        prefs(ctx).edit().putBoolean(KEY_PERSONALIZED, personalized).apply()

    /** True when ads must not be personalised. */
    fun getConsentValue(ctx: Context): Boolean = !isPersonalizedAds(ctx)

    /**
     * Answers "showConsentDialog" while consent is required and the user has not chosen yet,
     * otherwise the consent value as "true" or "false".
     */
    open fun requestConsent(activity: Activity, onResult: (String) -> Unit) {
        val info = UserMessagingPlatform.getConsentInformation(activity)
        info.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
            if (info.consentStatus == ConsentInformation.ConsentStatus.REQUIRED && !prefs(activity).contains(KEY_PERSONALIZED)) {
                onResult("showConsentDialog")
            } else {
                onResult(getConsentValue(activity).toString())
            }
        }, { onResult(getConsentValue(activity).toString()) })
    }

    /**
     * The app's own consent dialog: personalised ads, non-personalised ads, or the ad-free
     * purchase (its billing output goes to onAction). None when it was already shown.
     */
    fun showConsentDialog(
        alreadyShown: Boolean,
        activity: Activity,
        onDecided: (Boolean) -> Unit,
        onAction: (Any?) -> Unit,
        onAdClosed: () -> Unit
    ): Dialog? {
        if (alreadyShown) return null
        return AlertDialog.Builder(activity)
            .setTitle(R.string.consent_title)
            .setMessage(R.string.consent_message)
            .setCancelable(false)
            .setPositiveButton(R.string.consent_personalized) { _, _ -> decide(activity, false, onDecided) }
            .setNegativeButton(R.string.consent_non_personalized) { _, _ -> decide(activity, true, onDecided) }
            .setNeutralButton(R.string.consent_ad_free) { _, _ ->
                buyAdFree(activity, onAction)
                onAdClosed()
            }
            .show()
    }

    /** Reports whether the screen should offer the user's ad privacy controls. */
    open fun checkPrivacyOptions(activity: Activity, onResult: (Boolean) -> Unit) {
        val info = UserMessagingPlatform.getConsentInformation(activity)
        info.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
            onResult(info.consentStatus != ConsentInformation.ConsentStatus.NOT_REQUIRED)
        }, { onResult(false) })
    }

    /**
     * Shows the consent SDK's form (its privacy options form when privacyOptions is true). When it
     * closes: onError on a form error, onConsent when the TCF consent lets ads be served
     * (ConsentChecker), onNoConsent otherwise.
     */
    fun showConsentForm(
        privacyOptions: Boolean,
        activity: Activity,
        onConsent: () -> Unit,
        onError: () -> Unit,
        onNoConsent: () -> Unit
    ) {
        val dismissed = ConsentForm.OnConsentFormDismissedListener { error ->
            when {
                error != null -> onError()
                ConsentChecker.INSTANCE.isConsentGranted(activity) -> onConsent()
                else -> onNoConsent()
            }
        }
        if (privacyOptions) {
            UserMessagingPlatform.showPrivacyOptionsForm(activity, dismissed)
        } else {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, dismissed)
        }
    }

    /** The ad technology providers, by name. */
    fun getProviders(ctx: Context): List<TitleProvider> =
        ctx.resources.getStringArray(R.array.ad_provider_names).map { name -> TitleProvider { name } }

    private fun decide(activity: Activity, nonPersonalized: Boolean, onDecided: (Boolean) -> Unit) {
        setPersonalizedAds(activity, !nonPersonalized)
        onDecided(nonPersonalized)
    }

    private fun buyAdFree(activity: Activity, onAction: (Any?) -> Unit) {
        BillingManagerFactory().create(activity)?.queryProducts(
            activity,
            listOf("ads_removal"),
            { products -> products?.firstOrNull()?.action?.invoke() },
            onAction
        )
    }

    private fun prefs(ctx: Context): SharedPreferences =
        ctx.getSharedPreferences(ctx.packageName + "_preferences", Context.MODE_PRIVATE)

    private companion object {
        const val KEY_PERSONALIZED = "personalized_ads"
    }
}

/**
 * The manager used where the consent SDK's form is set up: consent comes from that form, and the
 * screen offers its privacy options form.
 */
class ConsentAdManager : AdManager() {

    override fun requestConsent(activity: Activity, onResult: (String) -> Unit) {
        val info = UserMessagingPlatform.getConsentInformation(activity)
        info.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
            showConsentForm(false, activity, { onResult("false") }, { onResult(getConsentValue(activity).toString()) }, { onResult("true") })
        }, { onResult(getConsentValue(activity).toString()) })
    }

    override fun checkPrivacyOptions(activity: Activity, onResult: (Boolean) -> Unit) {
        val info = UserMessagingPlatform.getConsentInformation(activity)
        info.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
            onResult(info.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED)
        }, { onResult(false) })
    }
}

class AdManagerFactory {
    fun create(activity: Activity): AdManager =
        if (UserMessagingPlatform.getConsentInformation(activity).isConsentFormAvailable) ConsentAdManager() else AdManager()
}

class AdHelper {
    fun getAdManager(activity: Activity): AdManager = AdManagerFactory().create(activity)
}
