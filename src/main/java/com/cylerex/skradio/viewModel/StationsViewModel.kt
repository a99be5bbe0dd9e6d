package com.cylerex.skradio.viewModel

import android.view.View
import androidx.lifecycle.ViewModel

/**
 * The theme screen's buy listeners, one per theme product, set once billing has listed that
 * product. A listener left null means the product was not bound (the screen then shows its error).
 */
class StationsViewModel : ViewModel() {
    var greenBuyListener: View.OnClickListener? = null
    var blackBuyListener: View.OnClickListener? = null
    var lightBuyListener: View.OnClickListener? = null
    var purpleBuyListener: View.OnClickListener? = null
    var allBuyListener: View.OnClickListener? = null
}
