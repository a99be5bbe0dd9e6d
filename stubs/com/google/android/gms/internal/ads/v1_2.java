// Stand-in for the unavailable Google Mobile Ads SDK: the ad settings a loader takes.
package com.google.android.gms.internal.ads;

public interface v1_2 {
}
