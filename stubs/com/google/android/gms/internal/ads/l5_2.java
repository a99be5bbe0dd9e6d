// Stand-in for the unavailable Google Mobile Ads SDK: the rewarded ad builder its ad creator returns.
package com.google.android.gms.internal.ads;

public interface l5_2 {
}
