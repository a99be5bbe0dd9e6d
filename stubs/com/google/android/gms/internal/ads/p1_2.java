// Stand-in for the unavailable Google Mobile Ads SDK: the second native ads callback a loader takes.
package com.google.android.gms.internal.ads;

public interface p1_2 {
}
