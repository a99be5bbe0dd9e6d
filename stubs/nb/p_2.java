// Stand-in for the unavailable Google Mobile Ads SDK: its loader of remote module classes. No module is installed here, so every load fails.
package nb;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.zzp;

import java.util.function.Function;

public final class p_2 {
    public static Object a(Context context, String className, Function<Object, Object> asInterface) throws zzp {
        throw new zzp("No remote module for " + className);
    }
}
