/*
 * Binds the main screen's layout to typed fields in one pass: inflate builds layout/activity_main
 * with no parent, the private constructor looks up every view by id and wraps the two included
 * sections in their own binding objects, and getRoot returns the root LinearLayout. Each lookup
 * runs once, at construction, so every field refers to a view from this one inflation and stays
 * valid only as long as that view tree is in use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.cylerex.uaradio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;

/** View binding of layout/activity_main (the main screen), with its two included parts. */
public final class ActivityMainBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SlidingPaneLayout slidingLayout;
    @NonNull
    public final SearchComponentBinding searchComponent;
    @NonNull
    public final RadioInformationBinding liRadioInformation;
    @NonNull
    public final ImageView ivDecoration;
    @NonNull
    public final ImageView bFavourite;
    @NonNull
    public final ImageView toggle;
    @NonNull
    public final FloatingActionButton startStopCheckedFab;
    @NonNull
    public final FloatingActionButton startStopUncheckedFab;
    @NonNull
    public final ImageView dragMe;
    @NonNull
    public final TextView tvAlarm;
    @NonNull
    public final ImageView bTimer;
    @NonNull
    public final TextView tvTimer;
    @NonNull
    public final Slider slVolume;
    @NonNull
    public final LinearLayout llAdLayout;

    private ActivityMainBinding(View root) {
        // The root element of activity_main must be a LinearLayout, or this cast throws
        // ClassCastException.
        rootView = (LinearLayout) root;
        slidingLayout = root.findViewById(R.id.sliding_layout);
        // The search and radio-information sections are wrapped by calling their binding
        // constructors directly, each with the root view of its included subtree, unlike the alarm
        // binding, which goes through a static bind method.
        searchComponent = new SearchComponentBinding(root.findViewById(R.id.search_component));
        liRadioInformation = new RadioInformationBinding(root.findViewById(R.id.li_radio_information));
        ivDecoration = root.findViewById(R.id.iv_decoration);
        bFavourite = root.findViewById(R.id.b_favourite);
        toggle = root.findViewById(R.id.toggle);
        // Both start/stop floating buttons are bound as separate fields.
        startStopCheckedFab = root.findViewById(R.id.start_stop_checked_fab);
        startStopUncheckedFab = root.findViewById(R.id.start_stop_unchecked_fab);
        dragMe = root.findViewById(R.id.drag_me);
        tvAlarm = root.findViewById(R.id.tv_alarm);
        bTimer = root.findViewById(R.id.b_timer);
        tvTimer = root.findViewById(R.id.tv_timer);
        slVolume = root.findViewById(R.id.sl_volume);
        llAdLayout = root.findViewById(R.id.ll_ad_layout);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated detached, with no parent and attachToRoot false, so the view appears only once
        // the caller attaches getRoot().
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
