// Stand-in for the unavailable Google Mobile Ads SDK: the native ads callback a loader takes.
package com.google.android.gms.internal.ads;

public interface s1_2 {
}
