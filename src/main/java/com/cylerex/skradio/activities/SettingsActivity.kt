/*
 * Shows the app's settings screen: it binds each switch and button to SettingsViewModel, offers
 * the ad privacy controls that the AdManager reports as available, and exports or imports settings
 * as JSON through the system document picker. onCreate applies the theme, inflates the binding,
 * calls bindViews and then sets up the banner. Every other method is reached from a listener that
 * bindViews or a later callback installs. Export depends on a snapshot that exportedSettings takes
 * at click time, because the picker answers later through exportLauncher. Every call to finish
 * hands the caller the current quality and buffer size as a result.
 */
package com.cylerex.skradio.activities

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ads.AdManager
import ads.AdManagerFactory
import ads.ConsentAdManager

import app.analytics.Analytics
import app.analytics.AnalyticsFactory

import com.cylerex.skradio.viewModel.AuthViewModel
import com.cylerex.skradio.viewModel.SettingsViewModel
import com.cylerex.uaradio.R
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import databinding.ActivitySettingsBinding

import model.AudioFocusMode

import app.ui.Dialogs
import app.ui.SettingsItem
import app.ui.TitleSettingsAdapter

import com.google.gson.reflect.TypeToken

import utils.SettingsBackup
import app.settings.StringSearch
import app.settings.ThemeManager
import app.settings.ThemeManager.INSTANCE as ThemeManager
import app.settings.BannerAds

class SettingsActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySettingsBinding
    /**
     * Holds the open report-issue dialog so the "understood" and battery-settings actions can
     * dismiss it. Those listeners read the field only when clicked, after showReportIssueDialog
     * has assigned it.
     */
    private var dialog: Dialog? = null
    private val settingsViewModel: SettingsViewModel by viewModels()
    private val adsViewModel: AuthViewModel by viewModels()
    /**
     * Created on first use, so activities that never touch ads never build an AdManager. It is
     * public, unlike the other fields.
     */
    val adManager: AdManager by lazy { AdManagerFactory().create(this) }
    private val analytics: Analytics by lazy { AnalyticsFactory().create(this) }

    /**
     * Snapshot of all settings, taken when export is clicked and written once the user has picked
     * a file. It is cleared on each click so entries from an earlier export do not carry over.
     */
    private val exportedSettings = mutableMapOf<String, Any>()

    /**
     * Both launchers are registered as field initializers, so registration happens before the
     * activity starts, as the result API requires. The callbacks receive null when the user
     * cancels the picker.
     */
    private val exportLauncher = registerForActivityResult(
        ActivityResultContracts.CreateDocument("application/json")
    ) { uri ->
        exportSettings(uri)
    }

    private val importLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri ->
        importSettings(uri)
    }

    /**
     * Every exit path, including the back button and the import restart, goes through here. The
     * quality and buffer size are packed into a result Intent before super.finish, because a
     * result set after finishing would not reach the caller.
     */
    override fun finish() {
        Intent().apply {
            putExtra("extras_quality", settingsViewModel.isHighQuality())
            putExtra("extras_buffer_size", settingsViewModel.getBufferSize())
            setResult(RESULT_OK, this)
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before inflating the layout so that the views pick up its
        // attributes.
        ThemeManager.applyTheme(this)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BannerAds.applyStatusBarStyle(window, applicationContext)

        bindViews()

        // Ads are initialized before usesOwnAds is read. The layout is shown whether a
        // fallback ad or a banner fills it.
        if (adsViewModel.areAdsEnabled()) {
            adsViewModel.initAds(this)

            // A true value shows the app's own banner through BannerAds. Otherwise the ad network
            // banner is loaded through adManager.
            if (adsViewModel.usesOwnAds()) {
                BannerAds.showBanner(this, adsViewModel, binding.llAdLayout)
            } else {
                adManager.loadBanner(this, binding.llAdLayout)
            }
            binding.llAdLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Initializes every control from the view model and installs the listeners that write changes
     * straight back. It ends by hiding both ad privacy sections until checkPrivacyOptions answers.
     */
    private fun bindViews() {
        val highQuality = settingsViewModel.isHighQuality()
        binding.highQualitySwitch.apply {
            setDefaultValue(highQuality)
            // The caption names the change that toggling would make, so an enabled switch shows
            // the "change to low" text. The listener below keeps it in step.
            setCaption(getString(if (highQuality) R.string.change_quality_to_low else R.string.change_quality_to_high))
            setOnCheckedChangeListener { _, isChecked ->
                settingsViewModel.setHighQuality(isChecked)
                binding.highQualitySwitch.setCaption(getString(if (isChecked) R.string.change_quality_to_low else R.string.change_quality_to_high))
            }
        }

        binding.autoplaySwitch.apply {
            setDefaultValue(settingsViewModel.isAutoplayEnabled())
            setOnCheckedChangeListener { _, isChecked -> settingsViewModel.setAutoplayEnabled(isChecked) }
        }

        binding.keepScreenOnSwitch.apply {
            setDefaultValue(settingsViewModel.isKeepScreenOnEnabled())
            setOnCheckedChangeListener { _, isChecked -> settingsViewModel.setKeepScreenOnEnabled(isChecked) }
        }

        // The legacy notification switch stays hidden unless both StringSearch checks pass, one
        // against TIRAMISU and one against 30. When hidden, it gets no listener at all.
        if (StringSearch.isSdkAtMost(Build.VERSION_CODES.TIRAMISU) && StringSearch.isSdkAtLeast(30)) {
            binding.legacyNotificationSwitch.apply {
                visibility = View.VISIBLE
                setDefaultValue(settingsViewModel.isLegacyNotificationEnabled())
                setOnCheckedChangeListener { _, isChecked -> settingsViewModel.setLegacyNotificationEnabled(isChecked) }
            }
        }

        val audioFocusOptions = ArrayList<String>().apply {
            add(resources.getString(R.string.audio_focus_option_pause))
            add(resources.getString(R.string.audio_focus_option_stop))
            add(resources.getString(R.string.audio_focus_option_nothing))
        }

        binding.audioFocusButton.setOnClickListener { v ->
            showAudioFocusDialog(audioFocusOptions, v)
        }

        // Each entry of the buffer_sizes array is formatted through R.string.sec. The dialog index
        // of an entry is later converted by indexToBufferSize, so the array order has to follow
        // that mapping.
        val bufferSizeOptions = ArrayList<String>().apply {
            addAll(resources.getStringArray(R.array.buffer_sizes)
                .map { sec -> resources.getString(R.string.sec, sec) })
        }
        binding.bufferSizeButton.setOnClickListener { v ->
            showBufferDialog(bufferSizeOptions, v)
        }

        binding.associateButton.apply {
            // Each external link button is hidden when its link string is empty, so builds without
            // that link show no dead button.
            visibility = if (getString(R.string.associate_link).isEmpty()) View.GONE else View.VISIBLE
            setOnClickListener { openAssociateLink() }
        }

        binding.backButton.setOnClickListener { finish() }
        binding.supportButton.setOnClickListener { openSupport() }
        binding.privacyPolicyButton.setOnClickListener { openPrivacyPolicy() }
        binding.bmcButton.setOnClickListener { openBmcSettings() }
        binding.reportIssueButton.setOnClickListener { showReportIssueDialog() }

        // The whole social row is hidden only when both links are empty. Otherwise each button is
        // shown or hidden on its own.
        if (getString(R.string.fb_link).isEmpty() && getString(R.string.ig_link).isEmpty()) {
            binding.socialLayout.visibility = View.GONE
        } else {
            binding.socialLayout.visibility = View.VISIBLE
            binding.facebookButton.apply {
                visibility = if (getString(R.string.fb_link).isEmpty()) View.GONE else View.VISIBLE
                setOnClickListener { openFacebookSettings() }
            }
            binding.instagramButton.apply {
                visibility = if (getString(R.string.ig_link).isEmpty()) View.GONE else View.VISIBLE
                setOnClickListener { openInstagramSettings() }
            }
        }

        binding.betaTestingButton.apply {
            visibility = if (getString(R.string.beta_testing_link).isEmpty()) View.GONE else View.VISIBLE
            setOnClickListener { openBetaTesting() }
        }

        // The snapshot is taken before launching the picker because the result arrives
        // asynchronously. The suggested file name is the app name followed by " Export.json".
        binding.exportButton.setOnClickListener {
            exportedSettings.clear()
            exportedSettings.putAll(SettingsBackup.collect(this))
            exportLauncher.launch(getString(R.string.app_name) + " Export.json")
        }
        // Besides JSON, plain text and generic binary types are accepted, since some file
        // providers report a .json file under one of those.
        binding.importButton.setOnClickListener { importLauncher.launch(arrayOf("application/json", "text/plain", "application/octet-stream")) }

        setPreferencesVisible(false)
        setSectionVisible(false)
        // Both privacy sections were just hidden. This callback reveals one of them only when
        // privacy options are available: the consent-form button for a ConsentAdManager, and the
        // personalization switch plus provider list for any other manager.
        if (adsViewModel.areAdsEnabled()) {
            adManager.checkPrivacyOptions(this) { available ->
                if (available) {
                    if (adManager is ConsentAdManager) {
                        showAdsUpsell()
                    } else {
                        enableAdsToggle()
                    }
                }
            }
        }
    }

    private fun openAssociateLink() {
        analytics.logEvent(this, "associate_click")
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.associate_link))))
    }

    private fun openBetaTesting() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.beta_testing_link))))
    }

    private fun openBmcSettings() {
        analytics.logEvent(this, "go_to_bmc_settings")
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.bmc_link))))
    }

    private fun openSupport() {
        Dialogs.factory.showDisclaimerDialog(this)
    }

    private fun openFacebookSettings() {
        analytics.logEvent(this, "fb_settings")
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.fb_link))))
    }

    private fun openInstagramSettings() {
        analytics.logEvent(this, "ig_settings")
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.ig_link))))
    }

    private fun openPrivacyPolicy() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_link))))
    }

    /**
     * Builds a two-pane dialog. It starts on the issue chooser, the playback button swaps to the
     * playback help pane, and the back arrow swaps back. The other-issue button sends an email
     * whose subject carries the app name and the device SDK level.
     */
    private fun showReportIssueDialog() {
        val settingsView = LayoutInflater.from(this)
            .inflate(R.layout.dialog_report_issue, null)
        val llChooseIssue = settingsView.findViewById<LinearLayout>(R.id.ll_choose_issue)
        val clPlaybackIssue = settingsView.findViewById<ConstraintLayout>(R.id.cl_playback_issue)

        llChooseIssue.visibility = View.VISIBLE
        clPlaybackIssue.visibility = View.GONE

        val bPlaybackIssue = settingsView.findViewById<Button>(R.id.b_playback_issue)
        val bOtherIssue = settingsView.findViewById<Button>(R.id.b_other_issue)
        val bUnderstood = settingsView.findViewById<Button>(R.id.b_understood)
        val tvPlaybackLink = settingsView.findViewById<TextView>(R.id.tv_playback_link)
        val ivBack = settingsView.findViewById<ImageView>(R.id.iv_back)
        bPlaybackIssue.setOnClickListener {
            llChooseIssue.visibility = View.GONE
            clPlaybackIssue.visibility = View.VISIBLE
        }
        bOtherIssue.setOnClickListener {
            StringSearch.sendEmail(
                this@SettingsActivity,
                getString(R.string.app_name) + " (8.1-" + Build.VERSION.SDK_INT + ")",
                getString(R.string.issue_description),
                getString(R.string.send_via_email)
            )
        }

        // While the app is still subject to battery optimization, the confirm button opens the
        // system exemption screen instead of just closing. On older devices, and once the app is
        // exempt, it only dismisses the dialog.
        if (StringSearch.isSdkAtLeast(Build.VERSION_CODES.M)) {
            val pwm = getSystemService(POWER_SERVICE) as PowerManager
            if (!pwm.isIgnoringBatteryOptimizations(packageName)) {
                bUnderstood.apply {
                    setText(R.string.ignore_battery_optimizaton)
                    setOnClickListener { openBatterySettings() }
                }
            } else {
                bUnderstood.apply {
                    setText(R.string.understood)
                    setOnClickListener { dialog?.dismiss() }
                }
            }
        } else {
            bUnderstood.apply {
                setText(R.string.understood)
                setOnClickListener { dialog?.dismiss() }
            }
        }

        ivBack.setOnClickListener {
            llChooseIssue.visibility = View.VISIBLE
            clPlaybackIssue.visibility = View.GONE
        }
        tvPlaybackLink.setOnClickListener { openPlaybackSolution() }
        // The dialog is stored only after all listeners are installed. This works because the
        // listeners read the field lazily at click time.
        dialog = Dialogs.factory.showViewDialog(this, settingsView)
    }

    private fun openPlaybackSolution() {
        analytics.logEvent(this, "playback_solution")
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.playback_solution_link))))
    }

    /**
     * The dialog is dismissed first so it is not left open behind the system settings screen.
     */
    private fun openBatterySettings() {
        dialog?.dismiss()
        startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
    }

    // Unknown sizes map to index 4, the 5000 ms default
    private fun bufferSizeToIndex(size: Int): Int {
        return when (size) {
            1000 -> 0
            2000 -> 1
            3000 -> 2
            4000 -> 3
            10000 -> 5
            15000 -> 6
            20000 -> 7
            25000 -> 8
            30000 -> 9
            else -> 4
        }
    }

    /**
     * The personalization switch and the provider list button are shown and hidden together.
     */
    private fun setPreferencesVisible(visible: Boolean) {
        binding.personalizedAdsSwitch.visibility = if (visible) View.VISIBLE else View.GONE
        binding.adProvidersButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Inverse of bufferSizeToIndex for indices 0 to 9, with index 4 and any other index giving
     * 5000. For example, picking index 5 stores 10000. A stored 7000 opens the dialog at index 4,
     * and confirming that index stores 5000.
     */
    private fun indexToBufferSize(index: Int): Int {
        return when (index) {
            0 -> 1000
            1 -> 2000
            2 -> 3000
            3 -> 4000
            5 -> 10000
            6 -> 15000
            7 -> 20000
            8 -> 25000
            9 -> 30000
            else -> 5000
        }
    }

    /**
     * Before the consent form opens, usesOwnAds is set to false. Of the three callbacks, the first
     * loads the network banner only if the flag is still false when it runs, the second does
     * nothing, and the third falls back to the app's own banner.
     */
    private fun showAdsUpsell() {
        setSectionVisible(true)
        binding.privacySettingsButton.setOnClickListener {
            adsViewModel.setUsesOwnAds(false)
            adManager.showConsentForm(
                true,
                this,
                {
                    if (!adsViewModel.usesOwnAds()) {
                        adManager.loadBanner(this, binding.llAdLayout)
                    }
                },
                { },
                { BannerAds.showBanner(this, adsViewModel, binding.llAdLayout) }
            )
        }
    }

    private fun setSectionVisible(visible: Boolean) {
        binding.privacySettingsButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Each toggle persists the personalization choice and reloads the banner with the new flag. It
     * then forces the ad area visible, since reloadBanner alone does not set the visibility here.
     */
    private fun enableAdsToggle() {
        setPreferencesVisible(true)
        binding.personalizedAdsSwitch.apply {
            setDefaultValue(adManager.isPersonalizedAds(this@SettingsActivity))
            setOnCheckedChangeListener { _, isChecked ->
                adManager.setPersonalizedAds(this@SettingsActivity, isChecked)
                adManager.reloadBanner(
                    this@SettingsActivity,
                    binding.llAdLayout,
                    isChecked
                )
                binding.llAdLayout.visibility = View.VISIBLE
            }
        }
        binding.adProvidersButton.setOnClickListener {
            showProvidersDialog()
        }
    }

    /**
     * The inflated layout root is cast to RecyclerView, so dialog_providers must have one as its
     * root. Each provider returned by adManager.getProviders is wrapped in a SettingsItem for
     * TitleSettingsAdapter.
     */
    private fun showProvidersDialog() {
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.dialog_providers, null) as RecyclerView

        dialogView.layoutManager = LinearLayoutManager(this)
        dialogView.adapter = TitleSettingsAdapter(adManager.getProviders(this).map { SettingsItem(3, it) })

        Dialogs.factory.showAdProvidersDialog(this, dialogView)
    }

    /**
     * A cancelled picker gives a null uri and nothing is written. Pretty printing and
     * serializeNulls keep null-valued settings in the file as explicit nulls. When
     * openOutputStream returns null, no toast is shown at all.
     */
    private fun exportSettings(uri: Uri?) {
        if (uri == null) return
        // A screen made again while the picker was open has lost the snapshot: it is taken now.
        if (exportedSettings.isEmpty()) exportedSettings.putAll(SettingsBackup.collect(this))

        try {
            // Convert the Map to JSON string
            val json = GsonBuilder().setPrettyPrinting().serializeNulls().create().toJson(exportedSettings)
            contentResolver.openOutputStream(uri)?.let { output ->
                val writer = output.bufferedWriter()
                writer.write(json)
                writer.flush()
                writer.close()
                BannerAds.showToast(this, getString(R.string.settings_exported))
            }
        } catch (e: Exception) {
            BannerAds.showToast(this, getString(R.string.settings_not_exported))
        }
    }

    /**
     * A null stream falls back to "[]", which Gson cannot read as a map, so that case ends in the
     * failure toast. Gson reads untyped JSON numbers as Double, so restore receives numbers in
     * that form.
     */
    private fun importSettings(uri: Uri?) {
        if (uri == null) return

        try {
            // Read JSON string from file
            val json = contentResolver.openInputStream(uri)?.bufferedReader()?.use { it.readText() } ?: "[]"

            // Convert JSON string back to Map
            val type = object : TypeToken<Map<String, Any>>() {}.type
            val importedSettings = Gson().fromJson<Map<String, Any>>(json, type)

            // Apply settings
            SettingsBackup.restore(this, importedSettings)
            BannerAds.showToast(this, getString(R.string.settings_imported))
            // After a successful restore, this screen closes and SplashActivity starts, so the
            // restored values are read again from app startup.
            finish()
            startActivity(Intent(this, SplashActivity::class.java))
        } catch (e: Exception) {
            BannerAds.showToast(this, getString(R.string.settings_not_imported))
        }
    }

    /**
     * The current mode is turned into a preselected index with AudioFocusMode.indexOf, and the
     * chosen index is turned back into a mode with fromIndex. The pause, stop and nothing option
     * order built in bindViews therefore has to match that mapping.
     */
    private fun showAudioFocusDialog(items: ArrayList<String>, view: View) {
        Dialogs.factory.showAudioFocusDialog(this,
            items,
            AudioFocusMode.indexOf(settingsViewModel.getAudioFocus())
        ) { which ->
            settingsViewModel.setAudioFocus(AudioFocusMode.fromIndex(which))
        }
    }

    /**
     * The stored size goes through bufferSizeToIndex to preselect an entry, and the chosen index
     * goes through indexToBufferSize before it is saved. For example, a stored 20000 preselects
     * index 7.
     */
    private fun showBufferDialog(items: ArrayList<String>, view: View) {
        Dialogs.factory.showBufferSettingDialog(this,
            items,
            bufferSizeToIndex(settingsViewModel.getBufferSize())
        ) { which ->
            settingsViewModel.setBufferSize(indexToBufferSize(which))
        }
    }

    companion object
}
