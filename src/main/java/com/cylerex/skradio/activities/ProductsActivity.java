/*
 * Shows the in-app products screen. It connects a BillingManager, asks it about a fixed set of
 * product ids, marks the ones already bought, sorts them into a RecyclerView and opens a detail
 * dialog whose button starts the purchase. Billing replies come back through callbacks: a list of
 * purchased ids updates the shared products list and the adapter, and an Intent is started through
 * one of two result launchers whose results go back to the BillingManager. onCreate must run
 * first, because nearly every method reads the view binding it sets, and the launchers exist only
 * when a BillingManager could be created.
 */
package com.cylerex.skradio.activities;
import com.cylerex.skradio.ui.HomeWidgetBigProvider;
import com.cylerex.skradio.ui.HomeWidgetProvider;

import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.AdManager;
import ads.AdManagerFactory;

import app.ui.ProductsAdapter;
import app.ui.SpacingItemDecoration;

import billing.BillingManager;
import billing.BillingManagerFactory;

import com.cylerex.skradio.viewModel.AuthViewModel;
import com.cylerex.skradio.viewModel.ProductsViewModel;
import com.cylerex.uaradio.R;

import databinding.ActivityProductsBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.radio.Product;

import app.settings.StringSearch;
import app.settings.ThemeManager;
import app.settings.BannerAds;

public final class ProductsActivity extends AppCompatActivity {
    /**
     * Set in onCreate. Every reader throws an uninitialized-property exception while it is still
     * null, so no view method may run before onCreate.
     */
    private ActivityProductsBinding binding;
    /**
     * Started for an Intent returned by BillingManager.connect, and its result goes to
     * handleActivityResult. It is registered only when a BillingManager exists; otherwise it stays
     * null and the null check before launch would throw.
     */
    private ActivityResultLauncher restoreLauncher;
    /**
     * Started for an Intent delivered to the billing callback during product or purchase queries,
     * and its result goes to handleRestoreActivityResult. It is null when no BillingManager
     * exists.
     */
    private ActivityResultLauncher purchaseLauncher;
    /**
     * ProductsViewModel scoped to this activity's ViewModelStore and built on the first
     * getViewModel() call. It holds firstInappItem and persists purchases.
     */
    private final Lazy viewModel;
    /**
     * AuthViewModel from the same store. Here it is used only for ad state: checking, initialising
     * and removing ads.
     */
    private final Lazy billingViewModel;
    /**
     * Created on the first getAdapter() call, around the products list, so the adapter and this
     * activity share one list.
     */
    private final Lazy adapter;
    /**
     * This same list instance is handed to the adapter, so it is only ever changed in place
     * (clear, add, addAll, sort) and never reassigned. Changes appear after
     * getAdapter().notifyDataSetChanged().
     */
    private final List products;
    /**
     * Used only when ads are enabled and the AuthViewModel does not use its own ads. It then
     * creates the AdManager that loads the banner.
     */
    private final AdManagerFactory adManager;
    /**
     * May hold null. Every caller checks for null and treats it as billing being unavailable, in
     * which case the list is shown without querying.
     */
    private final Lazy billingHelper;

