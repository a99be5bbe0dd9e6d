// Stand-in for the unavailable Google Mobile Ads SDK: the mediation adapter handed to its ad creator.
package com.google.android.gms.internal.ads;

public interface k3_2 {
}
