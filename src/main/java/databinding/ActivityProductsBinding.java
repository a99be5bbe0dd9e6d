/*
 * Binds the products list layout: inflate builds layout/activity_products with no parent, the
 * constructor finds the close button, the no-internet layout, the swipe-refresh container, the
 * list and the ad layout once by id, and getRoot returns the root for the caller to attach.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylerex.uaradio.R;

/** View binding of layout/activity_products (the products list). */
public final class ActivityProductsBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final LinearLayout noInternetLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout llAdLayout;

    private ActivityProductsBinding(View root) {
        // The layout's root element must be a LinearLayout, or this cast throws
        // ClassCastException.
        rootView = (LinearLayout) root;
        closeButton = root.findViewById(R.id.close_button);
        noInternetLayout = root.findViewById(R.id.no_internet_layout);
        // The refresh container and the list are looked up separately, each by its own id, from
        // the root.
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        recyclerView = root.findViewById(R.id.recycler_view);
        llAdLayout = root.findViewById(R.id.ll_ad_layout);
    }

    @NonNull
    public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: nothing is added to a parent here.
        return new ActivityProductsBinding(inflater.inflate(R.layout.activity_products, null, false));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
