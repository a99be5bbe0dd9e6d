// Stand-in for the unavailable Google Mobile Ads SDK: the video options a loader takes.
package com.google.android.gms.internal.ads;

public interface a3_2 {
}
