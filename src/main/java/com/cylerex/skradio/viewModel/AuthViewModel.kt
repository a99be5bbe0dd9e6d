package com.cylerex.skradio.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.radio.PreferenceSetter
import app.settings.ConsentChecker
import com.google.android.gms.ads.MobileAds

/**
 * A screen's ad state. Ads show until ads_removal is bought (key_inapp_ads_removal) or the screen
 * removes them. House ads (BannerAds) replace network ads where the TCF consent does not let the
 * ad network serve (ConsentChecker). The consent value is null until known, then true for
 * non-personalised ads.
 */
class AuthViewModel : ViewModel() {
    private var adsEnabled = true
    private var ownAds = false
    private val consent = MutableLiveData<Boolean>()

    fun areAdsEnabled(): Boolean = adsEnabled && !PreferenceSetter.KEYS.isSet("key_inapp_ads_removal")

    fun setAdsEnabled(enabled: Boolean) {
        adsEnabled = enabled
    }

    fun removeAds() {
        adsEnabled = false
    }

    fun initAds(ctx: Context) {
        MobileAds.initialize(ctx)
        ownAds = !ConsentChecker.INSTANCE.isConsentGranted(ctx)
    }

    fun usesOwnAds(): Boolean = ownAds

    fun setUsesOwnAds(own: Boolean) {
        ownAds = own
    }

    fun getConsent(): MutableLiveData<Boolean> = consent
}
