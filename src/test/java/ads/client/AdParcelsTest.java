/*
 * Writes the ad result and error parcels into a Parcel and reads them back through their CREATORs,
 * comparing every field. It then checks how an error parcel converts into AdError and LoadAdError.
 * The round trip helper rewinds the parcel before reading, because reading starts at the current
 * data position.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ad parcels go through a Parcel and come back with the same fields. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdParcelsTest {

    /**
     * Writes with flags 0, rewinds to position 0 so the creator reads from the start, and recycles
     * the parcel once the copy is built.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void loadResultWithNestedErrorAndErrorInfoReadBackEqual() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        AdErrorParcel cause = new AdErrorParcel(7, "cause.domain", "cause text", null, null);
        // The error carries a cause one level deep, to show that a nested parcel survives the
        // write.
        AdErrorParcel error = new AdErrorParcel(3, "domain", "text", cause, null);
        // Going by the checks below, the arguments are request id, creation time, error, extras,
        // adapter, adapter version, source name and source id.
        AdLoadResult read = roundTrip(new AdLoadResult("req", 42L, error, extras, "adapter", "1.0", "name", "id"),
                AdLoadResult.CREATOR);

        assertEquals("req", read.requestId);
        assertEquals(42L, read.creationTime);
        assertEquals("v", read.extras.getString("k"));
        assertEquals("adapter", read.mediationAdapter);
        assertEquals("1.0", read.mediationAdapterVersion);
        assertEquals("name", read.adSourceName);
        assertEquals("id", read.adSourceId);
        assertEquals(3, read.error.code);
        assertEquals("domain", read.error.domain);
        assertEquals("text", read.error.text);
        assertEquals(7, read.error.cause.code);
        assertEquals("cause text", read.error.cause.text);

        // ErrorInfo's four fields go through the same helper.
        ErrorInfo info = roundTrip(new ErrorInfo(5, 6, "message", 99L), ErrorInfo.CREATOR);
        assertEquals(5, info.errorCode);
        assertEquals(6, info.subCode);
        assertEquals("message", info.message);
        assertEquals(99L, info.timestamp);
    }

    @Test
    public void errorTypesKeepOneLevelOfCause() {
        AdErrorParcel deepest = new AdErrorParcel(9, "d", "t", null, null);
        AdErrorParcel cause = new AdErrorParcel(7, "d", "t", deepest, null);
        AdErrorParcel error = new AdErrorParcel(3, "d", "t", cause, null);

        AdError adError = error.toAdError();
        assertEquals(3, adError.getCode());
        assertEquals(7, adError.getCause().getCode());
        assertNull(adError.getCause().getCause());

        LoadAdError loadError = error.toLoadAdError();
        assertEquals(7, loadError.getCause().getCode());
        // The converted LoadAdError carries no response info.
        assertNull(loadError.getResponseInfo());
    }
}
