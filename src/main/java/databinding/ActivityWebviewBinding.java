/*
 * Gives the web page screen typed references to its views: inflate builds the activity_webview
 * tree detached, and the private constructor looks up each id once, so a binding comes only from
 * inflate and the caller attaches getRoot() itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylerex.uaradio.R;

/** View binding for activity_webview: the web page with its small player bar and ad layout. */
public final class ActivityWebviewBinding {
    private final View rootView;
    public final WebView wvSite;
    public final TextView tvRadioName;
    public final TextView tvArtist;
    public final ImageButton btnPrevious;
    public final FrameLayout flPlayPause;
    public final ImageButton btnPlayPause;
    public final ImageButton btnNext;
    public final LinearLayout llAdLayout;

    /**
     * A field whose id is absent from the inflated layout stays null, as findViewById returns null
     * for it.
     */
    private ActivityWebviewBinding(View root) {
        rootView = root;
        wvSite = root.findViewById(R.id.wv_site);
        tvRadioName = root.findViewById(R.id.tv_radio_name);
        tvArtist = root.findViewById(R.id.tv_artist);
        btnPrevious = root.findViewById(R.id.btn_previous);
        flPlayPause = root.findViewById(R.id.fl_play_pause);
        btnPlayPause = root.findViewById(R.id.btn_play_pause);
        btnNext = root.findViewById(R.id.btn_next);
        llAdLayout = root.findViewById(R.id.ll_ad_layout);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, unattached.
        return new ActivityWebviewBinding(inflater.inflate(R.layout.activity_webview, null, false));
    }
}
