/*
 * Runs the main player screen: a pager of station names, a sliding station list with search,
 * playback buttons, an alarm and shutdown timer, a volume slider, a favourite button and an ad
 * area. User actions reach MusicService through the media browser helper, as transport controls
 * and custom actions such as "select_radio", "reorder_radios", "change_quality" and
 * "change_buffer_size". ControllerCallback and QueueSyncBrowser carry metadata, playback state,
 * extras and queue contents back into PlaybackViewModel and the views. Station, timer, volume and
 * ad-consent state sit in view-model LiveData that onCreate observes. Transport calls are wrapped
 * in IllegalStateException catches, and quality and buffer changes retry every 100 ms until the
 * call goes through.
 */
package com.cylerex.skradio.activities

import android.app.AlarmManager
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.graphics.drawable.Animatable
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import ads.AdManager
import ads.AdManagerFactory
import billing.BillingManager
import billing.BillingManagerFactory
import com.cylerex.skradio.MyApplication
import com.cylerex.skradio.activities.alarm.AlarmSettingsActivity
import com.cylerex.skradio.services.MusicService
import com.cylerex.skradio.ui.customViews.SettingWithSwitchView
import com.cylerex.skradio.viewModel.AuthViewModel
import com.cylerex.skradio.viewModel.PlaybackViewModel
import com.cylerex.uaradio.R
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.google.android.material.slider.Slider
import databinding.ActivityMainBinding
import com.afollestad.materialdialogs.MaterialDialog as AppDialog
import app.analytics.AnalyticsFactory as CastMediaHelperFactory
import app.radioinfo.EditorActionListener
import app.radioinfo.SliderChangeListener
import app.settings.BannerAds
import app.settings.BannerAds as ViewUtils
import app.settings.BannerAds.emptyText as empty
import app.analytics.Analytics as CastMediaHelper
import app.settings.CastMediaHelper.INSTANCE as CastUtils
import java.util.Calendar
import kotlin.math.roundToInt
import media.QueueSyncBrowserBase
import model.Alarm
import app.radio.PreferenceSetter
import app.radio.RadioStation as Radio
import androidx.slidingpanelayout.widget.SlidingPaneLayout as SlidingPanelLayout
import app.settings.PlayerPrefs.INSTANCE as AlarmPrefs
import app.settings.StreamUtils
import app.settings.StringSearch as Utils
import app.ui.Dialogs.factory as Dialogs
import app.ui.ItemTouchCallback
import app.ui.RadioAdapter as RadiosAdapter
import app.ui.RadioReorderAdapter as ReorderAdapter
import app.ui.RateMeDialog as RateMeDialogBuilder
import app.ui.ThemeColor
import app.settings.ThemeManager
import app.settings.ThemeManager.INSTANCE as ThemeManager

/** The dialog's root layout. */
private fun AppDialog.getView(): View = view

// The names this screen calls, pointed at the members that do the work.
private fun app.settings.CastMediaHelper.withCastContext(ctx: Context, delegate: (Any?) -> Unit) =
    fetchCastContext(ctx, delegate)
private fun ThemeManager.hasDecoration() = usesBlueAccent()
private fun ThemeManager.getDrawableId(ctx: Context, name: String) = getThemedDrawableId(ctx, name)
private fun ThemeManager.getColorId(name: String) = getThemedColorId(name)
private fun BannerAds.setupStatusBar(window: android.view.Window, ctx: Context) = applyStatusBarStyle(window, ctx)
private fun BannerAds.setupRecyclerView(view: RecyclerView, adapter: RecyclerView.Adapter<*>, ctx: Context) =
    setupRecycler(view, adapter, ctx)
private fun BannerAds.loadBannerAd(
    activity: android.app.Activity, model: AuthViewModel, layout: LinearLayout, onAdsRemoved: (() -> Unit)?, onClick: (() -> Unit)?) =
    showBanner(activity, model, layout, onAdsRemoved, onClick)
private fun BannerAds.isNightMode(ctx: Context) = isDarkMode(ctx)
private fun BannerAds.focusAndShowKeyboard(field: TextInputEditText, ctx: Context) = showKeyboard(field, ctx)
private fun Utils.isOnline(ctx: Context) = isNetworkAvailable(ctx)
private fun AuthViewModel.destroyAds() = removeAds()
private fun app.ui.Dialogs.DialogFactory.showCloseAppDialog(ctx: Context, onPositive: (AppDialog) -> Unit) =
    showExitDialog(ctx, onPositive)
private fun app.ui.Dialogs.DialogFactory.showPermissionMissing(ctx: Context, message: String) =
    showPermissionRequestDialog(ctx, message)
private fun app.ui.Dialogs.DialogFactory.showExactAlarmPermissionDialog(ctx: Context, message: String) =
    showPermissionDetailsDialog(ctx, message)
private fun app.ui.Dialogs.DialogFactory.showFullScreenIntentPermissionDialog(ctx: Context, message: String) =
    showPermissionDialogWithClose(ctx, message)
private fun app.ui.Dialogs.DialogFactory.showPermissionRationale(
    ctx: Context, message: String, onPositive: (AppDialog) -> Unit) = showMessageDialog(ctx, message, onPositive)
private fun app.ui.Dialogs.DialogFactory.showShutdownTimerDialog(
    ctx: Context, v: View, onPositive: (View) -> Unit, onShow: (AppDialog) -> Unit) =
    showShutdownDialog(ctx, v, onPositive, onShow)
private fun app.ui.Dialogs.DialogFactory.showSuggestRadioDialog(ctx: Context, v: View) = showCustomViewDialog(ctx, v)
private fun app.ui.Dialogs.DialogFactory.showReorderDialog(ctx: Context, v: View, onPositive: (AppDialog) -> Unit) =
    showReorderFavouritesDialog(ctx, v, onPositive)

/**
 * finish() is overridden so that it only sends the task to the back. The activity stays alive
 * unless onCloseConfirmed calls finishAndRemoveTask.
 */
class MainActivity : AppCompatActivity() {

  // Assigned in onCreate before any other setup step. The lazy pager adapter reads it in its init
  // block, so that adapter must not be touched before inflation.
  private lateinit var binding: ActivityMainBinding

  private val radiosViewModel: PlaybackViewModel by viewModels()
  private val settingsViewModel: AuthViewModel by viewModels()

  // On first access, in updatePager, the adapter registers its page-change listener on vpRadios,
  // so the listener is attached only once. It keeps the list object that getSliderRadios returned
  // at that moment.
  private val pagerAdapter: RadioPagerAdapter by lazy { createPagerAdapter() }

  private val bannerHelper: AdManager by lazy { createBannerHelper() }
  // The factory may return null. In that case purchaseLauncher is never registered and
  // onPurchaseResult does nothing.
  private val purchaseHelper: BillingManager? by lazy { createPurchaseHelper() }
  private val ratingHelper: CastMediaHelper by lazy { createRatingHelper() }
  private lateinit var mediaBrowserHelper: QueueSyncBrowserBase
  // Written by onPlaybackStateChanged and true only in STATE_PLAYING. onPlayClick reads it to
  // decide between pause and play.
  private var isPlaying = false
  // Holds the last dialog stored by the shutdown picker, the suggest dialog or the consent dialog.
  // dismissDialog closes only this one and never clears the field.
  private var dialog: Dialog? = null
  private var radioAdapter: RadiosAdapter? = null
  // Only one toast shows at a time, because every show helper cancels the previous toast first.
  private var toast: Toast? = null
  // Non-null only between onResume and onPause, so each resume registers a fresh observer.
  private var volumeObserver: ContentObserver? = null

  // All launchers are filled in during onCreate by registerLaunchers, because
  // registerForActivityResult must be called before the activity reaches STARTED.
  private var settingsLauncher: ActivityResultLauncher<Intent>? = null
  private var alarmSettingsLauncher: ActivityResultLauncher<Intent>? = null
  private var radioInfoLauncher: ActivityResultLauncher<Intent>? = null
  private var purchaseLauncher: ActivityResultLauncher<Intent>? = null

  private val panelListener =
      object : SlidingPanelLayout.PanelSlideListener {
        // Any movement of the panel hides the soft keyboard, so the search field's keyboard never
        // stays open over the player.
        override fun onPanelSlide(panel: View, slideOffset: Float) {
          hideKeyboard()
        }

        override fun onPanelOpened(panel: View) {}

        override fun onPanelClosed(panel: View) {}
      }

