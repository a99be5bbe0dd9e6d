package com.cylerex.skradio.viewModel

import androidx.lifecycle.ViewModel
import app.radio.PreferenceSetter

/**
 * The products screen's state: the product it was opened on (key_first_inapp_item, null when none),
 * and the store of purchases that billing reported.
 */
class ProductsViewModel : ViewModel() {
    var firstInappItem: String? = null

    /** Stores a purchase that billing reported under key_inapp_<id>. */
    fun saveInappPurchase(id: String) {
        PreferenceSetter("key_inapp_$id", "1").save()
    }
}
