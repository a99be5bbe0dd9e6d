/*
 * Holds the station pager, its two arrow images and the artist text of the radio_information
 * layout, each found once when the binding is built.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.cylerex.uaradio.R;

/** View binding of layout/radio_information (the station pager with its arrows and the artist). */
public final class RadioInformationBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView bPrevious;
    @NonNull
    public final ViewPager vpRadios;
    @NonNull
    public final ImageView bNext;
    @NonNull
    public final TextView tvArtist;

    /**
     * Package-private, so only the databinding package builds it; the cast throws
     * ClassCastException unless root is a LinearLayout.
     */
    RadioInformationBinding(View root) {
        rootView = (LinearLayout) root;
        bPrevious = root.findViewById(R.id.b_previous);
        vpRadios = root.findViewById(R.id.vp_radios);
        bNext = root.findViewById(R.id.b_next);
        tvArtist = root.findViewById(R.id.tv_artist);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
