/*
 * Binder interface for a loaded ad's response details: response id, mediation adapter class name,
 * extras and adapter results; AdErrorParcel.toLoadAdError obtains one from its response-info
 * binder.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ResponseInfo extends IInterface {
    AdLoadResult getAdapterResponse() throws RemoteException;

    List getAdapterResponses() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;

    String getResponseId() throws RemoteException;
}
