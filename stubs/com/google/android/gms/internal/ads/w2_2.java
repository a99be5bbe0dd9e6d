// Stand-in for the unavailable Google Mobile Ads SDK: the ad inspector callback a loader takes.
package com.google.android.gms.internal.ads;

public interface w2_2 {
}
