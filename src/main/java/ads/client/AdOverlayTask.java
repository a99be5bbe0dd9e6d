/*
 * Obtains an ad overlay creator for an activity on behalf of a ClientApiBroker, by one of three
 * routes: the remote AdCreator, createAdOverlay, or a fallback that only logs. The task reaches
 * the broker's logger, fallback reason and creator through ClientApiBroker's static accessors.
 */
package ads.client;

import android.app.Activity;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.client.zzp;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.f6_2;
import com.google.android.gms.internal.ads.r5_2;
import com.google.android.gms.internal.ads.s5_2;
import com.google.android.gms.internal.ads.u5_2;
import com.google.android.gms.internal.ads.v5_2;

final class AdOverlayTask extends ClientApiTask {
    final Activity activity;

    final ClientApiBroker owner;

    AdOverlayTask(ClientApiBroker clientApiBroker, Activity activity) {
        this.activity = activity;
        this.owner = clientApiBroker;
    }

    @Override
    protected final Object showFallbackOverlay() {
        // Records an ad_overlay event for the activity and returns null, so this route yields no
        // overlay creator.
        ClientApiBroker.logAdEvent(this.activity, "ad_overlay");
        return null;
    }

    @Override
    public final Object createOverlayRemote(AdCreator adCreator) throws RemoteException {
        return adCreator.createAdOverlayCreator(ObjectWrapper.wrap(this.activity));
    }

    @Override
    public final Object createAdOverlay() {
        com.google.android.gms.internal.ads.x_2.a(this.activity);
        com.google.android.gms.internal.ads.o_2 flag = com.google.android.gms.internal.ads.x_2.oa;
        s5_2 overlayCreator;
        // When the flag is on, the overlay creator is loaded through the Chimera implementation.
        if ((Boolean) ClientSettings.getInstance().get(flag)) {
            try {
                IObjectWrapper wrappedActivity = ObjectWrapper.wrap(this.activity);
                overlayCreator = r5_2.e0(((v5_2) nb.p_2.a(this.activity, "com.google.android.gms.ads.ChimeraAdOverlayCreatorImpl",
                        binder -> u5_2.e0((IBinder) binder))).zze(wrappedActivity));
            } catch (zzp | RemoteException | NullPointerException e) {
                ClientApiBroker.setFallbackReason(this.owner, f6_2.c(this.activity.getApplicationContext()));
                ClientApiBroker.getLogger(this.owner).a(e, "ClientApiBroker.createAdOverlay");
                overlayCreator = null;
            }
        } else {
            // With the flag off, the broker's own creator builds the overlay from the unwrapped
            // activity.
            overlayCreator = ClientApiBroker.getAdCreator(this.owner).createAdOverlay(this.activity);
        }
        return overlayCreator;
    }
}
