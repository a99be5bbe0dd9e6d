/*
 * Drives SettingsActivity under Robolectric and checks that each control writes the preference,
 * activity result or started intent that the rest of the app reads. Each test opens a fresh
 * activity through open() and then acts through click, choose or pick. Each of those helpers
 * drains the main looper, so posted UI work, dialog callbacks and picker results have run before
 * the assertions. The dialog helpers read the most recently shown MaterialDialog, so a test must
 * open a dialog before calling listLabels or choose. Export and import share one document Uri, and
 * a test registers its output or input stream on the shadow content resolver before delivering the
 * picker result.
 */
package com.cylerex.skradio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;
import com.cylerex.skradio.FreshViewModelFactory;
import app.radio.PreferenceSetter;
import app.settings.PlayerPrefs;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;
import com.cylerex.uaradio.R;
import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The settings screen's switches, dialogs, backups, links and ad controls, run from SettingsActivity on the app's own resources. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Every picker result in these tests hands back this one Uri, and the shadow content resolver
     * maps it to whatever stream the test registered for it.
     */
    private final Uri document = Uri.parse("content://documents/settings.json");

    /**
     * This is read on each call rather than kept in a field, because Robolectric supplies a new
     * Application for every test.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The view model factory keeps the first Application it saw in a static; each test has its own. */
    @Before
    public void forgetEarlierApplication() {
        FreshViewModelFactory.forget();
    }

    private static SettingsActivity open() {
        // setup() runs create, start, postCreate, resume and visible, so the layout is inflated
        // and its listeners are bound. The looper is then idled so work the activity posted while
        // starting has finished before a test inspects it.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // The main looper is paused under Robolectric. Without this, posted view updates, toasts
        // and dispatched activity results would not yet be visible to assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        // The looper is idled after the click because handlers may post the dialog, toast or
        // result instead of applying it synchronously.
        activity.findViewById(id).performClick();
        idle();
    }

    private static View switchOf(Activity activity, int row) {
        // Every settings row includes a switch with the shared id sw_setting, so it has to be
        // found inside the row; looking it up on the activity would return the first row's switch.
        return activity.findViewById(row).findViewById(R.id.sw_setting);
    }

    private static MaterialDialog latestDialog() {
        // This returns the last dialog shown, even one already dismissed. The cast throws if that
        // dialog is not a MaterialDialog.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static List<String> listLabels() {
        // Only rows the RecyclerView has laid out as children are read. A long list can yield
        // fewer labels than items, which is why the buffer test counts items through the adapter.
        RecyclerView list = DialogListExtKt.getRecyclerView(latestDialog());
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(com.afollestad.materialdialogs.R.id.md_title);
            labels.add(title.getText().toString());
        }
        return labels;
    }

    private static void choose(int index) {
        // Checking a row alone does not trigger the single-choice callback under the library's
        // default of waiting for the positive button. Pressing that button is what delivers the
        // selection.
        DialogSingleChoiceExtKt.checkItem(latestDialog(), index);
        DialogActionExtKt.getActionButton(latestDialog(), WhichButton.POSITIVE).performClick();
        idle();
    }

    /** Answers the document picker the screen opened with the document. */
    private void pick(Activity activity, String action) {
        // This takes the next recorded startActivityForResult, so each pick consumes one picker
        // launch. The action check separates export's create-document picker from import's
        // open-document picker.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(action, request.intent.getAction());
        // RESULT_OK and the document Uri are returned against the same request, which routes them
        // to the callback the activity registered for that picker.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(document));
        idle();
    }

    private void documentHolds(String text) {
        // The text is registered as UTF-8 bytes behind the document Uri, so the import reads
        // exactly this content.
        shadowOf(app().getContentResolver()).registerInputStream(document, new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void switchesAreStoredAndReadBackWhenTheScreenOpensAgain() {
        // The legacy notification switch is offered from API 30 to 33 only.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.TIRAMISU);
        // SDK_INT is a static field, so the finally block sets it back to VANILLA_ICE_CREAM.
        // Otherwise later tests in the same JVM would run under the forced level.
        try {
            SettingsActivity activity = open();
            TextView caption = activity.findViewById(R.id.high_quality_switch).findViewById(R.id.tv_setting_caption);
            // High quality starts on, so the caption offers switching to low. After the toggle it
            // offers high.
            assertEquals(app().getString(R.string.change_quality_to_low), caption.getText().toString());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.legacy_notification_switch).getVisibility());

            int[] rows = {R.id.high_quality_switch, R.id.autoplay_switch, R.id.keep_screen_on_switch, R.id.legacy_notification_switch};
            // One click per row flips each switch from its default: high quality goes from on to
            // off, and the other three go from off to on.
            for (int row : rows) switchOf(activity, row).performClick();

            assertEquals(app().getString(R.string.change_quality_to_high), caption.getText().toString());
            assertFalse(PlayerPrefs.INSTANCE.isHqEnabled(app()));
            assertTrue(PreferenceSetter.KEYS.isSet("key_autoplay"));
            assertTrue(PreferenceSetter.KEYS.isSet("key_keep_screen_on"));
            assertTrue(PreferenceSetter.KEYS.isSet("key_legacy_notification"));
            // A second activity builds its rows from stored values, which shows the switches
            // reflect preferences rather than leftover view state.
            SettingsActivity again = open();
            assertFalse(((Checkable) switchOf(again, R.id.high_quality_switch)).isChecked());
            // copyOfRange(rows, 1, 4) takes indexes 1 to 3, the three rows that were turned on,
            // and skips high quality.
            for (int row : Arrays.copyOfRange(rows, 1, 4)) assertTrue(((Checkable) switchOf(again, row)).isChecked());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
    }

    @Test
    public void audioFocusDialogOffersThreeModesAndStoresTheChoice() {
        SettingsActivity activity = open();
        click(activity, R.id.audio_focus_button);
        // Labels appear in stored-index order (Pause 0, Stop 1, Keep playing 2), and 0 is checked
        // when nothing has been stored.
        assertEquals(Arrays.asList("Pause", "Stop", "Keep playing"), listLabels());
        assertTrue(DialogSingleChoiceExtKt.isItemChecked(latestDialog(), 0));

        choose(1);

        // Stored by index, as the player engine (PlayerAdapter) reads it: "1" stops on focus loss.
        assertEquals("1", new PreferenceSetter("key_audio_focus").read());
        // Reopening builds a new dialog, and its preselected row comes from the stored "1".
        click(activity, R.id.audio_focus_button);
        assertTrue(DialogSingleChoiceExtKt.isItemChecked(latestDialog(), 1));
    }

    @Test
    public void bufferDialogOffersSecondsAndStoresMilliseconds() {
        SettingsActivity activity = open();
        click(activity, R.id.buffer_size_button);
        // Ten options are offered, and index 4 is preselected by default. Labels are in seconds
        // ("1 s" first), while storage is in milliseconds: choosing index 6 stores 15000.
        assertEquals(10, DialogListExtKt.getListAdapter(latestDialog()).getItemCount());
        assertEquals("1 s", listLabels().get(0));
        assertTrue(DialogSingleChoiceExtKt.isItemChecked(latestDialog(), 4));

        choose(6);

        assertEquals("15000", new PreferenceSetter("key_buffer_size").read());
    }

    @Test
    public void backButtonReturnsQualityAndBufferSize() {
        // Both values are saved before the screen opens, so the result carries stored values
        // rather than defaults.
        PlayerPrefs.INSTANCE.setHqEnabled(app(), false);
        new PreferenceSetter("key_buffer_size", "20000").save();
        SettingsActivity activity = open();

        // Back finishes the screen with RESULT_OK and both extras. The fallbacks passed to the
        // getters (true and 0) differ from the expected values, so a missing extra fails the test.
        click(activity, R.id.back_button);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertFalse(result.getBooleanExtra("extras_quality", true));
        assertEquals(20000, result.getIntExtra("extras_buffer_size", 0));
    }

    @Test
    public void exportedFileImportsBackAndRestartsTheApp() throws Exception {
        new PreferenceSetter("key_buffer_size", "15000").save();
        SettingsActivity activity = open();
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // The output stream is registered before exporting so the written JSON lands in this
        // buffer.
        shadowOf(app().getContentResolver()).registerOutputStream(document, written);

        click(activity, R.id.export_button);
        pick(activity, Intent.ACTION_CREATE_DOCUMENT);

        assertEquals(app().getString(R.string.settings_exported), ShadowToast.getTextOfLatestToast());
        String json = written.toString("UTF-8");
        // The match includes the exact spacing after the colon, so a change in JSON formatting
        // breaks it.
        assertTrue(json.contains("\"buffer_size\": 15000"));

        // The value is lowered to 1000 so that a successful import shows up as a change back to
        // 15000.
        new PreferenceSetter("key_buffer_size", "1000").save();
        documentHolds(json);
        click(activity, R.id.import_button);
        pick(activity, Intent.ACTION_OPEN_DOCUMENT);

        assertEquals(app().getString(R.string.settings_imported), ShadowToast.getTextOfLatestToast());
        assertEquals("15000", new PreferenceSetter("key_buffer_size").read());
        // A successful import finishes the screen, returns the imported buffer size and starts
        // SplashActivity, so the app restarts with the new values.
        assertTrue(activity.isFinishing());
        assertEquals(15000, shadowOf(activity).getResultIntent().getIntExtra("extras_buffer_size", 0));
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exportChosenBeforeTheScreenTurnedStillWritesTheSettings() throws Exception {
        new PreferenceSetter("key_buffer_size", "15000").save();
        // The controller is kept here, rather than using open(), so the activity can be recreated
        // as it is on rotation.
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(app().getContentResolver()).registerOutputStream(document, written);

        click(screen.get(), R.id.export_button);
        // The request code is saved before recreation. The result registry restores pending
        // requests, so dispatching this code on the new instance reaches the export callback
        // registered there.
        int picker = shadowOf(screen.get()).getNextStartedActivityForResult().requestCode;
        SettingsActivity turned = screen.recreate().get();
        turned.getActivityResultRegistry().dispatchResult(picker, Activity.RESULT_OK, new Intent().setData(document));
        idle();

        assertEquals(app().getString(R.string.settings_exported), ShadowToast.getTextOfLatestToast());
        assertTrue(written.toString("UTF-8").contains("\"buffer_size\": 15000"));
    }

    @Test
    public void fileThatIsNotABackupChangesNothing() throws Exception {
        new PreferenceSetter("key_buffer_size", "2000").save();
        SettingsActivity activity = open();
        // This is valid JSON but lacks the backup fields. Import reports that nothing was
        // imported, the stored 2000 stays and the screen keeps running.
        documentHolds("{\"name\": \"Radio One\"}");

        click(activity, R.id.import_button);
        pick(activity, Intent.ACTION_OPEN_DOCUMENT);

        assertEquals(app().getString(R.string.settings_not_imported), ShadowToast.getTextOfLatestToast());
        assertEquals("2000", new PreferenceSetter("key_buffer_size").read());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void linkButtonsOpenTheirLinksAndSupportShowsTheDisclaimer() {
        SettingsActivity activity = open();

        click(activity, R.id.facebook_button);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(app().getString(R.string.fb_link), opened.getDataString());
        // The analytics instance keeps the events logged so far, and the newest one must be the
        // event for this click.
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(app()).getLoggedEvents();
        assertEquals("fb_settings", events.get(events.size() - 1).name);

        click(activity, R.id.support_button);
        // md_text_title is the library's own title view inside the dialog, so the disclaimer is
        // identified by its title.
        TextView title = latestDialog().findViewById(com.afollestad.materialdialogs.R.id.md_text_title);
        assertEquals(app().getString(R.string.disclaimer_title), title.getText().toString());
    }

    @Test
    public void reportIssueShowsThePlaybackPaneOrWritesAnEmail() {
        SettingsActivity activity = open();
        click(activity, R.id.report_issue_button);
        MaterialDialog dialog = latestDialog();

        // Choosing a playback issue swaps panes inside the same dialog instead of opening another
        // one.
        dialog.findViewById(R.id.b_playback_issue).performClick();

        assertEquals(View.GONE, dialog.findViewById(R.id.ll_choose_issue).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cl_playback_issue).getVisibility());
        TextView understood = dialog.findViewById(R.id.b_understood);
        assertEquals(app().getString(R.string.ignore_battery_optimizaton), understood.getText().toString());
        // The confirm button both dismisses the dialog and opens the system list of battery
        // optimisation exemptions.
        understood.performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        click(activity, R.id.report_issue_button);
        latestDialog().findViewById(R.id.b_other_issue).performClick();
        // The started intent carries the email in EXTRA_INTENT, so the SENDTO action and body text
        // are read from that inner intent.
        Intent email = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals(app().getString(R.string.issue_description), email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void personalisedAdsSwitchReloadsTheBannerAndProvidersAreListed() {
        // Consent required and no consent-SDK form: the screen offers its own ad privacy controls.
        app().getSharedPreferences(ConsentInformation.SETTINGS, 0).edit().putInt("consent_status", ConsentInformation.ConsentStatus.REQUIRED).apply();
        // With consent status REQUIRED and no form available, the screen shows its
        // personalised-ads switch and hides the privacy button.
        SettingsActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.personalized_ads_switch).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.privacy_settings_button).getVisibility());

        // Turning the switch off stores false. The banner reloads, and an AdView still fills the
        // first ad slot.
        switchOf(activity, R.id.personalized_ads_switch).performClick();

        assertFalse(new AdManager().isPersonalizedAds(app()));
        assertTrue(((LinearLayout) activity.findViewById(R.id.ll_ad_layout)).getChildAt(0) instanceof AdView);

        click(activity, R.id.ad_providers_button);
        // The provider list is the dialog's custom RecyclerView view, and its first laid-out row
        // must read Google.
        RecyclerView providers = (RecyclerView) DialogCustomViewExtKt.getCustomView(latestDialog());
        TextView first = providers.getChildAt(0).findViewById(R.id.tv_item_title);
        assertEquals("Google", first.getText().toString());
    }

    @Test
    public void privacyButtonShowsTheConsentFormAndLoadsTheNetworkBannerOnConsent() {
        // When a form is available and privacy options are required, the consent button replaces
        // the switch. Before consent is given, no AdView fills the first slot.
        app().getSharedPreferences(ConsentInformation.SETTINGS, 0).edit()
            .putBoolean("form_available", true).putBoolean("privacy_options_required", true).apply();
        SettingsActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.personalized_ads_switch).getVisibility());
        LinearLayout adLayout = activity.findViewById(R.id.ll_ad_layout);
        assertFalse(adLayout.getChildAt(0) instanceof AdView);

        // What the consent form records when the user consents (TCF strings).
        StringBuilder vendors = new StringBuilder();
        for (int i = 0; i < 755; i++) vendors.append('1');
        // These values go to the default shared preferences file (package name plus _preferences),
        // where TCF consent keys are kept.
        app().getSharedPreferences(app().getPackageName() + "_preferences", 0).edit()
            .putString("IABTCF_PurposeConsents", "1111111111")
            .putString("IABTCF_VendorConsents", vendors.toString()).apply();
        // Consent is already recorded when the form runs, so on its completion the network banner
        // takes the first slot.
        click(activity, R.id.privacy_settings_button);

        assertTrue(adLayout.getChildAt(0) instanceof AdView);
    }

    @Test
    public void bannerFillsTheAdLayoutUntilAdsAreBoughtOff() {
        LinearLayout adLayout = open().findViewById(R.id.ll_ad_layout);
        assertEquals(View.VISIBLE, adLayout.getVisibility());
        // Without the removal purchase, the ad layout is shown and holds exactly one banner view.
        assertEquals(1, adLayout.getChildCount());

        new PreferenceSetter("key_inapp_ads_removal", "1").save();

        // The removal flag is checked on a newly opened screen, which hides the ad layout.
        assertEquals(View.GONE, open().findViewById(R.id.ll_ad_layout).getVisibility());
    }
}
