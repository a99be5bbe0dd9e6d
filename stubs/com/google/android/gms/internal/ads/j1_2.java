// Stand-in for the unavailable Google Mobile Ads SDK: the paid event listener a loader takes.
package com.google.android.gms.internal.ads;

public interface j1_2 {
}
