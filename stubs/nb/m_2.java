// Stand-in for the unavailable Google Mobile Ads SDK: its client log.
package nb;

import android.util.Log;

public final class m_2 {
    public static void d(String message) {
        Log.e("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
