// Stand-in for the unavailable Google Mobile Ads SDK: the remote factory of ad overlay creators.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface v5_2 extends IInterface {
    IBinder zze(IObjectWrapper activity) throws RemoteException;
}