  // Serves both the add dialog and the edit dialog. onRadioFormConfirm tells them apart by the tag
  // on the name field.
  private val addRadioCallback: (AppDialog) -> Unit = { onRadioFormConfirm(it) }

  private val radioClickListener = View.OnClickListener { onRadioItemClick(it) }
  // showReorderDialog always returns true, so the long press is consumed and no plain click
  // follows.
  private val radioLongClickListener = View.OnLongClickListener { showReorderDialog(it) }
  private val suggestClickListener = View.OnClickListener { showSuggestDialog() }

  private val editClickListener = View.OnClickListener { showEditRadioDialog(it) }

  // Opens the add-station dialog, whose confirm button goes through addRadioCallback.
  private val shareClickListener = View.OnClickListener {
    Dialogs.showAddRadioDialog(this, addRadioCallback)
  }

  override fun finish() {
    moveTaskToBack(true)
  }

  // region Lifecycle

  override fun onCreate(savedInstanceState: Bundle?) {
    // Asks for the cast context before the activity is created and discards the result here.
    // onCreateOptionsMenu asks again and uses the result to set up the cast button.
    CastUtils.withCastContext(this) {}
    super.onCreate(savedInstanceState)
    // Runs before the binding is inflated, so the layout is built under the applied theme.
    ThemeManager.applyTheme(this)

    binding = ActivityMainBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Created and given its callback here. Its connection is started in onStart and stopped in
    // onStop.
    mediaBrowserHelper = QueueSyncBrowser(this)
    mediaBrowserHelper.registerCallback(ControllerCallback())

    if (ThemeManager.hasDecoration()) {
      binding.ivDecoration.visibility = View.VISIBLE
      binding.ivDecoration.setImageResource(ThemeManager.getDrawableId(this, "decoration_image"))
    } else {
      binding.ivDecoration.visibility = View.INVISIBLE
    }
    // Order matters: setupRadioList creates radioAdapter, and the search watcher added later by
    // setupSearchView dereferences it with !!. updatePager needs mediaBrowserHelper, which is
    // already built above.
    setupBackHandler()

    setupToolbar()
    updatePager()
    setupRadioList()
    observeRadio()
    updateAlarmLabel()
    observeTimer()
    observeVolume()
    setupClickListeners()
    registerLaunchers()
    restoreTimePicker()
    setupSearchView()

    // With ads on, banner loading waits for the consent LiveData, which onResume fills from the ad
    // helper. Each non-null value reaches onAdConsentChanged.
    if (settingsViewModel.areAdsEnabled()) {
      settingsViewModel.getConsent().observe(this) { onAdConsentChanged(it) }
    } else {
      // Hide the container
      binding.llAdLayout.visibility = View.GONE
      // Reset RecyclerView margins
      binding.searchComponent.rvRadios.resetListMargins()
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    super.onCreateOptionsMenu(menu)
    menuInflater.inflate(R.menu.menu, menu)
    CastUtils.withCastContext(this) { updateMediaRouteMenu(menu, it) }
    // The menu item is hidden whenever the R.string.ig_link string is empty, so its click never
    // parses an empty link.
    menu.findItem(R.id.action_like_us_ig).isVisible = !TextUtils.isEmpty(getString(R.string.ig_link))
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
      when (item.itemId) {
        // The home button toggles the station panel between open and closed.
        android.R.id.home -> {
          with(binding) {
            if (slidingLayout.isOpen()) {
              slidingLayout.closePane()
            } else {
              slidingLayout.openPane()
            }
          }
          true
        }
        R.id.action_settings -> {
          settingsLauncher?.launch(Intent(this, SettingsActivity::class.java))
          true
        }
        R.id.action_equalizer -> {
          // A session id of 0 means none has arrived yet. onExtrasChanged stores only non-zero
          // ids, so the equalizer opens only after the service has reported one.
          val audioSessionId = radiosViewModel.getAudioSessionId()
          if (audioSessionId == 0) {
            showLongToastText(getString(R.string.equalizer_error))
          } else {
            val intent =
                Intent(this, EqualizerActivity::class.java)
                    .putExtra("extra_audio_session_id", audioSessionId)
            startActivity(intent)
          }
          true
        }
        R.id.action_enhancements -> {
          // Passing null opens the products screen without adding the first-item extra.
          openEnhancements(null)
          true
        }
        R.id.action_close -> {
          // Only the dialog's confirm runs onCloseConfirmed. Closing the dialog any other way
          // leaves the app running.
          Dialogs.showCloseAppDialog(this) { onCloseConfirmed() }
          true
        }
        R.id.action_themes -> {
          startActivity(Intent(this, ThemesActivity::class.java))
          true
        }
        R.id.action_like_us_ig -> {
          ratingHelper.logEvent(this, "go_to_ig_page")
          startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.ig_link))))
          true
        }
        R.id.action_about -> {
          startActivity(Intent(this, AboutActivity::class.java))
          true
        }
        else -> super.onOptionsItemSelected(item)
      }

  override fun onPause() {
    super.onPause()
    // Paired with registerVolumeObserver in onResume, so volume changes are not watched while the
    // screen is paused.
    unregisterVolumeObserver()
  }

  override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<String>,
      grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    // Codes 2, 3 and 4 come from the storage, exact-alarm and notification requests, and each
    // request sends one permission, so only index 0 is checked. A grant re-enters
    // onAlarmButtonClick, which moves on to the next check. An empty result array shows nothing.
    if (requestCode == 2 || requestCode == 3 || requestCode == 4) {
      if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        onAlarmButtonClick()
      } else if (grantResults.isNotEmpty()) {
        Dialogs.showPermissionMissing(this, getString(R.string.permission_missing_alarm))
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // The settings' keep screen on switch holds the display on while this screen shows.
    if (PreferenceSetter.isSet("key_keep_screen_on")) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    // With ads off, the ad area is hidden on every resume and the list margins are zeroed. This
    // repeats the onCreate handling because the setting may have changed in another screen.
    if (!settingsViewModel.areAdsEnabled()) {
      binding.llAdLayout.visibility = View.GONE
      binding.searchComponent.rvRadios.resetListMargins()
    } else {
      // Unknown consent is asked of the ad helper, which answers with one of three strings. "true"
      // or "false" first offers the rate dialog and then stores the value, which reaches
      // onAdConsentChanged.
      if (settingsViewModel.getConsent().value == null) {
        bannerHelper.requestConsent(this) {
          when (it) {
            "showConsentDialog" -> showConsentDialog()
            "true" -> {
              maybeShowRateMe()
              settingsViewModel.getConsent().value = true
            }
            "false" -> {
              maybeShowRateMe()
              settingsViewModel.getConsent().value = false
            }
          }
        }
      } else {
        // Assigns only when the stored value differs from the helper's. Setting a MutableLiveData
        // notifies observers even for an equal value, and that would load the banner again.
        val consent = bannerHelper.getConsentValue(this)
        if (settingsViewModel.getConsent().value != consent) {
          settingsViewModel.getConsent().value = consent
        }
      }
    }
    // Registered last, after any consent work, and removed again in onPause.
    registerVolumeObserver()
  }

  override fun onStart() {
    super.onStart()
    // Connects the browser while the screen is visible. onStop disconnects it.
    mediaBrowserHelper.onStart()
  }

  override fun onStop() {
    super.onStop()
    mediaBrowserHelper.onStop()
  }

  // endregion

  // region Click Handlers

  private fun onPlayClick() {
    // The offline check runs before both pause and play, so without a network even pausing is
    // refused with a toast.
    if (!Utils.isOnline(this)) {
      showLongToastText(getString(R.string.no_connection))
      return
    }
    try {
      if (isPlaying) {
        mediaBrowserHelper.getTransportControls().pause()
      } else {
        // After play starts, a music-stream volume of 0 triggers a warning toast and a
        // "volume_zero" analytics event.
        mediaBrowserHelper.getTransportControls().play()
        val audioService = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (audioService.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
          showLongToast(getString(R.string.zero_volume))
          ratingHelper.logEvent(this, "volume_zero")
        }
      }
    } catch (ignored: IllegalStateException) {
    }
  }

  private fun onPreviousClick() {
    try {
      mediaBrowserHelper.getTransportControls().skipToPrevious()
    } catch (ignored: IllegalStateException) {
    }
  }

  private fun onNextClick() {
    try {
      mediaBrowserHelper.getTransportControls().skipToNext()
    } catch (ignored: IllegalStateException) {
    }
  }

  private fun onInfoClick() {
    val radio = radiosViewModel.getCurrentRadio().value
    if (radio != null) {
      val intent = Intent(this, RadioInfoActivity::class.java)
      intent.putExtra("extra_radio_id", radio.getSourceId())
      radioInfoLauncher?.launch(intent)
    }
  }

  private fun onAlarmButtonClick() {
    // A simple alarm that is already active offers only cancelling. Otherwise the permissions are
    // checked in order: storage, notifications, exact alarms, full-screen intents. Each missing
    // one starts its request and returns; the code 2–4 results call back into this method. Once
    // all are present, an advanced alarm opens its settings screen, and a simple one shows the
    // time picker.
    if (!radiosViewModel.isAdvancedAlarm() && radiosViewModel.isAlarmActive()) {
      Dialogs.showCancelAlarmDialog(this) { cancelAlarm() }
    } else {
      // Chooses the permission by SDK: READ_MEDIA_AUDIO on 33 and up, READ_EXTERNAL_STORAGE on
      // 23–32, and none below 23, where permissions are granted at install.
      val storagePermission =
          if (Utils.isSdkAtLeast(33)) {
            "android.permission.READ_MEDIA_AUDIO"
          } else if (Utils.isSdkAtLeast(23)) {
            "android.permission.READ_EXTERNAL_STORAGE"
          } else {
            null
          }
      if (storagePermission != null &&
          ContextCompat.checkSelfPermission(applicationContext, storagePermission) !=
              PackageManager.PERMISSION_GRANTED) {
        requestStoragePermission()
        return
      }
      if (Utils.isSdkAtLeast(33) &&
          ContextCompat.checkSelfPermission(
              applicationContext, "android.permission.POST_NOTIFICATIONS") !=
              PackageManager.PERMISSION_GRANTED) {
        requestNotificationPermission()
        return
      }
      // canScheduleExactAlarms exists only from SDK 31, hence the guard.
      if (Utils.isSdkAtLeast(31)) {
        val alarmManager =
            MyApplication.getContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (!alarmManager.canScheduleExactAlarms()) {
          requestExactAlarmPermission()
          return
        }
      }
      // canUseFullScreenIntent exists only from SDK 34. On 34 and up a refusal shows a dialog
      // rather than a runtime request.
      if (Utils.isSdkAtLeast(34)) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (!notificationManager.canUseFullScreenIntent()) {
          requestFullScreenPermission()
          return
        }
      }
      if (radiosViewModel.isAdvancedAlarm()) {
        alarmSettingsLauncher?.launch(Intent(this, AlarmSettingsActivity::class.java))
      } else if (!radiosViewModel.isAlarmActive()) {
        showAlarmTimePicker()
      }
    }
  }

  private fun onTimerClick() {
    if (radiosViewModel.isTimerRunning()) {
      showCancelTimerDialog()
    } else {
      showShutdownTimePicker()
    }
  }

  private fun onFavouriteClick() {
    // toggleFavourite returns the updated station, or null when nothing changed. For a station
    // named Jazz, the toast reads "Jazz " followed by the add or remove string.
    val radio = radiosViewModel.toggleFavourite()
    if (radio != null) {
      updateFavoriteIcon(radio.isFavourite())
      if (radio.isFavourite()) {
        radioAdapter!!.addFavourite(this, radio)
      } else {
        radioAdapter!!.removeFavourite(radio)
      }
      radioAdapter!!.notifyDataSetChanged()
      showShortToast(
          "${radio.getName()} ${getString(
              if (radio.isFavourite()) R.string.favourites_add else R.string.favourites_remove)}")
    }
  }

  // endregion

  private fun setupClickListeners() {
    binding.apply {
      // startStopCheckedFab and toggle both run onPlayClick, while startStopUncheckedFab opens the
      // info screen. The alarm and timer each answer on both their icon and their text.
      liRadioInformation.bNext.setOnClickListener { onNextClick() }
      liRadioInformation.bPrevious.setOnClickListener { onPreviousClick() }
      startStopCheckedFab.setOnClickListener { onPlayClick() }
      toggle.setOnClickListener { onPlayClick() }
      startStopUncheckedFab.setOnClickListener { onInfoClick() }
      dragMe.setOnClickListener { onAlarmButtonClick() }
      tvAlarm.setOnClickListener { onAlarmButtonClick() }
      bTimer.setOnClickListener { onTimerClick() }
      tvTimer.setOnClickListener { onTimerClick() }
    }
  }

  private fun setupBackHandler() {
    // Back behaves like the overridden finish(): the task moves to the back and playback UI stays
    // alive.
    onBackPressedDispatcher.addCallback(this) { moveTaskToBack(true) }
  }

  private fun setupToolbar() {
    val toolbar = findViewById<MaterialToolbar>(R.id.t_main_toolbar)
    // A tap anywhere on the toolbar opens the station panel, and its logo stands in for the menu
    // icon.
    toolbar.setOnClickListener { binding.slidingLayout.openPane() }
    toolbar.setLogo(R.drawable.ic_menu)
    toolbar.isFocusable = true
    toolbar.contentDescription = getString(R.string.accessibility_show_radios)
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    ViewUtils.setupStatusBar(window, applicationContext)
  }

  // region Menu Actions

  private fun openEnhancements(defaultSku: String? = null) {
    // Calls removeAds and notifies the view model before opening the products screen. A non-empty
    // SKU is passed as an extra under the key read from R.string.key_first_inapp_item; null or ""
    // adds nothing.
    settingsViewModel.destroyAds()
    radiosViewModel.notifyAdsChanged()
    Intent(this, ProductsActivity::class.java).also {
      defaultSku?.let { sku ->
        if (sku.isNotEmpty()) it.putExtra(getString(R.string.key_first_inapp_item), sku)
      }
      startActivity(it)
    }
    ratingHelper.logEvent(this, "screen_enhancements")
  }

  private fun onCloseConfirmed() {
    val notificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // All of the app's notifications are cleared first. finishAndRemoveTask then really ends the
    // task, unlike the overridden finish().
    notificationManager.cancelAll()
    finishAndRemoveTask()
  }

  private fun onRadioFormConfirm(dialog: AppDialog) {
    val name = dialog.getView().findViewById<TextInputEditText>(R.id.met_radio_name)
    val nameContainer = dialog.getView().findViewById<TextInputLayout>(R.id.met_radio_name_container)
    // Both fields are checked before returning, so an empty name and an empty URL show their
    // errors together and the dialog stays open.
    val nameString = name.text.toString()
    if (nameString.isEmpty()) nameContainer.error = getString(R.string.field_required)

    val url = dialog.getView().findViewById<TextInputEditText>(R.id.met_url)
    val urlContainer = dialog.getView().findViewById<TextInputLayout>(R.id.met_url_container)
    val urlString = url.text.toString()
    if (urlString.isEmpty()) urlContainer.error = getString(R.string.field_required)

    if (nameString.isNotEmpty() && urlString.isNotEmpty()) {
      // The name field's tag holds the Radio being edited, set by showEditRadioDialog, or nothing
      // when adding. radioExists receives the tag along with the name.
      val extra = name.tag
      if (radiosViewModel.radioExists(nameString, extra)) {
        nameContainer.error = getString(R.string.already_exists)
      } else {
        if (extra is Radio) {
          onOwnRadioEdited(radiosViewModel.editRadio(extra, nameString, urlString))
        } else {
          onOwnRadioAdded(radiosViewModel.addRadio(nameString, urlString))
        }
        dialog.dismiss()
      }
    }
  }

  private fun onOwnRadioDeleteConfirm(dialog: AppDialog) {
    // The cast to Radio holds only for the edit dialog, the only place where the tag is set and
    // delete is offered. The adapter is updated before the view model removes the station.
    val radio = dialog.getView().findViewById<TextInputEditText>(R.id.met_radio_name).tag as Radio
    onOwnRadioRemoved(radio)
    radiosViewModel.removeRadio(radio)
    dialog.dismiss()
  }

  private fun cancelAlarm() {
    // Resets the label and icon before the view model cancels the alarm.
    resetAlarmUi()
    radiosViewModel.cancelAlarm()
  }

  // endregion

  // region Listeners / Collectors

  private fun updatePager() {
    with(binding) {
      // The adapter is set again and the pager jumps without animation to the view model's
      // position. The station at that position is then sent as "select_radio"; for example,
      // position 2 sends the source id of getRadios()[2]. Only position 0 also refreshes the
      // prev/next buttons.
      liRadioInformation.vpRadios.adapter = pagerAdapter
      val position: Int = radiosViewModel.getCurrentPosition()
      liRadioInformation.vpRadios.setCurrentItem(position, false)
      if (position == 0) {
        updateNavButtons(radiosViewModel.getSliderRadios().size)
        try {
          Bundle().apply {
            putInt("id_radio", pagerAdapter.getRadios()[0].getSourceId())
            mediaBrowserHelper.getTransportControls().sendCustomAction("select_radio", this)
          }
        } catch (ignored: IllegalStateException) {
        }
      } else {
        // A jump to another page settles no scroll either, so the listener sends nothing then:
        // that selection is sent here too.
        try {
          Bundle().apply {
            putInt("id_radio", pagerAdapter.getRadios()[position].getSourceId())
            mediaBrowserHelper.getTransportControls().sendCustomAction("select_radio", this)
          }
        } catch (ignored: IllegalStateException) {
        }
      }
    }
  }

  private fun setupSearchView() = with(binding) {
    // The clear icon shows only while the query is non-empty. Every edit filters radioAdapter, and
    // the property is read on each edit, so it always filters the newest adapter that
    // setupRadioList built.
    searchComponent.tilSearch.isEndIconVisible = false
    searchComponent.tilSearch.setEndIconOnClickListener { searchComponent.etSearch.text?.clear() }
    searchComponent.etSearch.addTextChangedListener(
        object : TextWatcher {
          override fun afterTextChanged(s: Editable) {}

          override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

          override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val query = s.toString()
            searchComponent.tilSearch.isEndIconVisible = query.isNotEmpty()
            radioAdapter!!.filter.filter(query)
          }
        })
  }

  private fun setupRadioList() {
    // If the panel is open, close and reopen it after a short delay
    Handler(Looper.getMainLooper()).postDelayed({
      with(binding) {
        if (slidingLayout.isOpen()) {
          slidingLayout.closePane()
          slidingLayout.openPane()
        }
      }
    }, 300)

    with(binding) {
      slidingLayout.setPanelSlideListener(panelListener)

      // A new adapter is built from getRadios() on every call, replacing the previous one. That is
      // how reordered or reloaded stations reach the list.
      radioAdapter =
          RadiosAdapter(
              this@MainActivity,
              radiosViewModel.getRadios(),
              radioClickListener,
              suggestClickListener,
              shareClickListener,
              editClickListener,
              radioLongClickListener,
              false)

      ViewUtils.setupRecyclerView(searchComponent.rvRadios, radioAdapter!!, this@MainActivity)
    }
  }

  // Each change of the current station runs showRadio, which re-runs updatePager and so sends a
  // fresh "select_radio".
  private fun observeRadio() = radiosViewModel.getCurrentRadio().observe(this) { showRadio(it) }

  private fun showRadio(radio: Radio?) {
    with(binding) {
      if (radio != null) {
        updatePager()
        updateFavoriteIcon(radio.isFavourite())
        bFavourite.setOnClickListener { onFavouriteClick() }
        radiosViewModel.onRadioShown()
        // The ad area is GONE when ads are off. It is INVISIBLE for an ad-free station, keeping
        // its space, and VISIBLE otherwise. A null station only removes the favourite click.
        if (!settingsViewModel.areAdsEnabled()) {
          llAdLayout.visibility = View.GONE
        } else if (radio.isAdFree()) {
          llAdLayout.visibility = View.INVISIBLE
        } else {
          llAdLayout.visibility = View.VISIBLE
        }
      } else {
        bFavourite.setOnClickListener(null)
      }
    }
  }

  private fun observeTimer() =
      radiosViewModel.getTimerRemaining().observe(this) { updateTimerDisplay(it) }

  private fun observeVolume() {
    // The slider listener is attached before the volume LiveData is observed. From then on,
    // view-model volume changes move the slider.
    setupVolumeSlider()
    radiosViewModel.getVolume().observe(this) { updateVolumeSlider(it) }
  }

  private fun setupVolumeSlider() {
    binding.slVolume.addOnChangeListener(SliderChangeListener(this))
  }

  // endregion

  // region Activity Results

  private fun registerLaunchers() {
    settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      onSettingsResult(it)
    }

    alarmSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
          // Just refresh the alarm label
          updateAlarmLabel()
        }

    radioInfoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
          onRadioInfoResult()
        }

    // No billing helper means purchaseLauncher stays null.
    if (purchaseHelper != null) {
      purchaseLauncher =
          registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onPurchaseResult(it)
          }
    }
  }

  private fun onSettingsResult(it: ActivityResult) {
    if (it.resultCode == RESULT_OK) {
      it.data?.let { data ->
        val newQuality = data.getBooleanExtra("extras_quality", false)
        val newBufferSize = data.getIntExtra("extras_buffer_size", radiosViewModel.getBufferSize())
        // Acts only when a previous quality is known and differs from the new one.
        // MusicService.qualityChanged is set before the change is sent, and QueueSyncBrowser reads
        // that flag on its next load.
        if (radiosViewModel.getQualityLiveData().value != null &&
            radiosViewModel.getQualityLiveData().value != newQuality) {
          MusicService.qualityChanged = true
          updateQuality(newQuality)
          radiosViewModel.getQualityLiveData().value = newQuality
        }
        if (radiosViewModel.getBufferSize() != newBufferSize) {
          radiosViewModel.setBufferSize(newBufferSize)
          updateBufferSize(newBufferSize)
        }
      }
    }
  }

  private fun onRadioInfoResult() {
    // Reloads the stations, rebuilds the list and pager, and tells the service to reorder. The
    // favourite icon is refreshed from the reloaded current station.
    radiosViewModel.reloadRadios()
    setupRadioList()
    updatePager()
    try {
      mediaBrowserHelper.getTransportControls().sendCustomAction("reorder_radios", null)
    } catch (ignored: IllegalStateException) {
    }
    if (radiosViewModel.getCurrentRadio().value != null) {
      val radio = radiosViewModel.getCurrentRadio().value
      updateFavoriteIcon(radio?.isFavourite() ?: false)
    }
  }

  private fun onPurchaseResult(it: ActivityResult) {
    purchaseHelper?.handleResult(this, it) { result ->
      if (result is List<*>) {
        @Suppress("UNCHECKED_CAST") handlePurchases(result as List<String>)
      }
    }
  }

  private fun onConsentAction(action: Any?) {
    // A List means purchases are complete and get recorded. An Intent is a purchase flow, started
    // through purchaseLauncher.
    when (action) {
      is List<*> -> {
        @Suppress("UNCHECKED_CAST") val purchaseKeys = action as List<String>
        handlePurchases(purchaseKeys)
      }
      is Intent -> purchaseLauncher!!.launch(action)
    }
  }

  // endregion

  // region Dialog Handlers

  private fun showConsentDialog() {
    // The ad helper receives the consent status and three callbacks. The dialog is stored, and the
    // shown flag set, only when the helper actually returns one.
    val consentDialog =
        bannerHelper.showConsentDialog(
            radiosViewModel.getConsentStatus(), this, ::onConsentDecided, ::onConsentAction, ::onAdClosed)
    if (consentDialog != null) {
      dialog = consentDialog
      radiosViewModel.setConsentDialogShown(true)
    }
  }

  private fun onConsentDecided(nonPersonalized: Boolean) {
    // Dismisses the stored dialog and offers the rate dialog. It then writes the value into the
    // consent LiveData, whose observer from onCreate loads the banner.
    dismissDialog()
    maybeShowRateMe()
    settingsViewModel.getConsent().value = nonPersonalized
  }

  private fun onAdClosed() {
    showAdBanner()
  }

  private fun maybeShowRateMe() {
    // The view model decides whether the rate dialog may show; once disableRateMe has run from its
    // negative button, this path is meant to stay closed.
    if (!radiosViewModel.shouldShowRateMe()) return
    showRateMeDialog()
  }

  private fun showCancelTimerDialog() {
    Dialogs.showCancelTimerDialog(this) { radiosViewModel.cancelTimer() }
  }

  // endregion

  // region Permission Handlers

  private fun requestExactAlarmPermission() {
    // From SDK 33 a dialog with the R.string.permission_alarm_and_reminders message is shown.
    // Below that, SCHEDULE_EXACT_ALARM is requested at runtime with code 3, but only if it is
    // missing.
    if (Utils.isSdkAtLeast(33)) {
      Dialogs.showExactAlarmPermissionDialog(
          this, getString(R.string.permission_alarm_and_reminders))
    } else {
      val permissions = ArrayList<String>()
      addMissingPermission(permissions, "android.permission.SCHEDULE_EXACT_ALARM")
      if (permissions.size > 0) {
        ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 3)
      }
    }
  }

  private fun requestFullScreenPermission() =
      Dialogs.showFullScreenIntentPermissionDialog(
          this, getString(R.string.permission_full_screen_intent))

  private fun requestStoragePermission() {
    // When the system says a rationale is due, the request with code 2 runs only from the
    // rationale dialog's confirm. Otherwise it is requested at once, and an already granted
    // permission requests nothing.
    val permissions = ArrayList<String>()
    val showRationale =
        addMissingPermission(
            permissions,
            if (Utils.isSdkAtLeast(33)) "android.permission.READ_MEDIA_AUDIO"
            else "android.permission.READ_EXTERNAL_STORAGE")
    if (permissions.size > 0) {
      if (showRationale) {
        Dialogs.showPermissionRationale(this, getString(R.string.permission_external_storage_info)) {
          ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 2)
        }
        return
      }
      ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 2)
    }
  }

  private fun requestNotificationPermission() {
    val permissions = ArrayList<String>()
    // Follows the same rationale-then-request pattern as storage, with code 4, and its result
    // likewise re-enters onAlarmButtonClick.
    val showRationale = addMissingPermission(permissions, "android.permission.POST_NOTIFICATIONS")
    if (permissions.size > 0) {
      if (showRationale) {
        Dialogs.showPermissionRationale(
            this, getString(R.string.permission_post_notifications_info)) {
          ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 4)
        }
        return
      }
      ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 4)
    }
  }

  /** Adds the permission to the list when it is not granted and tells whether to show a rationale. */
  private fun addMissingPermission(permissions: MutableList<String>, permission: String): Boolean {
    // A granted permission leaves the list untouched and returns false, so the caller's size check
    // skips the request.
    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
      permissions.add(permission)
      return ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
    }
    return false
  }

  // endregion

  private fun onRadioItemClick(v: View) {
    with(binding) {
      // Taps count only while the panel is open. The row's tag carries its view holder, whose
      // station is selected before the panel closes.
      if (slidingLayout.isOpen()) {
        val holder = v.tag as RadiosAdapter.RadioViewHolder
        radiosViewModel.selectRadio(holder.radio)
        slidingLayout.closePane()
      }
    }
  }

  private fun resetAlarmUi() {
    animateAlarmIcon(false)
    // Shows the no-time text and the set-alarm accessibility description, and plays the on-to-off
    // icon animation.
    binding.tvAlarm.text = getString(R.string.no_time)
    binding.tvAlarm.contentDescription = getString(R.string.accessibility_set_radio_alarm)
  }

  private fun restoreTimePicker() {
    (supportFragmentManager.findFragmentByTag("RadioStartTimepicker") as TimePickerDialog?)
        ?.setOnTimeSetListener(createTimeSetListener())
  }

  private fun createTimeSetListener(): TimePickerDialog.OnTimeSetListener =
      TimePickerDialog.OnTimeSetListener { _, h, m, _ ->
        val alarm = radiosViewModel.setAlarm(h, m)
        if (alarm != null) {
          updateAlarmLabel()
          val toastMsg = alarm.getConfirmationMessage(this)
          if (toastMsg != null) showShortToast(toastMsg)
        }
      }

  private fun showAlarmTimePicker() {
    val alarmTime = AlarmPrefs.getAlarmTime()
    // A stored "07:30" splits to ["07","30"] and opens at 7:30. A null time, or a part exactly
    // equal to "0", opens at the current time instead; "07:00" keeps 7:00 because "00" is not "0".
    // The picker uses 24-hour mode.
    var time = arrayOf("0", "0")
    if (alarmTime != null) {
      time = alarmTime.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    }
    if (time[0] == "0" || time[1] == "0") {
      val calendar = Calendar.getInstance()
      time[0] = String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY))
      time[1] = String.format("%02d", calendar.get(Calendar.MINUTE))
    }
    val picker =
        TimePickerDialog.newInstance(
            createTimeSetListener(), Integer.parseInt(time[0]), Integer.parseInt(time[1]), true)
    if (ViewUtils.isNightMode(this)) {
      picker.setThemeDark(true)
    }
    picker.setAccentColor(
        ContextCompat.getColor(
            this, ThemeManager.getColorId(ThemeColor.primary_regular_color.toString())))
    picker.setOkColor(ContextCompat.getColor(this, R.color.daynight_text))
    picker.setCancelColor(ContextCompat.getColor(this, R.color.daynight_text))
    picker.setTitle(getString(R.string.alarm))
    picker.show(supportFragmentManager, "RadioStartTimepicker")
  }

  private fun updateAlarmLabel() {
    val alarmLabel = Alarm.getAlarmLabel()
    // An empty label shows no-time text. A label fills both the text and the alarm-after-days
    // accessibility description, and the icon animates toward on whenever a label is present.
    val hasLabel = !TextUtils.isEmpty(alarmLabel)

    with(binding) {
      tvAlarm.text = if (hasLabel) alarmLabel else getString(R.string.no_time)
      tvAlarm.contentDescription =
          if (hasLabel) {
            getString(R.string.accessibility_alarm_after_days, alarmLabel)
          } else {
            getString(R.string.accessibility_set_radio_alarm)
          }
    }

    animateAlarmIcon(Alarm.getAlarmLabel().isNotEmpty())
  }

  private fun animateAlarmIcon(isActive: Boolean) {
    binding.dragMe.apply {
      // Picks the off-to-on or on-to-off animated drawable and starts it, if the drawable is
      // Animatable.
      setImageResource(
          if (isActive) R.drawable.animation_alarm_off_to_on else R.drawable.animation_alarm_on_to_off)
      (drawable as? Animatable)?.start()
    }
  }

  // endregion

  // region Volume & Observers

  private fun registerVolumeObserver() {
    // Watches all of Settings.System, descendants included, on the main looper. Changes are
    // ignored while PlaybackViewModel.isChangingVolume is set; otherwise the music-stream volume
    // goes through StreamUtils.adjustVolume into the view model and then back onto the slider.
    volumeObserver =
        object : ContentObserver(Handler(Looper.getMainLooper())) {
          override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            if (!PlaybackViewModel.isChangingVolume) {
              val audioService = getSystemService(Context.AUDIO_SERVICE) as AudioManager
              val currentVolume = audioService.getStreamVolume(AudioManager.STREAM_MUSIC)
              radiosViewModel.updateVolume(
                  StreamUtils.adjustVolume(audioService, currentVolume, AudioManager.STREAM_MUSIC))
            }
          }
        }
    contentResolver.registerContentObserver(
        Settings.System.CONTENT_URI, true, volumeObserver as ContentObserver)
  }

  private fun unregisterVolumeObserver() {
    // Clears the field after unregistering, so a second call does nothing.
    volumeObserver?.let {
      contentResolver.unregisterContentObserver(it)
      volumeObserver = null
    }
  }

  // endregion

  // region Update Helpers

  private fun updateFavoriteIcon(isFavorite: Boolean) {
    with(binding) {
      // Shows the filled or outlined heart and swaps the accessibility text to match, so it always
      // names the action a tap will take.
      bFavourite.setImageDrawable(
          ResourcesCompat.getDrawable(
              resources,
              if (isFavorite) R.drawable.ic_heart else R.drawable.ic_heart_o,
              this@MainActivity.applicationContext.theme))
      bFavourite.contentDescription =
          getString(
              if (isFavorite) R.string.accessibility_remove_favourite_radio
              else R.string.accessibility_add_favourite_radio)
    }
  }

  private fun updatePlayButton(isPlaying: Boolean) {
    with(binding) {
      // Runs only while the tag is null, that is on the first playback state. It shows the
      // opposite animation's drawable without starting it, and records in the tag the resource
      // that updatePlayIcon compares against. Playing first means image stop_to_play and tag
      // play_to_stop, so updatePlayIcon(true) then changes nothing.
      if (toggle.tag == null) {
        toggle.setImageResource(
            if (isPlaying) R.drawable.animation_stop_to_play else R.drawable.animation_play_to_stop)
        toggle.tag = if (isPlaying) R.drawable.animation_play_to_stop else R.drawable.animation_stop_to_play
      }
    }
  }

  private fun updatePlayIcon(isPlaying: Boolean) {
    val iconRes = if (isPlaying) R.drawable.animation_play_to_stop else R.drawable.animation_stop_to_play
    with(binding) {
      // The cast needs the tag that updatePlayButton writes, so that call must come first. The
      // icon changes, and animates, only when the wanted resource differs from the tag.
      if (toggle.tag as Int != iconRes) {
        toggle.setImageResource(iconRes)
        toggle.tag = iconRes
        (toggle.drawable as? Animatable)?.start()
      }
    }
  }

  private fun updateTimerDisplay(remaining: Long) {
    with(binding) {
      // A remaining time of 0 or less shows the no-time state. Otherwise the formatted duration
      // fills both the text and the accessibility description.
      val (text, description, imageRes) =
          if (remaining <= 0) {
            Triple(
                getString(R.string.no_time),
                getString(R.string.accessibility_set_timer),
                R.drawable.animation_timer_on_to_off)
          } else {
            Triple(
                Utils.formatDuration(remaining),
                getString(R.string.accessibility_shutdown_after, Utils.formatDuration(remaining)),
                R.drawable.animation_timer_off_to_on)
          }

      tvTimer.text = text
      tvTimer.contentDescription = description

      // The image is swapped only when the resource differs from the tag. Each tick therefore
      // updates the text, but the animation plays once per on/off transition.
      if (bTimer.tag != imageRes) {
        bTimer.tag = imageRes
        bTimer.setImageResource(imageRes)
        (bTimer.drawable as? Animatable)?.start()
      }
    }
  }

  private fun updateVolumeSlider(volume: Int) {
    binding.slVolume.value = volume.toFloat()
  }

  private fun updateNavButtons(radioCount: Int) {
    // With 0 or 1 stations both arrows hide. INVISIBLE keeps their space, so the layout does not
    // shift.
    if (radioCount <= 1) {
      setPrevVisible(false)
      setNextVisible(false)
    } else {
      setPrevVisible(true)
      setNextVisible(true)
    }
  }

  private fun setPrevVisible(visible: Boolean) {
    binding.liRadioInformation.bPrevious.visibility = if (visible) View.VISIBLE else View.INVISIBLE
  }

  private fun setNextVisible(visible: Boolean) {
    binding.liRadioInformation.bNext.visibility = if (visible) View.VISIBLE else View.INVISIBLE
  }

  private fun updateBufferSize(bufferSize: Int) {
    // On IllegalStateException it calls itself again after 100 ms on the main thread, with no
    // limit on retries, until the action is sent.
    try {
      Bundle().apply {
        putInt("buffer_size", bufferSize)
        mediaBrowserHelper.getTransportControls().sendCustomAction("change_buffer_size", this)
      }
    } catch (_: IllegalStateException) {
      Handler(Looper.getMainLooper()).postDelayed({ updateBufferSize(bufferSize) }, 100)
    }
  }

  private fun updateQuality(newQuality: Boolean) {
    // Retries like updateBufferSize, every 100 ms until the "change_quality" action is sent.
    try {
      Bundle().apply {
        putBoolean("quality", newQuality)
        mediaBrowserHelper.getTransportControls().sendCustomAction("change_quality", this)
      }
    } catch (ignored: IllegalStateException) {
      Handler(Looper.getMainLooper()).postDelayed({ updateQuality(newQuality) }, 100)
    }
  }

  private fun onOwnRadioAdded(radio: Radio) {
    // Clearing the search text fires the search watcher with an empty query, so the filter is
    // lifted and the changed station can be seen.
    binding.searchComponent.etSearch.setText(with(ViewUtils) { String.empty() })
    radioAdapter?.addOwnRadio(this, radio)
    radioAdapter?.notifyDataSetChanged()
    showShortToast(radio.getName() + " " + getString(R.string.own_add))
  }

  private fun onOwnRadioRemoved(radio: Radio) {
    binding.searchComponent.etSearch.setText(with(ViewUtils) { String.empty() })
    radioAdapter?.removeOwnRadio(radio)
    radioAdapter?.notifyDataSetChanged()
    showShortToast(radio.getName() + " " + getString(R.string.own_remove))
  }

  private fun onOwnRadioEdited(radio: Radio) {
    binding.searchComponent.etSearch.setText(with(ViewUtils) { String.empty() })
    radioAdapter?.notifyDataSetChanged()
    showShortToast(radio.getName() + " " + getString(R.string.own_edit))
  }

  // endregion

  // region Media Session Callbacks

  private inner class ControllerCallback : MediaControllerCompat.Callback() {
    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
      metadata?.let {
        // The media id must be a numeric station id, or parseInt throws. Selecting the station
        // updates the current-station LiveData, which leads to showRadio and updatePager.
        radiosViewModel.selectRadio(
            radiosViewModel.getRadioById(
                Integer.parseInt(
                    it.description.mediaId!!)))
        // Selecting the artist view lets a long title scroll as a marquee.
        binding.liRadioInformation.tvArtist.isSelected = true
        binding.liRadioInformation.tvArtist.text = it.getString(MediaMetadataCompat.METADATA_KEY_ARTIST)
      }
    }

    override fun onPlaybackStateChanged(playbackState: PlaybackStateCompat?) {
      with(binding) {
        // Only STATE_PLAYING counts as playing; buffering, paused and null states all leave
        // isPlaying false.
        isPlaying = playbackState != null && playbackState.state == PlaybackStateCompat.STATE_PLAYING

        // Show toast only if playback was started by autoplay
        if (isPlaying && MusicService.autoplayStarted) {
          showShortToast(getString(R.string.autoplay_toast))
          // The flag is cleared right after the toast, so an autoplay start shows it only once.
          MusicService.autoplayStarted = false // Reset immediately
        }

        updatePlayButton(isPlaying)

        // STATE_NONE leaves the icons and descriptions untouched. A null state gets through this
        // check and is handled as stopped, which also calls onPlaybackStopped.
        if (playbackState == null || playbackState.state != PlaybackStateCompat.STATE_NONE) {
          if (isPlaying) {
            updatePlayIcon(true)
            toggle.contentDescription = getString(R.string.label_pause)
            startStopCheckedFab.contentDescription = getString(R.string.label_pause)
          } else {
            updatePlayIcon(false)
            toggle.contentDescription = getString(R.string.label_play)
            startStopCheckedFab.contentDescription = getString(R.string.label_play)
            radiosViewModel.onPlaybackStopped()
          }
        }
      }
    }

    override fun onExtrasChanged(extras: Bundle) {
      super.onExtrasChanged(extras)
      // A missing error extra falls back to an empty string, and only a non-empty message becomes
      // a toast. The audio session id is stored only when it is non-zero.
      val errorString =
          extras.getString(
              "com.cylerex.radio.EXTRA.TOAST_ERROR", with(ViewUtils) { String.empty() })!!
      errorString.takeIf { it.length > 0 }?.let { showLongToastText(it) }

      if (extras.getInt("com.cylerex.radio.EXTRA.AUDIO_SESSION_ID", 0) != 0) {
        radiosViewModel.setAudioSessionId(
            extras.getInt("com.cylerex.radio.EXTRA.AUDIO_SESSION_ID", 0))
      }
    }
  }

  private inner class QueueSyncBrowser(context: Context) :
      QueueSyncBrowserBase(context, MusicService::class.java) {
    /**
     * Brings the controller queue in line with the loaded children. Queue items missing from the
     * children are removed, and items with the same title and subtitle stay. Other items are
     * removed and re-added with the new description, unless a quality change is pending. Children
     * not yet queued are then appended.
     */
    override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>) {
      super.onChildrenLoaded(parentId, children)

      val mediaController = getMediaController() ?: return

      // Example: queue [1,2,3] and children [2,3',4], where 3' has a new title. Item 1 is removed,
      // 2 is kept, 3 is replaced by 3', and 4 is appended afterwards.
      mediaController.queue?.forEach { currentQueueItem ->
        val sameChild =
            children.firstOrNull { newChild ->
              currentQueueItem.description.mediaId == newChild.mediaId
            }
        when {
          sameChild == null -> mediaController.removeQueueItem(currentQueueItem.description)
          currentQueueItem.description.title == sameChild.description.title &&
              currentQueueItem.description.subtitle == sameChild.description.subtitle -> {
            /* Unchanged item stays in the queue */
          }
          !MusicService.qualityChanged -> {
            mediaController.removeQueueItem(currentQueueItem.description)
            mediaController.addQueueItem(sameChild.description)
          }
        }
      }

      children.forEach { child ->
        if (mediaController.queue?.none { it.description.mediaId == child.mediaId } != false) {
          mediaController.addQueueItem(child.description)
        }
      }

      // Reset the quality flag after processing the update after a quality change
      if (MusicService.qualityChanged) {
        // Cleared only after a full pass, so a quality change skips replacements in exactly one
        // load.
        MusicService.qualityChanged = false
      }
    }

    override fun onConnected(mediaController: MediaControllerCompat) {}
  }

  // endregion

  // region Sheet Handlers

  private fun showShutdownTimePicker() {
    val v =
        LayoutInflater.from(this).inflate(R.layout.shutdown_time_picker, null)
    val edit = v.findViewById<TextInputEditText>(R.id.met_shutdown_min)
    val decreasingVolumeSwitch = v.findViewById<SettingWithSwitchView>(R.id.sb_decreasing_volume)
    // The switch starts from the saved setting and writes every toggle straight to the view model,
    // whether or not the timer is started.
    decreasingVolumeSwitch.setDefaultValue(radiosViewModel.isDecreasingVolume())
    decreasingVolumeSwitch.setOnCheckedChangeListener { _, isChecked ->
      radiosViewModel.setDecreasingVolume(isChecked)
    }

    val minutes = radiosViewModel.getShutdownMinutes()
    // Minutes are pre-filled only when the saved value is greater than 0.
    if (minutes > 0) edit.setText("$minutes")

    // Done on the keyboard starts the timer from the field and dismisses the stored dialog.
    // Returning false leaves the key to default handling as well.
    edit.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        radiosViewModel.startTimer(edit)
        dismissDialog()
      }
      false
    }

    v.findViewById<RelativeLayout>(R.id.rl_shutdown_in).setOnClickListener {
      ViewUtils.focusAndShowKeyboard(edit, this)
    }

    // The dialog's positive callback casts its view argument to TextInputEditText. The show
    // callback focuses the field and opens the keyboard.
    dialog =
        Dialogs.showShutdownTimerDialog(
            this,
            v,
            { radiosViewModel.startTimer(it as TextInputEditText) },
            { ViewUtils.focusAndShowKeyboard(edit, this) })
  }

  private fun showSuggestDialog() {
    // The dialog is a three-step flow: a name, then either a did-you-mean question or a website
    // field, then an email sent on finish. Only the name step is visible at first.
    binding.slidingLayout.closePane()
    val v = LayoutInflater.from(this).inflate(R.layout.dialog_suggest_radio, null)
    val nameLayout = v.findViewById<LinearLayout>(R.id.ll_suggest_radio_name)
    val questionLayout = v.findViewById<LinearLayout>(R.id.ll_suggest_question)
    val websiteLayout = v.findViewById<LinearLayout>(R.id.ll_suggest_website)
    nameLayout.visibility = View.VISIBLE
    questionLayout.visibility = View.GONE
    websiteLayout.visibility = View.GONE
    val nameField = v.findViewById<TextInputEditText>(R.id.met_radio_name)
    val nameContainer = v.findViewById<TextInputLayout>(R.id.met_radio_name_container)
    val websiteField = v.findViewById<TextInputEditText>(R.id.met_website)
    val didYouMean = v.findViewById<TextView>(R.id.tv_did_you_mean)
    val nextButton = v.findViewById<Button>(R.id.b_next)
    val yesButton = v.findViewById<Button>(R.id.b_yes)
    val noButton = v.findViewById<Button>(R.id.b_no)
    val finishButton = v.findViewById<Button>(R.id.b_finish)

    nameField.setOnEditorActionListener(
        EditorActionListener(this, nameLayout, questionLayout, websiteLayout, nameField, didYouMean))
    finishButton.setOnClickListener {
      dismissDialog()
      sendSuggestion(nameField, websiteField)
    }
    nextButton.setOnClickListener {
      val name = nameField.text
      // An empty name gets the required error, and names under 3 characters get a count such as
      // "2/3" for "ab". searchSuggestion still runs, but it moves on only at 3 or more characters.
      if (name != null && name.length != 0) {
        if (nameField.text!!.length < 3) {
          nameContainer.error = "${nameField.text!!.length}/3"
        }
      } else {
        nameContainer.error = getString(R.string.field_required)
      }
      searchSuggestion(nameLayout, questionLayout, websiteLayout, nameField, didYouMean)
    }
    yesButton.setOnClickListener {
      dismissDialog()
      val query = nameField.text.toString()
      // Yes selects the same station that the did-you-mean question named, found again with the
      // same threshold of 3, and logs the query.
      radiosViewModel.selectRadio(radiosViewModel.findSimilarRadio(query, 3))
      showShortToast(getString(R.string.radio_selected))
      ratingHelper.logEvent(this, "search_approved", "suggestion", query)
    }
    noButton.setOnClickListener {
      nameLayout.visibility = View.GONE
      questionLayout.visibility = View.GONE
      websiteLayout.visibility = View.VISIBLE
    }
    dialog = Dialogs.showSuggestRadioDialog(this, v)
  }

  private fun searchSuggestion(
      nameLayout: LinearLayout,
      questionLayout: LinearLayout,
      websiteLayout: LinearLayout,
      nameField: TextInputEditText,
      didYouMean: TextView
  ) {
    val query = nameField.text.toString()
    // Queries shorter than 3 characters stay on the name step. A matching station shows the
    // question and no match skips to the website step, and the keyboard is hidden in every case.
    if (query.length > 0 && query.length >= 3) {
      val radio = radiosViewModel.findSimilarRadio(query, 3)
      if (radio != null) {
        didYouMean.text = getString(R.string.did_you_mean, radio.getName())
        nameLayout.visibility = View.GONE
        questionLayout.visibility = View.VISIBLE
        websiteLayout.visibility = View.GONE
      } else {
        nameLayout.visibility = View.GONE
        questionLayout.visibility = View.GONE
        websiteLayout.visibility = View.VISIBLE
      }
    }
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(nameField.windowToken, 0)
  }

  private fun sendSuggestion(nameField: TextInputEditText, websiteField: TextInputEditText) {
    // trimIndent drops the blank first and last lines and the shared 16-space indent. The body
    // becomes "<radio>: name" and "<website>: site" on two lines, with "-" for an empty website.
    Utils.sendEmail(
        this,
        getString(R.string.add_radio_request),
        ("\n                " + getString(R.string.radio) + ": " + nameField.text +
                "\n                " + getString(R.string.website) + ": " +
                (if (TextUtils.isEmpty(websiteField.text)) "-" else websiteField.text.toString()) +
                "\n                ")
            .trimIndent(),
        getString(R.string.send_via_email))
  }

  private fun showEditRadioDialog(view: View) {
    val v = LayoutInflater.from(this).inflate(R.layout.dialog_own_stream, null)
    // The tapped row's tag holds its view holder. The URL shown is the HQ or LQ one, depending on
    // the current quality setting.
    val holder = view.tag as RadiosAdapter.RadioViewHolder
    val nameField = v.findViewById<View>(R.id.met_radio_name) as TextInputEditText
    nameField.setText(holder.radio!!.name)
    // This tag marks the dialog as an edit for onRadioFormConfirm and gives
    // onOwnRadioDeleteConfirm its station.
    v.findViewById<View>(R.id.met_radio_name).tag = holder.radio
    val urlField = v.findViewById<View>(R.id.met_url) as TextInputEditText
    urlField.setText(if (radiosViewModel.getQuality()) holder.radio!!.urlHq else holder.radio!!.urlLq)
    Dialogs.showEditRadioDialog(this, v, addRadioCallback) { onOwnRadioDeleteConfirm(it) }
  }

  // endregion

  // region Helpers

  private fun dismissDialog() {
    dialog?.dismiss()
  }

  private fun hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With nothing focused, a new unattached View stands in, so the call still runs.
    val view = currentFocus ?: View(this)
    imm.hideSoftInputFromWindow(view.windowToken, 0)
    view.clearFocus()
  }

  private fun RecyclerView.resetListMargins() {
    // Zeroes all margins of the station list wherever the ad area is hidden or emptied.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
      (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 0)
      requestLayout()
    }
  }

  fun showLongToastText(text: String) {
    toast?.cancel()
    // Cancels any toast still showing before the new one, so rapid messages do not queue up.
    toast = BannerAds.showToast(this, text)
    toast?.show()
  }

  fun showShortToast(toast: String) {
    this.toast?.cancel()
    this.toast = BannerAds.showToast(this, toast)
    this.toast?.show()
  }

  private fun showLongToast(toast: String) {
    this.toast?.cancel()
    this.toast = BannerAds.showToast(this, toast)
    this.toast?.show()
  }

  // endregion

  // region Ads & Consent

  private fun showAdBanner() {
    // The helper's callbacks are, in order, ads removed, which zeroes the list margins, and ad
    // clicked, which notifies the view model.
    ViewUtils.loadBannerAd(
        this,
        settingsViewModel,
        binding.llAdLayout,
        { binding.searchComponent.rvRadios.resetListMargins() },
        { radiosViewModel.notifyAdsChanged() })
  }

  private fun onAdConsentChanged(it: Boolean?) {
    // A null consent means it is not yet known, and nothing loads. The app's own banner ignores
    // the value, while the ad helper's banner receives it.
    it ?: return
    if (settingsViewModel.usesOwnAds()) {
      showAdBanner()
    } else {
      bannerHelper.loadBanner(this, binding.llAdLayout, it)
    }
  }

  private fun handlePurchases(skus: List<String>) {
    // Each SKU is recorded in turn, and the stored dialog is dismissed afterwards.
    for (sku in skus) onPurchased(sku)
    dismissDialog()
  }

  private fun onPurchased(defaultSku: String) {
    // Store that the product was bought
    PreferenceSetter("key_inapp_$defaultSku", "1").save()
    if ("ads_removal" == defaultSku) {
      settingsViewModel.destroyAds()
      with(binding) {
        llAdLayout.removeAllViews()
        llAdLayout.visibility = View.GONE
        searchComponent.rvRadios.resetListMargins()
      }
    }
  }

  // endregion

  // region View Adapter

  private fun createPagerAdapter(): RadioPagerAdapter =
      RadioPagerAdapter(radiosViewModel.getSliderRadios())

  // The ad helper is created lazily, so it is built only when consent or banner code first needs
  // it.
  private fun createBannerHelper(): AdManager =
      AdManagerFactory().create(this)

  private fun createPurchaseHelper(): BillingManager? =
      BillingManagerFactory().create(this)

  private fun createRatingHelper(): CastMediaHelper =
      CastMediaHelperFactory().create(this)

  // endregion

  // region Rating

  private fun showRateMeDialog() {
    RateMeDialogBuilder(this)
        .build()
        .setNegativeCallback {
          ratingHelper.logEvent(this, "rateme_close_forever")
          radiosViewModel.disableRateMe()
        }
        .setPositiveCallback { ratingHelper.logEvent(this, "rateme_close") }
        .getDialog()
        .also { if (!isFinishing) it.show() }
  }

  // endregion

  // region RadioPagerAdapter (inner class)

  inner class RadioPagerAdapter(private val radios: List<Radio>) : PagerAdapter() {

    /**
     * Set by onPageSelected. It starts at 0, so a settle before any selection sends the first
     * station.
     */
    private var currentPosition: Int = 0

    init {
      binding.liRadioInformation.vpRadios.addOnPageChangeListener(
          object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageSelected(position: Int) {
              currentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
              // The selection is sent only when scrolling settles, so swiping past several pages
              // sends just the page it lands on. The empty-list check avoids a modulo by zero.
              if (state == ViewPager.SCROLL_STATE_IDLE && radios.isNotEmpty()) {
                try {
                  Bundle().apply {
                    putInt("id_radio", radios[currentPosition % radios.size].getSourceId())
                    mediaBrowserHelper.getTransportControls().sendCustomAction("select_radio", this)
                  }
                } catch (ignored: IllegalStateException) {
                }
              }
            }
          })
    }

    /**
     * A marquee needs a single line and a selected view. A repeat limit of -1 scrolls forever, and
     * the centred vertical LinearLayout wrapping the text is the page view itself.
     */
    private fun createRadioItemView(radioName: String): LinearLayout =
        TextView(this@MainActivity).run {
          setTextColor(
              ContextCompat.getColor(
                  applicationContext,
                  ThemeManager.getColorId(ThemeColor.main_foreground_color.toString())))
          textSize = resources.getInteger(R.integer.default_font_size).toFloat()
          setPadding(
              resources.getDimensionPixelSize(R.dimen.padding_lr_radio_slider_item),
              0,
              resources.getDimensionPixelSize(R.dimen.padding_lr_radio_slider_item),
              0)
          width = ViewGroup.LayoutParams.WRAP_CONTENT
          gravity = Gravity.CENTER_HORIZONTAL
          text = radioName
          ellipsize = TextUtils.TruncateAt.MARQUEE
          marqueeRepeatLimit = -1
          setSingleLine()
          isSelected = true

          LinearLayout(this@MainActivity).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            addView(this@run)
          }
        }

    override fun getCount(): Int = radios.size

    /**
     * instantiateItem returns the page view itself, so identity is the test.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, i: Int): Any {
      val v = radios[i % radios.size]
      val radioItemView = createRadioItemView(v.getName())
      container.addView(radioItemView)
      return radioItemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
      container.removeView(obj as LinearLayout)
    }

    fun getRadios(): List<Radio> = radios
  }

  // endregion

  // region Reordering

  private fun showReorderDialog(view: View): Boolean {
    // Lists only favourites, sorted by their stored favourite order, with drag handled through
    // ItemTouchCallback. The new order is saved only when the dialog's confirm is pressed.
    val recyclerView =
        LayoutInflater.from(this).inflate(R.layout.dialog_reorder, null) as RecyclerView
    val radios = ArrayList<Radio>()
    radios.addAll(radiosViewModel.getRadios().filter { it.isFavourite() })
    radios.sortWith(with(Radio.Companion) { favouriteOrderComparator() })
    val reorderAdapter = ReorderAdapter(radios)
    recyclerView.isNestedScrollingEnabled = true
    recyclerView.setHasFixedSize(true)
    recyclerView.layoutManager = LinearLayoutManager(this)
    recyclerView.adapter = reorderAdapter
    ItemTouchHelper(ItemTouchCallback(reorderAdapter)).attachToRecyclerView(recyclerView)
    Dialogs.showReorderDialog(this, recyclerView) { saveRadioOrder(reorderAdapter) }
    return true
  }

  private fun saveRadioOrder(
      reorderAdapter: ReorderAdapter
  ) {
    // Ranks start at 1 in adapter order; dragged into B, A, C, the stations get 1, 2 and 3. Each
    // one is saved, then the list, the view model, the pager and the service queue are refreshed.
    var ord = 1
    for (radio in reorderAdapter.getRadios()) {
      radio.setFavouriteOrder(ord)
      MyApplication.getDatabase().save(radio)
      ord++
    }
    setupRadioList()
    radiosViewModel.onRadiosReordered()
    updatePager()
    try {
      mediaBrowserHelper.getTransportControls().sendCustomAction("reorder_radios", null)
    } catch (ise: IllegalStateException) {
    }
  }

  // endregion

  // region Cast / Media Route

  private fun updateMediaRouteMenu(menu: Menu, castContext: Any?) {
    // The cast button is set up only when a cast context was obtained.
    if (castContext != null) {
      CastButtonFactory.setUpMediaRouteButton(applicationContext, menu, R.id.media_route_menu_item)
    }
  }

  // endregion

  companion object {
    /** The suggest dialog's name field: the keyboard's done looks for a similar station. */
    @JvmStatic
    fun dispatchSearchEditorAction(
        activity: MainActivity,
        nameLayout: LinearLayout,
        questionLayout: LinearLayout,
        websiteLayout: LinearLayout,
        nameField: TextInputEditText,
        didYouMean: TextView,
        v: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
      with(activity) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          searchSuggestion(nameLayout, questionLayout, websiteLayout, nameField, didYouMean)
        }
      }
      // Returning false leaves the editor action to default handling, even after the suggestion
      // search ran.
      return false
    }

    /**
     * The slider float is rounded to an int, so 7.6 becomes 8. The value is written to the view
     * model regardless of fromUser.
     */
    @JvmStatic
    fun onVolumeSliderChange(activity: MainActivity, slider: Slider, value: Float, fromUser: Boolean) {
      with(activity) {
        radiosViewModel.setVolume(value.roundToInt())
      }
    }
  }
}
