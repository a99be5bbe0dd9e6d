/*
 * Holds the search field, its enclosing TextInputLayout and the station RecyclerView of
 * search_component, each found once from the given root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylerex.uaradio.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of layout/search_component (the station list with its search field). */
public final class SearchComponentBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextInputLayout tilSearch;
    @NonNull
    public final TextInputEditText etSearch;
    @NonNull
    public final RecyclerView rvRadios;

    /**
     * Package-private, so only code in the databinding package builds it; root must be a
     * LinearLayout or the cast throws ClassCastException.
     */
    SearchComponentBinding(View root) {
        rootView = (LinearLayout) root;
        tilSearch = root.findViewById(R.id.til_search);
        etSearch = root.findViewById(R.id.et_search);
        rvRadios = root.findViewById(R.id.rv_radios);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
