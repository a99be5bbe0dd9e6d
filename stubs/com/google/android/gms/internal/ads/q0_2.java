// Stand-in for the unavailable Google Mobile Ads SDK: the ad validator a loader takes.
package com.google.android.gms.internal.ads;

public interface q0_2 {
}
