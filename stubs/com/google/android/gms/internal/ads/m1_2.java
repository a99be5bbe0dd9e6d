// Stand-in for the unavailable Google Mobile Ads SDK: the ad metadata listener a loader takes.
package com.google.android.gms.internal.ads;

public interface m1_2 {
}
