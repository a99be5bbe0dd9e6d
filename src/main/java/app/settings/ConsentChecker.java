/*
 * Decides from the TCF strings in the default shared preferences whether consent is granted:
 * isConsentGranted reads the consent and legitimate-interest strings and derives two vendor flags
 * from position 755. hasConsentForAll then requires every listed purpose to be covered by a user
 * bit paired with the matching vendor flag, and missing keys fall back to BannerAds.emptyText.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.StringCompanionObject;

public final class ConsentChecker {
    public static final ConsentChecker INSTANCE = new ConsentChecker();

    private ConsentChecker() {
    }

    /**
     * Positions are 1-based: purpose 2 checks charAt(1), so "0100" gives true and "1" gives false
     * because it is too short; purpose must be at least 1.
     */
    private final boolean hasConsentBit(final String consent, int purpose) {
        return consent.length() >= purpose && consent.charAt(purpose - 1) == '1';
    }

    /**
     * A purpose passes if its legitimate-interest bit is set and the vendor has legitimate
     * interest, or if its consent bit is set and the vendor has consent; the loop stops at the
     * first purpose that passes neither, and an empty list counts as granted.
     */
    private final boolean hasConsentForAll(List<Integer> purposes, String userConsents, String userInterests, boolean vendorConsent, boolean vendorInterest) {
        boolean allGranted = true;
        if ((purposes instanceof Collection) && ((Collection) purposes).isEmpty()) {
            return true;
        }
        Iterator it = purposes.iterator();
        while (it.hasNext()) {
            int purpose = ((Number) it.next()).intValue();
            boolean has = (INSTANCE.hasConsentBit(userInterests, purpose) && vendorInterest) || (INSTANCE.hasConsentBit(userConsents, purpose) && vendorConsent);
            if (!has) {
                allGranted = false;
                break;
            }
        }
        return allGranted;
    }

    public final boolean isConsentGranted(Context ctx) {
        // Opens the package's default preferences file, named packageName_preferences, where the
        // TCF keys are looked up.
        SharedPreferences prefs = ctx.getSharedPreferences(ctx.getPackageName() + "_preferences", 0);
        String purposeConsent = prefs.getString("IABTCF_PurposeConsents", BannerAds.INSTANCE.emptyText(StringCompanionObject.INSTANCE));
        if (purposeConsent == null) {
            String str = BannerAds.INSTANCE.emptyText(StringCompanionObject.INSTANCE);
            purposeConsent = str;
        }
        String pc = purposeConsent;
        String vendorConsent = prefs.getString("IABTCF_VendorConsents", BannerAds.INSTANCE.emptyText(StringCompanionObject.INSTANCE));
        if (vendorConsent == null) {
            String str2 = BannerAds.INSTANCE.emptyText(StringCompanionObject.INSTANCE);
            vendorConsent = str2;
        }
        String vc = vendorConsent;
        String vendorInterest = prefs.getString("IABTCF_VendorLegitimateInterests", BannerAds.INSTANCE.emptyText(StringCompanionObject.INSTANCE));
        if (vendorInterest == null) {
            String str3 = BannerAds.INSTANCE.emptyText(StringCompanionObject.INSTANCE);
            vendorInterest = str3;
        }
        String vi = vendorInterest;
        String purposeInterest = prefs.getString("IABTCF_PurposeLegitimateInterests", BannerAds.INSTANCE.emptyText(StringCompanionObject.INSTANCE));
        if (purposeInterest == null) {
            String str4 = BannerAds.INSTANCE.emptyText(StringCompanionObject.INSTANCE);
            purposeInterest = str4;
        }
        String pi = purposeInterest;
        // Both vendor flags come from position 755 of their strings and apply to every purpose
        // check.
        boolean hasVendorConsent = hasConsentBit(vc, 755);
        boolean hasVendorInterest = hasConsentBit(vi, 755);
        return hasConsentForAll(CollectionsKt.listOf(new Integer[]{2, 7, 9, 10}), pc, pi, hasVendorConsent, hasVendorInterest);
    }
}
