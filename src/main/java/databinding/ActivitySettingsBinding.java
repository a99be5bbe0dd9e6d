/*
 * Binds the settings layout to one field per control: inflate builds layout/activity_settings with
 * no parent and casts its root to LinearLayout, then the constructor finds the five
 * SettingWithSwitchView switches, the fifteen buttons and the two layouts by id. Unlike the other
 * bindings, no field here carries @NonNull, and the constructor takes a root that is already cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cylerex.skradio.ui.customViews.SettingWithSwitchView;
import com.cylerex.uaradio.R;

/** Hand-written view binding of activity_settings. */
public final class ActivitySettingsBinding {
    private final LinearLayout rootView;
    /**
     * The generic findViewById infers each field's declared type, so a view with one of these ids
     * but a different class fails with ClassCastException when it is assigned in the constructor.
     */
    public final SettingWithSwitchView highQualitySwitch;
    public final SettingWithSwitchView autoplaySwitch;
    public final SettingWithSwitchView keepScreenOnSwitch;
    public final SettingWithSwitchView legacyNotificationSwitch;
    public final SettingWithSwitchView personalizedAdsSwitch;
    public final Button audioFocusButton;
    public final Button bufferSizeButton;
    public final Button exportButton;
    public final Button importButton;
    public final Button privacySettingsButton;
    public final Button adProvidersButton;
    public final Button supportButton;
    public final Button reportIssueButton;
    public final Button privacyPolicyButton;
    public final Button associateButton;
    public final Button bmcButton;
    public final Button betaTestingButton;
    public final Button facebookButton;
    public final Button instagramButton;
    public final Button backButton;
    public final LinearLayout socialLayout;
    public final LinearLayout llAdLayout;

    /**
     * Each lookup searches the whole tree under root and takes the first view with that id, so ids
     * must be unique within the layout for each field to point at the intended control.
     */
    private ActivitySettingsBinding(LinearLayout root) {
        rootView = root;
        highQualitySwitch = root.findViewById(R.id.high_quality_switch);
        autoplaySwitch = root.findViewById(R.id.autoplay_switch);
        keepScreenOnSwitch = root.findViewById(R.id.keep_screen_on_switch);
        legacyNotificationSwitch = root.findViewById(R.id.legacy_notification_switch);
        personalizedAdsSwitch = root.findViewById(R.id.personalized_ads_switch);
        audioFocusButton = root.findViewById(R.id.audio_focus_button);
        bufferSizeButton = root.findViewById(R.id.buffer_size_button);
        exportButton = root.findViewById(R.id.export_button);
        importButton = root.findViewById(R.id.import_button);
        privacySettingsButton = root.findViewById(R.id.privacy_settings_button);
        adProvidersButton = root.findViewById(R.id.ad_providers_button);
        supportButton = root.findViewById(R.id.support_button);
        reportIssueButton = root.findViewById(R.id.report_issue_button);
        privacyPolicyButton = root.findViewById(R.id.privacy_policy_button);
        associateButton = root.findViewById(R.id.associate_button);
        bmcButton = root.findViewById(R.id.bmc_button);
        betaTestingButton = root.findViewById(R.id.beta_testing_button);
        facebookButton = root.findViewById(R.id.facebook_button);
        instagramButton = root.findViewById(R.id.instagram_button);
        backButton = root.findViewById(R.id.back_button);
        socialLayout = root.findViewById(R.id.social_layout);
        llAdLayout = root.findViewById(R.id.ll_ad_layout);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        // The cast to LinearLayout happens here, before the constructor runs. A null parent with
        // attachToRoot false leaves the view detached, so the caller must attach getRoot().
        return new ActivitySettingsBinding((LinearLayout) inflater.inflate(R.layout.activity_settings, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
