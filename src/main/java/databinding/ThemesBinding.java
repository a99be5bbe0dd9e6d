/*
 * Gives the theme screen typed references to its views. inflate builds the themes tree detached,
 * and the private constructor looks each id up once, so a binding comes only from inflate. The
 * caller attaches getRoot() and drives the pager, tabs, switchers and buttons through the fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.cylerex.uaradio.R;
import com.google.android.material.tabs.TabLayout;

/** View binding of layout/themes (the theme carousel). The arrows may be missing from a layout. */
public final class ThemesBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button backButton;
    @NonNull
    public final TextSwitcher themeTitle;
    @NonNull
    public final TextSwitcher themeDescription;
    /**
     * Null when the inflated layout has no previous_arrow or next_arrow, so both must be checked
     * before use.
     */
    @Nullable
    public final Button previousArrow;
    @Nullable
    public final Button nextArrow;
    @NonNull
    public final ViewPager2 vpThemes;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Button buyButton;
    @NonNull
    public final Button buyOptionButton;
    @NonNull
    public final Button lightArrow;
    @NonNull
    public final Button amethystArrow;
    @NonNull
    public final LinearLayout llAdLayout;

    private ThemesBinding(View root) {
        // The cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException here.
        rootView = (LinearLayout) root;
        backButton = root.findViewById(R.id.back_button);
        themeTitle = root.findViewById(R.id.theme_title);
        themeDescription = root.findViewById(R.id.theme_description);
        previousArrow = root.findViewById(R.id.previous_arrow);
        nextArrow = root.findViewById(R.id.next_arrow);
        vpThemes = root.findViewById(R.id.vp_themes);
        tabLayout = root.findViewById(R.id.tab_layout);
        buyButton = root.findViewById(R.id.buy_button);
        buyOptionButton = root.findViewById(R.id.buy_option_button);
        lightArrow = root.findViewById(R.id.light_arrow);
        amethystArrow = root.findViewById(R.id.amethyst_arrow);
        llAdLayout = root.findViewById(R.id.ll_ad_layout);
    }

    @NonNull
    public static ThemesBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root unattached.
        return new ThemesBinding(inflater.inflate(R.layout.themes, null, false));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
