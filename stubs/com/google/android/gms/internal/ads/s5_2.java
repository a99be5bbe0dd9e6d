// Stand-in for the unavailable Google Mobile Ads SDK: the ad overlay creator.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface s5_2 extends IInterface {
}
