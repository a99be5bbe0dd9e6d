// Stand-in for Google Play Billing's BillingClient (the Play Billing library is not served here).
// It answers unpaid: products come back with their ids and no purchase, the purchase list is
// empty, and a purchase flow ends as cancelled by the user. Only a test's own call to
// markPurchased (the stand-in's own member) makes a product owned, for that application only.
// Answers arrive on the main thread, after the call returns.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class BillingClient {
    private static final Map<Context, Set<String>> owned = new WeakHashMap<>();

    private final Context appContext;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(Context appContext, PurchasesUpdatedListener listener) {
        this.appContext = appContext;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context.getApplicationContext());
    }

    /** The stand-in's own member, for tests only: the product counts as bought from now on. */
    public static synchronized void markPurchased(Context context, String productId) {
        ownedBy(context.getApplicationContext()).add(productId);
    }

    private static synchronized Set<String> ownedBy(Context appContext) {
        Set<String> ids = owned.get(appContext);
        if (ids == null) {
            ids = new HashSet<>();
            owned.put(appContext, ids);
        }
        return ids;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            details.add(new ProductDetails(product.getProductId()));
        }
        main.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        for (String id : ownedIds()) {
            purchases.add(new Purchase(id));
        }
        main.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases));
    }

    /** The flow ends at once: bought only for a product a test marked, else cancelled. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String id = params.getProductDetailsParamsList().get(0).getProductDetails().getProductId();
        if (ownedIds().contains(id)) {
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(new Purchase(id))));
        } else {
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    private synchronized Set<String> ownedIds() {
        return new HashSet<>(ownedBy(appContext));
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {
        }
    }

    public static final class Builder {
        private final Context appContext;
        private PurchasesUpdatedListener listener;

        private Builder(Context appContext) {
            this.appContext = appContext;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(appContext, listener);
        }
    }
}
