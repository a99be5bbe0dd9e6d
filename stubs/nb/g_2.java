// Stand-in for the unavailable Google Mobile Ads SDK: its handler on the main thread.
package nb;

import android.os.Handler;
import android.os.Looper;

public final class g_2 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
