// Stand-in for the unavailable Google Mobile Ads SDK: the native ad builder its ad creator returns.
package com.google.android.gms.internal.ads;

public interface w6_2 {
}
