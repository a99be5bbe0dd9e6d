// Stand-in for the unavailable Google Mobile Ads SDK: its parcel helpers for binder calls.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 {
    /** Read and ignored by callers. */
    public static final int b = 0;

    /** A parcelable written after a non-zero int, or null after a zero. */
    public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Called once a call's arguments are read; the stand-in checks nothing. */
    public static void c(Parcel parcel) {
    }

    public static void f(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static boolean g(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
