/*
 * Forwards every editor action from a text view to MainActivity.dispatchSearchEditorAction. Along
 * with it go the activity, three layouts, a search input and a result view, all fixed at
 * construction.
 */
package app.radioinfo;

import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylerex.skradio.activities.MainActivity;
import com.google.android.material.textfield.TextInputEditText;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    /**
     * The fields are final and set once, so the same views receive every later action; they are
     * stored without null checks.
     */
    public final MainActivity activity;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final TextInputEditText searchInput;
    public final TextView resultView;

    public EditorActionListener(MainActivity activity,
                                LinearLayout firstLayout,
                                LinearLayout secondLayout,
                                LinearLayout thirdLayout,
                                TextInputEditText searchInput,
                                TextView resultView) {
        this.activity = activity;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.searchInput = searchInput;
        this.resultView = resultView;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The boolean from the activity is returned unchanged; under OnEditorActionListener, true
        // tells the text view that the action was handled. The event can be null when the action
        // comes from an IME button rather than a key press.
        return MainActivity.dispatchSearchEditorAction(
                activity,
                firstLayout,
                secondLayout,
                thirdLayout,
                searchInput,
                resultView,
                v,
                actionId,
                event
        );
    }
}
