// Stand-in for the unavailable Google Mobile Ads SDK: the ad options listener a loader takes.
package com.google.android.gms.internal.ads;

public interface y1_2 {
}
