package billing

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import app.radio.Product
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * The app's wrapper around Play Billing. Products come back as [Product]s whose action starts the
 * purchase flow; purchases are reported as lists of product ids, to the onPurchased callback of
 * the last query. A flow that does not end bought reports nothing.
 */
class BillingManager(context: Context) : PurchasesUpdatedListener {
    private val client = BillingClient.newBuilder(context).setListener(this).build()
    private var onPurchased: ((Any?) -> Unit)? = null

    /** Reports "true" once billing is ready, "false" when it is not. */
    fun connect(activity: Activity, onResult: (Any) -> Unit) {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                onResult((billingResult.responseCode == BillingClient.BillingResponseCode.OK).toString())
            }

            override fun onBillingServiceDisconnected() {
                onResult("false")
            }
        })
    }

    /** The products of the given ids, not purchased, or null when billing cannot list them. */
    fun queryProducts(
        activity: Activity,
        skus: List<String>,
        onProducts: (List<Product>?) -> Unit,
        onPurchased: (Any?) -> Unit
    ) {
        this.onPurchased = onPurchased
        whenReady(activity) { ready ->
            if (!ready) {
                onProducts(null)
                return@whenReady
            }
            val products = skus.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it)
                    .setProductType(BillingClient.ProductType.INAPP).build()
            }
            val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
            client.queryProductDetailsAsync(params) { result, details ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    onProducts(details.map { toProduct(activity, it) })
                } else {
                    onProducts(null)
                }
            }
        }
    }

    /** The ids of the products already bought. */
    fun queryPurchases(activity: Activity, onPurchases: (List<String>) -> Unit, onPurchased: (Any?) -> Unit) {
        this.onPurchased = onPurchased
        whenReady(activity) { ready ->
            if (ready) ownedProducts(onPurchases)
        }
    }

    /** A setup screen that returned OK means billing can be used. */
    fun handleSetupResult(result: ActivityResult, onResult: (Boolean) -> Unit) {
        onResult(result.resultCode == Activity.RESULT_OK)
    }

    /** After a purchase screen returned OK, the ids of the products now bought. */
    fun handleResult(activity: Activity, result: ActivityResult, onResult: (Any?) -> Unit) {
        if (result.resultCode == Activity.RESULT_OK) {
            ownedProducts(onResult)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            onPurchased?.invoke(purchasedIds(purchases))
        }
    }

    private fun toProduct(activity: Activity, details: ProductDetails): Product =
        Product(
            details.productId,
            details.title,
            details.description,
            details.oneTimePurchaseOfferDetails?.formattedPrice ?: "",
            false
        ) { launchPurchase(activity, details) }

    private fun launchPurchase(activity: Activity, details: ProductDetails) {
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())
        ).build()
        client.launchBillingFlow(activity, params)
    }

    private fun ownedProducts(onResult: (List<String>) -> Unit) {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        client.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                onResult(purchasedIds(purchases))
            }
        }
    }

    private fun purchasedIds(purchases: List<Purchase>): List<String> =
        purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.flatMap { it.products }

    private fun whenReady(activity: Activity, block: (Boolean) -> Unit) {
        if (client.isReady) {
            block(true)
        } else {
            connect(activity) { block(it == "true") }
        }
    }
}

class BillingManagerFactory {
    fun create(activity: Activity): BillingManager? = BillingManager(activity.applicationContext)
}
