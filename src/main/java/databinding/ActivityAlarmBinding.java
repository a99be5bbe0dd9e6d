/*
 * Binds the alarm editor's layout to typed fields: inflate builds layout/activity_alarm with no
 * parent, the private constructor looks up each child once, and getRoot returns the root for the
 * caller to attach.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cylerex.uaradio.R;

/** View binding of layout/activity_alarm (the alarm editor): close button, the form, the ad layout. */
public final class ActivityAlarmBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final AlarmFormBinding form;
    @NonNull
    public final LinearLayout llAdLayout;

    private ActivityAlarmBinding(View root) {
        // The layout's root element must be a LinearLayout, or this cast throws
        // ClassCastException.
        rootView = (LinearLayout) root;
        closeButton = root.findViewById(R.id.close_button);
        // The form is a nested binding built by AlarmFormBinding.bind, so its own fields come from
        // that included subtree.
        form = AlarmFormBinding.bind(root.findViewById(R.id.form));
        llAdLayout = root.findViewById(R.id.ll_ad_layout);
    }

    @NonNull
    public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned view is detached until the
        // caller adds getRoot().
        return new ActivityAlarmBinding(inflater.inflate(R.layout.activity_alarm, null, false));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