    public ProductsActivity() {
        final Function0 func = new DefaultFactoryGetter(this);
        // Each ViewModelLazy takes a store, a factory and an extras producer, and calls them only
        // when the value is first read. Building the lazies in the constructor therefore touches
        // no activity state yet.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProductsViewModel.class), new ViewModelStoreGetter(this), func, new CreationExtrasGetter((Function0)null, this));

        final Function0 func2 = new BillingFactoryGetter(this);
        this.billingViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AuthViewModel.class), new BillingStoreGetter(this), func2, new BillingExtrasGetter((Function0)null, this));

        final ProductsActivity productsActivity = this;
        this.adapter = LazyKt.lazy(() -> createAdapter(productsActivity));

        this.products = (List)(new ArrayList());
        this.adManager = new AdManagerFactory();
        this.billingHelper = LazyKt.lazy(() -> createBillingHelper(productsActivity));
    }

    /**
     * Handles the result of the restoreLauncher flow. The BillingManager inspects it and reports
     * success, after which products load again with the requested item's dialog enabled. Without a
     * BillingManager the result is ignored.
     */
    private static final void handleActivityResult(final ProductsActivity activity, final ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        BillingManager manager = activity.getBillingHelper();
        if (manager != null) {
            manager.handleSetupResult(result, success -> onSetupResolved(activity, (Boolean) success));
        }

    }

    private static final Unit onSetupResolved(ProductsActivity activity, boolean success) {
        if (success) {
            // Reloads only on success; on failure the list already shown by onBillingConnected
            // stays. loadProducts appends to products rather than clearing it.
            activity.loadProducts(true);
        }

        return Unit.INSTANCE;
    }

    /**
     * Runs after an ads_removal purchase. It tells AuthViewModel to drop ads, then empties the
     * banner container and sets it to GONE so it takes no space.
     */
    private final void hideAdLayout() {
        this.getBillingViewModel().removeAds();
        ActivityProductsBinding currentBinding = this.binding;
        ActivityProductsBinding fallback = null;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        currentBinding.llAdLayout.removeAllViews();
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = fallback;
        }

        currentBinding.llAdLayout.setVisibility(8);
    }

    /**
     * The sort key comes from ProductsViewModel.getFirstInappItem() and is read once per sort.
     * Collections.sort is stable, so products that compare equal keep their load order.
     */
    private final void sortProducts() {
        final String firstInappItem = this.getViewModel().getFirstInappItem();
        Collections.sort(this.products, new Comparator() {
            public int compare(final Object first, final Object second) {
                return compareProducts(firstInappItem, (Product)first, (Product)second);
            }
        });
    }

    // Purchased items go last; the item the screen was opened for goes first.
    private static final int compareProducts(String firstInappItem, Product first, Product second) {
        Intrinsics.checkNotNullParameter(first, "o1");
        Intrinsics.checkNotNullParameter(second, "o2");
        // Purchase state is checked before the id, so an owned requested item still sorts after
        // every unowned one. Example with first item full_widget: owned ads_removal, unowned
        // full_widget and unowned all_themes sort as full_widget, all_themes, ads_removal.
        if (first.isPurchased() && !second.isPurchased()) {
            return 1;
        } else if (!first.isPurchased() && second.isPurchased()) {
            return -1;
        } else if (Intrinsics.areEqual(first.getId(), firstInappItem)) {
            return -1;
        } else {
            return Intrinsics.areEqual(second.getId(), firstInappItem) ? 1 : 0;
        }
    }

    /**
     * Broadcasts APPWIDGET_UPDATE to both home widget providers. Each broadcast carries that
     * provider's current widget ids and a widgetPurchased flag. With no widgets placed, the id
     * arrays are empty and the broadcasts still go out.
     */
    private final void sendWidgetUpdates(Context context) {
        Intent bigWidgetIntent = new Intent(context, HomeWidgetBigProvider.class);
        bigWidgetIntent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        bigWidgetIntent.putExtra("appWidgetIds", AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, HomeWidgetBigProvider.class)));
        bigWidgetIntent.putExtra("widgetPurchased", true);
        context.sendBroadcast(bigWidgetIntent);
        Intent widgetIntent = new Intent(context, HomeWidgetProvider.class);
        widgetIntent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        widgetIntent.putExtra("appWidgetIds", AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, HomeWidgetProvider.class)));
        widgetIntent.putExtra("widgetPurchased", true);
        context.sendBroadcast(widgetIntent);
    }

    /**
     * Shared callback for product and purchase queries. A List is taken as purchased product ids
     * and an Intent is started through purchaseLauncher; any other value is ignored.
     */
    private static final Unit onBillingOutput(final ProductsActivity activity, final Object output) {
        if (output instanceof List) {
            activity.processPurchases((List)output);
        } else if (output instanceof Intent) {
            ActivityResultLauncher launcher = activity.purchaseLauncher;
            // Throws if the launchers were never registered, which happens when no BillingManager
            // existed in onCreate.
            Intrinsics.checkNotNull(launcher);
            launcher.launch(output);
        }

        return Unit.INSTANCE;
    }

    /**
     * Skipped while the activity is finishing, so no dialog attaches to a closing window. The
     * dialog window matches the parent width, wraps its height, has a transparent background and
     * is vertically centred.
     */
    private final void showProductDialog(final Product product) {
        if (!this.isFinishing()) {
            final Dialog dialog = new Dialog((Context)this);
            dialog.setContentView(R.layout.dialog_product);
            Window dialogWindow = dialog.getWindow();
            Intrinsics.checkNotNull(dialogWindow);
            dialogWindow.setLayout(-1, -2);
            dialogWindow = dialog.getWindow();
            Intrinsics.checkNotNull(dialogWindow);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            dialogWindow = dialog.getWindow();
            Intrinsics.checkNotNull(dialogWindow);
            dialogWindow.setGravity(16);
            View cancelView = dialog.findViewById(R.id.iv_cancel);
            View.OnClickListener cancelListener = view -> dismissDialog(dialog, view);
            cancelView.setOnClickListener(cancelListener);
            final TextView description = (TextView)dialog.findViewById(R.id.tv_description);
            TextView tv_title = (TextView)dialog.findViewById(R.id.tv_title);
            final ImageView iv_image = (ImageView)dialog.findViewById(R.id.iv_preview);
            tv_title.setText(product.getTitle());
            // Theme products get a local description and preview. full_alarms and full_widget keep
            // the store description with a fixed drawable. Any other id, ads_removal included,
            // shows the store description and hides the image.
            switch (product.getId()) {
                case "all_themes":
                    description.setText(this.getString(R.string.theme_desc_all));
                    iv_image.setImageResource(R.drawable.theme_item_all);
                    break;
                case "black_theme":
                    description.setText(this.getString(R.string.theme_desc_night));
                    iv_image.setImageResource(R.drawable.theme_item_night);
                    break;
                case "full_alarms":
                    description.setText(product.getDescription());
                    iv_image.setImageResource(2131230863);
                    break;
                case "full_widget":
                    description.setText(product.getDescription());
                    iv_image.setImageResource(R.drawable.widget_inapp_preview);
                    break;
                case "green_theme":
                    description.setText(this.getString(R.string.theme_desc_forest));
                    iv_image.setImageResource(R.drawable.theme_item_forest);
                    break;
                case "light_theme":
                    description.setText(this.getString(R.string.theme_desc_daylight));
                    iv_image.setImageResource(R.drawable.theme_item_light);
                    break;
                case "purple_theme":
                    description.setText(this.getString(R.string.theme_desc_amethyst));
                    iv_image.setImageResource(R.drawable.theme_item_amethyst);
                    break;
                default:
                    description.setText(product.getDescription());
                    iv_image.setVisibility(8);
            }

            View continueView = dialog.findViewById(R.id.b_continue);
            View.OnClickListener continueListener = view -> purchaseFromDialog(dialog, product, view);
            continueView.setOnClickListener(continueListener);
            dialog.show();
        }

    }

    private static final void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Dismisses before running the product's action, so the dialog is gone when the purchase flow
     * starts.
     */
    private static final void purchaseFromDialog(Dialog dialog, Product product, View view) {
        dialog.dismiss();
        product.getAction().invoke();
    }

    private final AuthViewModel getBillingViewModel() {
        return (AuthViewModel)this.billingViewModel.getValue();
    }

    private final BillingManager getBillingHelper() {
        return (BillingManager)this.billingHelper.getValue();
    }

    /**
     * Builds a new callback on each call, routing billing output for this activity into
     * onBillingOutput.
     */
    private final Function1 createBillingCallback() {
        final ProductsActivity activity = this;
        return new Function1() {
            public final Unit invoke(Object output) {
                return ProductsActivity.onBillingOutput(activity, output);
            }
        };
    }

    private final ProductsAdapter getAdapter() {
        return (ProductsAdapter)this.adapter.getValue();
    }

    private final ProductsViewModel getViewModel() {
        return (ProductsViewModel)this.viewModel.getValue();
    }

    /**
     * Persists one purchased id, applies its side effect (widget broadcast for full_widget, banner
     * removal for ads_removal) and marks every product with that id as purchased. It neither
     * re-sorts nor refreshes the adapter; processPurchases does the refresh.
     */
    private final void savePurchase(String productId) {
        this.getViewModel().saveInappPurchase(productId);
        Iterator iterator;
        if (Intrinsics.areEqual("full_widget", productId)) {
            Context applicationContext = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            this.sendWidgetUpdates(applicationContext);
        } else if (Intrinsics.areEqual("ads_removal", productId)) {
            this.hideAdLayout();
        }

        iterator = ((Iterable)this.products).iterator();

        while(iterator.hasNext()) {
            Product product = (Product)iterator.next();
            if (Intrinsics.areEqual(product.getId(), productId)) {
                product.setPurchased(true);
            }
        }

    }

    /**
     * Notifies the adapter once, after all ids are saved, rather than per id. An empty list still
     * triggers one refresh.
     */
    private final void processPurchases(List purchasedIds) {
        Iterator iterator = ((Iterable)purchasedIds).iterator();

        while(iterator.hasNext()) {
            this.savePurchase((String)iterator.next());
        }

        this.getAdapter().notifyDataSetChanged();
    }

    /**
     * The factory may return null, which callers treat as billing being unavailable.
     */
    private static final BillingManager createBillingHelper(ProductsActivity activity) {
        return (new BillingManagerFactory()).create(activity);
    }

    /**
     * Only the close button is wired here; product clicks come through the adapter's callback.
     */
    private final void setupClickListeners() {
        ActivityProductsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        final ProductsActivity activity = this;
        View.OnClickListener closeListener = view -> closeOnClick(activity, view);
        currentBinding.closeButton.setOnClickListener(closeListener);
    }

    private static final void closeOnClick(ProductsActivity activity, View view) {
        activity.finish();
    }

    private final void setupRecyclerView() {
        ActivityProductsBinding currentBinding = this.binding;
        ActivityProductsBinding fallback = null;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        currentBinding.recyclerView.setHasFixedSize(true);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        currentBinding.recyclerView.setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager)(new LinearLayoutManager((Context)this)));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        // The same list_item_spacing dimension is passed for both SpacingItemDecoration arguments.
        currentBinding.recyclerView.addItemDecoration(new SpacingItemDecoration(this.getResources().getDimensionPixelSize(R.dimen.list_item_spacing), this.getResources().getDimensionPixelSize(R.dimen.list_item_spacing)));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = fallback;
        }

        currentBinding.recyclerView.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)this.getAdapter());
    }

    /**
     * Requests store details for the eight fixed product ids. The reply goes to onProductsLoaded,
     * and other billing output during the query goes to onBillingOutput. Results are appended to
     * products, which this method does not clear.
     */
    private final void loadProducts(final boolean showFirstItem) {
        List productIds = (List)(new ArrayList());
        productIds.add("ads_removal");
        productIds.add("full_widget");
        productIds.add("full_alarms");
        productIds.add("all_themes");
        productIds.add("green_theme");
        productIds.add("black_theme");
        productIds.add("light_theme");
        productIds.add("purple_theme");
        BillingManager manager = this.getBillingHelper();
        if (manager != null) {
            manager.queryProducts(this, productIds, loaded -> onProductsLoaded(this, showFirstItem, (List)loaded), this.createBillingCallback());
        }

    }

    /**
     * A null reply shows the list as it is. Otherwise each product is appended, then the list is
     * sorted and purchases are queried, and that query shows the list when it finishes.
     */
    private static final Unit onProductsLoaded(ProductsActivity activity, boolean showFirstItem, List loaded) {
        if (loaded != null) {
            Iterator iterator = loaded.iterator();

            while(iterator.hasNext()) {
                Product product = (Product)iterator.next();
                activity.products.add(product);
                // The dialog is posted with runOnUiThread, so a reply arriving off the UI thread
                // can still open it. showFirstItem is false on pull-to-refresh, so the dialog does
                // not reopen then.
                if (showFirstItem && Intrinsics.areEqual(product.getId(), activity.getViewModel().getFirstInappItem())) {
                    activity.runOnUiThread(() -> showProductDialogOnUi(activity, product));
                }
            }

            activity.sortProducts();
            activity.queryProducts();
        } else {
            activity.showProductsList();
        }

        return Unit.INSTANCE;
    }

    private static final void showProductDialogOnUi(ProductsActivity activity, Product product) {
        activity.showProductDialog(product);
    }

    /**
     * Clears the list before reconnecting so a refresh does not duplicate products. With no
     * BillingManager, the now empty list is shown.
     */
    private final void refreshProducts(final boolean showFirstItem) {
        this.products.clear();
        if (this.getBillingHelper() != null) {
            BillingManager manager = this.getBillingHelper();
            if (manager != null) {
                final ProductsActivity activity = this;
                manager.connect(this, output -> onBillingConnected(activity, showFirstItem, output));
            }
        } else {
            this.showProductsList();
        }

    }

    /**
     * connect reports the string true or false, or an Intent. true continues to loadProducts and
     * false shows the list. An Intent is started through restoreLauncher while the list is shown.
     * Other values are ignored.
     */
    private static final Unit onBillingConnected(ProductsActivity activity, boolean showFirstItem, Object output) {
        Intrinsics.checkNotNullParameter(output, "output");
        if (Intrinsics.areEqual(output, "true")) {
            activity.loadProducts(showFirstItem);
        } else if (Intrinsics.areEqual(output, "false")) {
            activity.showProductsList();
        } else if (output instanceof Intent) {
            ActivityResultLauncher launcher = activity.restoreLauncher;
            Intrinsics.checkNotNull(launcher);
            launcher.launch(output);
            activity.showProductsList();
        }

        return Unit.INSTANCE;
    }

    private static final void refreshAction(ProductsActivity activity) {
        activity.onRefreshProducts();
    }

    /**
     * A row click opens the same detail dialog used for the requested first item.
     */
    private static final ProductsAdapter createAdapter(final ProductsActivity activity) {
        return new ProductsAdapter((Context)activity, activity.products, item -> onProductClicked(activity, (Product)item));
    }

    private static final Unit onProductClicked(ProductsActivity activity, Product product) {
        Intrinsics.checkNotNullParameter(product, "it");
        activity.showProductDialog(product);
        return Unit.INSTANCE;
    }

    /**
     * Asks the BillingManager for owned product ids. The list goes to onPurchasesLoaded, and other
     * billing output goes to onBillingOutput.
     */
    private final void queryProducts() {
        BillingManager manager = this.getBillingHelper();
        if (manager != null) {
            manager.queryPurchases(this, purchases -> onPurchasesLoaded(this, (List)purchases), this.createBillingCallback());
        }

    }

    /**
     * Marks each product whose id is in the purchased list, using a nested loop over ids and
     * products. Example: ids [all_themes] on the full eight-item list mark all_themes, and the
     * four single themes are dropped below, leaving four products. The list is then sorted and
     * shown.
     */
    private static final Unit onPurchasesLoaded(final ProductsActivity activity, List purchasedIds) {
        Intrinsics.checkNotNullParameter(purchasedIds, "it");
        boolean allThemesSelected = false;
        Iterator idIterator = purchasedIds.iterator();

        while(idIterator.hasNext()) {
            String productId = (String)idIterator.next();
            if (Intrinsics.areEqual(productId, "all_themes")) {
                allThemesSelected = true;
            }

            Iterator productIterator = ((Iterable)activity.products).iterator();

            while(productIterator.hasNext()) {
                Product product = (Product)productIterator.next();
                if (Intrinsics.areEqual(product.getId(), productId)) {
                    product.setPurchased(true);
                }
            }
        }

        // With the theme bundle owned, the single themes are no longer listed.
        if (allThemesSelected) {
            // Rebuilt in a new list and copied back into products, because the adapter holds that
            // same instance.
            List remaining = new ArrayList();
            Iterator productIterator = ((Iterable)activity.products).iterator();

            while(productIterator.hasNext()) {
                Product product = (Product)productIterator.next();
                switch (product.getId()) {
                    case "black_theme":
                    case "green_theme":
                    case "light_theme":
                    case "purple_theme":
                        continue;
                    default:
                        remaining.add(product);
                }
            }

            activity.products.clear();
            activity.products.addAll(remaining);
        }

        activity.sortProducts();
        activity.showProductsList();
        return Unit.INSTANCE;
    }

    /**
     * The adapter notify is posted to the UI thread. Scrolling to the top, stopping the swipe
     * spinner and swapping the no-internet view for the list happen directly on the calling
     * thread.
     */
    private final void showProductsList() {
        final ProductsActivity activity = this;
        this.runOnUiThread(() -> refreshAdapter(activity));
        ActivityProductsBinding currentBinding = this.binding;
        ActivityProductsBinding fallback = null;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        currentBinding.recyclerView.scrollToPosition(0);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        currentBinding.swipeRefresh.setRefreshing(false);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        currentBinding.noInternetLayout.setVisibility(8);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = fallback;
        }

        currentBinding.recyclerView.setVisibility(0);
    }

    private static final void refreshAdapter(ProductsActivity activity) {
        activity.getAdapter().notifyDataSetChanged();
    }

    /**
     * Pull-to-refresh handler. When online, it reloads without reopening the first item's dialog;
     * when offline, it only stops the spinner and leaves the current list.
     */
    private final void onRefreshProducts() {
        if (StringSearch.INSTANCE.isNetworkAvailable((Context)this)) {
            this.refreshProducts(false);
        } else {
            ActivityProductsBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                currentBinding = null;
            }

            currentBinding.swipeRefresh.setRefreshing(false);
        }

    }

    /**
     * Both launchers use StartActivityForResult. Registration has to happen before the activity is
     * started, which is why onCreate calls this method.
     */
    private final void registerLaunchers() {
        this.purchaseLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            public final void onActivityResult(final ActivityResult result) {
                handleRestoreActivityResult(ProductsActivity.this, result);
            }
        });
        this.restoreLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            public final void onActivityResult(final ActivityResult result) {
                handleActivityResult(ProductsActivity.this, result);
            }
        });
    }

    /**
     * Handles the result of the purchaseLauncher flow. BillingManager.handleResult interprets it;
     * a List of purchased ids is saved and the list refreshed, and other output is ignored.
     */
    private static final void handleRestoreActivityResult(final ProductsActivity activity, final ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        BillingManager manager = activity.getBillingHelper();
        if (manager != null) {
            manager.handleResult(activity, result, output -> onPurchaseResultOutput(activity, output));
        }

    }

    private static final Unit onPurchaseResultOutput(ProductsActivity activity, Object output) {
        if (output instanceof List) {
            activity.processPurchases((List)output);
        }

        return Unit.INSTANCE;
    }

    /**
     * The binding is set before anything reads it, and firstInappItem is stored before
     * refreshProducts(true) so the sort and the automatic dialog can match it. When offline, the
     * list is swapped for the no-internet view, but loading is still attempted.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeManager.INSTANCE.applyTheme(this);
        ActivityProductsBinding currentBinding = ActivityProductsBinding.inflate(this.getLayoutInflater());
        this.binding = currentBinding;
        ActivityProductsBinding adBinding = null;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        this.setContentView(currentBinding.getRoot());
        if (!StringSearch.INSTANCE.isNetworkAvailable((Context)this)) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                currentBinding = null;
            }

            currentBinding.noInternetLayout.setVisibility(0);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                currentBinding = null;
            }

            currentBinding.recyclerView.setVisibility(8);
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        final ProductsActivity activity = this;
        currentBinding.swipeRefresh.setOnRefreshListener(() -> refreshAction(activity));
        BannerAds windowHelper = BannerAds.INSTANCE;
        Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        Context applicationContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        windowHelper.applyStatusBarStyle(window, applicationContext);
        ProductsViewModel productsViewModel = this.getViewModel();
        // When the extra is missing this is null, so no product id matches it: nothing is moved to
        // the top and no dialog opens on its own.
        String firstInappItem = this.getIntent().getStringExtra(this.getString(R.string.key_first_inapp_item));
        productsViewModel.setFirstInappItem(firstInappItem);
        this.refreshProducts(true);
        this.setupRecyclerView();
        this.setupClickListeners();
        if (this.getBillingHelper() != null) {
            this.registerLaunchers();
        }

        // AuthViewModel decides whether ads show at all and whether BannerAds places its own
        // banner. Otherwise an AdManager loads one into llAdLayout. In either case the container
        // is made visible afterwards.
        if (this.getBillingViewModel().areAdsEnabled()) {
            this.getBillingViewModel().initAds(this);
            LinearLayout adLayout;
            if (this.getBillingViewModel().usesOwnAds()) {
                AuthViewModel authViewModel = this.getBillingViewModel();
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    currentBinding = null;
                }

                adLayout = currentBinding.llAdLayout;
                Intrinsics.checkNotNullExpressionValue(adLayout, "llAdLayout");
                windowHelper.showBanner(this, authViewModel, adLayout, null, null);
            } else {
                AdManager bannerManager = this.adManager.create(this);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    currentBinding = null;
                }

                adLayout = currentBinding.llAdLayout;
                Intrinsics.checkNotNullExpressionValue(adLayout, "llAdLayout");
                bannerManager.loadBanner(this, adLayout);
            }

            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                adBinding = currentBinding;
            }

            adBinding.llAdLayout.setVisibility(0);
        }

    }
}
