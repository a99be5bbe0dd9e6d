// Stand-in for UMP's ConsentInformation (the UMP consent SDK is not served here). Its answers come
// from its own settings, the SharedPreferences file "ump_stand_in": consent_status (an int of
// ConsentStatus, NOT_REQUIRED unless set), form_available and privacy_options_required (false
// unless set). An update request always succeeds at once.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    public static final String SETTINGS = "ump_stand_in";

    private final SharedPreferences settings;

    ConsentInformation(Context context) {
        this.settings = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public int getConsentStatus() {
        return settings.getInt("consent_status", ConsentStatus.NOT_REQUIRED);
    }

    void setConsentStatus(int status) {
        settings.edit().putInt("consent_status", status).apply();
    }

    public boolean isConsentFormAvailable() {
        return settings.getBoolean("form_available", false);
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return settings.getBoolean("privacy_options_required", false)
                ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    public static final class ConsentStatus {
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    public enum PrivacyOptionsRequirementStatus {
        NOT_REQUIRED, REQUIRED
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
