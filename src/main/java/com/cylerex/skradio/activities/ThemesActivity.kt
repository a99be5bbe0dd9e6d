/*
 * Presents a six-page pager of colour themes where the user previews, buys or switches to a theme,
 * with an optional ad banner. onCreate wires the pager, arrows and ads, then asks the billing
 * manager for the five theme products. Each returned Product becomes a buy listener stored on the
 * view model, and onPageSelected later puts the matching listener, an apply button or an "already
 * bought" state on the page's buttons. Purchases come back either directly or through the
 * activity-result launcher, are saved as key_inapp_<sku> preferences, and move the pager to the
 * bought theme. Choosing a theme stores its number, closes this screen and restarts from
 * SplashActivity.
 */
package com.cylerex.skradio.activities

import android.content.res.Configuration
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import ads.AdManager
import ads.AdManagerFactory
import app.radio.PreferenceSetter
import app.radio.Product
import app.settings.ThemeManager
import app.settings.ThemeManager.INSTANCE as ThemeManager
import app.settings.BannerAds
import app.settings.BannerAds as ThemeUtils
import app.settings.BannerAds.emptyText as empty
import com.cylerex.skradio.viewModel.AuthViewModel
import com.cylerex.skradio.viewModel.StationsViewModel
import com.cylerex.uaradio.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import billing.BillingManager
import billing.BillingManagerFactory
import pager.PageItemDecoration
import pager.ThemesPagerAdapter
import databinding.ThemesBinding
import kotlin.math.abs

class ThemesActivity : AppCompatActivity() {

    private lateinit var binding: ThemesBinding
    /**
     * Registered in onCreate only when a billing manager exists and stays null otherwise, so
     * handleBillingResult then skips purchase intents through its safe call.
     */
    private var purchaseLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Pager position 0..5, kept in step by onPageSelected. The arrow handlers,
     * updateArrowVisibility and bindProduct all read it, so it must match the pager before they
     * run.
     */
    private var currentPage = 0

    /**
     * Holds the per-SKU buy listeners that bindProduct writes and onPageSelected reads; being a
     * ViewModel, it outlives configuration changes.
     */
    private val themesViewModel: StationsViewModel by viewModels()
    private val billingViewModel: AuthViewModel by viewModels()

    /**
     * Null when the factory cannot create a manager; onCreate then shows the IAP error toast and
     * queries no products.
     */
    private val billingManager by lazy { createBillingManager(this) }
    val adManager by lazy { createAdManager(this) }

    companion object {
        private fun handlePurchaseResult(activity: ThemesActivity, result: ActivityResult) {
            // With no billing manager the result is dropped by the safe call; otherwise the
            // callback data goes to handleProductsResult.
            activity.billingManager?.handleResult(activity, result) { data ->
                handleProductsResult(activity, data)
            }
        }

        private fun handleProductsResult(activity: ThemesActivity, data: Any?) {
            // Anything but a List, including null, is ignored; the unchecked cast assumes every
            // element is a SKU string.
            if (data is List<*>) {
                @Suppress("UNCHECKED_CAST")
                activity.applyPurchasedThemes(data as List<String>)
            }
        }

        private fun processProducts(activity: ThemesActivity, products: List<*>?) {
            // A null list binds nothing; each element is cast to Product, so an element of another
            // type throws ClassCastException.
            products?.forEach { product ->
                activity.bindProduct(product as Product)
            }
        }

        /**
         * Each buy handler only runs the product's own action; the view argument is unused.
         */
        private fun onGreenThemeClick(product: Product, view: View) = product.action.invoke()
        private fun onBlackThemeClick(product: Product, view: View) = product.action.invoke()
        private fun onLightThemeClick(product: Product, view: View) = product.action.invoke()
        private fun onPurpleThemeClick(product: Product, view: View) = product.action.invoke()
        private fun onAllThemesClick(product: Product, view: View) = product.action.invoke()

        private fun onNextArrowClick(activity: ThemesActivity, view: View) {
            // Wraps with modulo 6 and scrolls smoothly, e.g. from page 2 it targets 3; page 5
            // would give 0, but updateArrowVisibility hides this arrow there.
            activity.binding.vpThemes.setCurrentItem((activity.currentPage + 1) % 6, true)
        }

        private fun onPreviousArrowClick(activity: ThemesActivity, view: View) {
            // From page 3 this targets (3 - 1) % 6 = 2; on page 0 Kotlin's % would yield -1, but
            // the arrow is invisible on that page.
            activity.binding.vpThemes.setCurrentItem((activity.currentPage - 1) % 6, true)
        }

        /**
         * Preview and arrow handlers pass fixed theme numbers to exitWithTheme, which saves the
         * number and restarts from the splash screen.
         */
        private fun onPreviewBlackClick(activity: ThemesActivity, view: View) {
            activity.exitWithTheme(2)
        }

        private fun onPreviewLightClick(activity: ThemesActivity, view: View) {
            activity.exitWithTheme(5)
        }

        private fun onPreviewPurpleClick(activity: ThemesActivity, view: View) {
            activity.exitWithTheme(6)
        }

        private fun onLightArrowClick(activity: ThemesActivity, view: View) {
            activity.exitWithTheme(3)
        }

        private fun onAmethystArrowClick(activity: ThemesActivity, view: View) {
            activity.exitWithTheme(4)
        }

        private fun onBackClick(activity: ThemesActivity, view: View) {
            activity.finish()
        }

        /**
         * Target of iapErrorListener, used when a page's buy listener has not been set.
         */
        private fun showIapError(activity: ThemesActivity, view: View) {
            BannerAds.showToast(activity, activity.getString(R.string.theme_iap_error))
        }

        private fun createAdManager(activity: ThemesActivity): AdManager =
            AdManagerFactory().create(activity)

        private fun createBillingManager(activity: ThemesActivity): BillingManager? =
            BillingManagerFactory().create(activity)

        /**
         * TabLayoutMediator still creates one tab per page; this callback leaves each tab as
         * created.
         */
        private fun configureTab(tab: TabLayout.Tab, position: Int) = Unit

        /**
         * position is the page's offset from the centre. At -1 the left neighbour moves right by
         * pageTranslationX and is scaled to 0.75 height; at 0 nothing changes; further out the
         * page keeps shrinking.
         */
        private fun applyPageTransform(pageTranslationX: Float, page: View, position: Float) {
            page.translationX = -pageTranslationX * position
            page.scaleY = 1 - (abs(position) * 0.25f)
        }
    }

    // Theme previews, one per pager page.
    private val themeDrawables = arrayOf(
        R.drawable.theme_item_ocean,
        R.drawable.theme_item_forest,
        R.drawable.theme_item_night,
        R.drawable.theme_item_light,
        R.drawable.theme_item_amethyst,
        R.drawable.theme_item_all
    )

    /**
     * Used by showBuyButton when no Product has been bound for the page yet, so the button shows
     * the IAP error toast instead of doing nothing.
     */
    private val iapErrorListener = View.OnClickListener { view -> showIapError(this, view) }

    /**
     * Stores the listener for later page selections. If the user is already on that SKU's page and
     * the theme is locked, it also rebinds the visible buy button at once, since onPageSelected
     * does not run again for that page. SKU to page: green 1, black 2, light 3, purple 4, all 5;
     * unknown ids are ignored.
     */
    private fun bindProduct(product: Product) {
        when (product.id) {
            "green_theme" -> {
                themesViewModel.greenBuyListener = View.OnClickListener {
                    onGreenThemeClick(product, it)
                }
                if (currentPage == 1 && !ThemeManager.isThemeUnlocked("key_inapp_green_theme")) {
                    binding.buyButton.setOnClickListener(themesViewModel.greenBuyListener)
                }
            }
            "black_theme" -> {
                themesViewModel.blackBuyListener = View.OnClickListener {
                    onBlackThemeClick(product, it)
                }
                if (currentPage == 2 && !ThemeManager.isThemeUnlocked("key_inapp_black_theme")) {
                    binding.buyButton.setOnClickListener(themesViewModel.blackBuyListener)
                }
            }
            "all_themes" -> {
                themesViewModel.allBuyListener = View.OnClickListener {
                    onAllThemesClick(product, it)
                }
                if (currentPage == 5 && !ThemeManager.isThemeUnlocked("key_inapp_all_themes")) {
                    binding.buyButton.setOnClickListener(themesViewModel.allBuyListener)
                }
            }
            "purple_theme" -> {
                themesViewModel.purpleBuyListener = View.OnClickListener {
                    onPurpleThemeClick(product, it)
                }
                if (currentPage == 4 && !ThemeManager.isThemeUnlocked("key_inapp_purple_theme")) {
                    binding.buyButton.setOnClickListener(themesViewModel.purpleBuyListener)
                }
            }
            "light_theme" -> {
                themesViewModel.lightBuyListener = View.OnClickListener {
                    onLightThemeClick(product, it)
                }
                if (currentPage == 3 && !ThemeManager.isThemeUnlocked("key_inapp_light_theme")) {
                    binding.buyButton.setOnClickListener(themesViewModel.lightBuyListener)
                }
            }
        }
    }

    /**
     * Runs on every page change and redraws the title and description. It also decides which of
     * buyButton, buyOptionButton or the two preview arrows is shown.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // currentPage must be updated before updateArrowVisibility, which reads it.
            setCurrentPage(position)
            updateArrowVisibility()
            // These defaults stay empty only if position falls outside 0..5.
            var title = with(ThemeUtils) { String.empty() }
            var desc = with(ThemeUtils) { String.empty() }
            when (position) {
                0 -> {
                    title = getString(R.string.theme_ocean)
                    desc = getString(R.string.theme_desc_ocean)
                    // Page 0 has no SKU, so it always offers the apply button.
                    showBuyOption(View.OnClickListener { view -> onOceanSelected(view) })
                }
                1 -> {
                    title = getString(R.string.theme_forest)
                    desc = getString(R.string.theme_desc_forest)
                    // A locked page shows the buy button with the stored listener; if the product
                    // has not arrived yet that listener is null, and showBuyButton substitutes the
                    // error listener.
                    if (!ThemeManager.isThemeUnlocked("key_inapp_green_theme")) {
                        showBuyButton(themesViewModel.greenBuyListener, getString(R.string.buy_theme))
                    } else {
                        showBuyOption(View.OnClickListener { view -> onForestSelected(view) })
                    }
                }
                2 -> {
                    title = getString(R.string.theme_night_lcd)
                    desc = getString(R.string.theme_desc_night)
                    if (!ThemeManager.isThemeUnlocked("key_inapp_black_theme")) {
                        showBuyButton(themesViewModel.blackBuyListener, getString(R.string.buy_theme))
                    } else {
                        // An unlocked night theme shows the two preview arrows instead of a single
                        // apply button.
                        showPreviewState()
                    }
                }
                3 -> {
                    title = getString(R.string.theme_daylight)
                    desc = getString(R.string.theme_desc_daylight)
                    if (!ThemeManager.isThemeUnlocked("key_inapp_light_theme")) {
                        showBuyButton(themesViewModel.lightBuyListener, getString(R.string.buy_theme))
                    } else {
                        showBuyOption(View.OnClickListener { view -> onDaylightSelected(view) })
                    }
                }
                4 -> {
                    title = getString(R.string.theme_amethyst)
                    desc = getString(R.string.theme_desc_amethyst)
                    if (!ThemeManager.isThemeUnlocked("key_inapp_purple_theme")) {
                        showBuyButton(themesViewModel.purpleBuyListener, getString(R.string.buy_theme))
                    } else {
                        showBuyOption(View.OnClickListener { view -> onAmethystSelected(view) })
                    }
                }
                5 -> {
                    title = getString(R.string.theme_all)
                    desc = getString(R.string.theme_desc_all)
                    if (!ThemeManager.isThemeUnlocked("key_inapp_all_themes")) {
                        showBuyButton(themesViewModel.allBuyListener, getString(R.string.buy_all_themes))
                    } else {
                        // Owning the bundle leaves page 5 with a greyed button that does nothing.
                        showAlreadyBought()
                    }
                }
            }
            binding.themeTitle.setText(title)
            binding.themeDescription.setText(desc)
            super.onPageSelected(position)
        }

        // Apply handlers for unlocked pages; each passes its page's theme number to exitWithTheme.
        private fun onOceanSelected(view: View) { exitWithTheme(1) }
        private fun onForestSelected(view: View) { exitWithTheme(2) }
        private fun onDaylightSelected(view: View) { exitWithTheme(5) }
        private fun onAmethystSelected(view: View) { exitWithTheme(6) }
    }

    private fun setupNavigationArrows() {
        binding.nextArrow?.setOnClickListener { view ->
            onNextArrowClick(this, view)
        }
        binding.previousArrow?.setOnClickListener { view ->
            onPreviousArrowClick(this, view)
        }
    }

    /**
     * INVISIBLE keeps the arrows' space in the layout at pages 0 and 5. The safe calls are there
     * because the binding types these arrows as nullable.
     */
    private fun updateArrowVisibility() {
        binding.nextArrow?.visibility =
            if (currentPage == 5) View.INVISIBLE else View.VISIBLE
        binding.previousArrow?.visibility =
            if (currentPage == 0) View.INVISIBLE else View.VISIBLE
    }

    fun setCurrentPage(page: Int) {
        currentPage = page
    }

    /**
     * Each show* method sets one whole button state and hides the controls of the others, so
     * switching pages never leaves two states visible. Here the listener is cleared and the button
     * is greyed.
     */
    private fun showAlreadyBought() {
        binding.buyOptionButton.visibility = View.GONE
        binding.lightArrow.visibility = View.GONE
        binding.amethystArrow.visibility = View.GONE
        binding.buyButton.text = getString(R.string.already_bought)
        binding.buyButton.setOnClickListener(null)
        binding.buyButton.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_click))
        binding.buyButton.visibility = View.VISIBLE
    }

    private fun showBuyButton(listener: View.OnClickListener?, label: String) {
        binding.buyOptionButton.visibility = View.GONE
        binding.lightArrow.visibility = View.GONE
        binding.amethystArrow.visibility = View.GONE
        // A null listener means the page's product was not bound; the error listener then tells
        // the user why buying fails.
        binding.buyButton.setOnClickListener(listener ?: iapErrorListener)
        binding.buyButton.text = label
        binding.buyButton.setBackgroundColor(ContextCompat.getColor(this, android.R.color.holo_blue_light))
        binding.buyButton.visibility = View.VISIBLE
    }

    private fun showBuyOption(listener: View.OnClickListener?) {
        binding.buyButton.visibility = View.GONE
        binding.lightArrow.visibility = View.GONE
        binding.amethystArrow.visibility = View.GONE
        binding.buyOptionButton.visibility = View.VISIBLE
        binding.buyOptionButton.setOnClickListener(listener)
    }

    /**
     * Preview state: both action buttons are hidden and the light and amethyst arrows lead
     * straight to exitWithTheme.
     */
    private fun showPreviewState() {
        binding.buyButton.visibility = View.GONE
        binding.buyOptionButton.visibility = View.GONE
        binding.lightArrow.visibility = View.VISIBLE
        binding.amethystArrow.visibility = View.VISIBLE
    }

    /**
     * Persists the unlock under key_inapp_<sku>, the same keys isThemeUnlocked is checked with,
     * e.g. green_theme saves key_inapp_green_theme = "1". It then moves the pager to that theme's
     * page and shows its owned state.
     */
    private fun applyPurchasedTheme(sku: String) {
        PreferenceSetter("key_inapp_$sku", "1").save()
        when (sku) {
            "green_theme" -> {
                binding.vpThemes.setCurrentItem(1)
                showBuyOption(View.OnClickListener { view -> onPreviewBlackClick(this, view) })
            }
            "black_theme" -> {
                binding.vpThemes.setCurrentItem(2)
                showPreviewState()
            }
            "all_themes" -> {
                binding.vpThemes.setCurrentItem(5)
                showAlreadyBought()
            }
            "purple_theme" -> {
                binding.vpThemes.setCurrentItem(4)
                showBuyOption(View.OnClickListener { view -> onPreviewPurpleClick(this, view) })
            }
            "light_theme" -> {
                binding.vpThemes.setCurrentItem(3)
                showBuyOption(View.OnClickListener { view -> onPreviewLightClick(this, view) })
            }
        }
    }

    /**
     * Each reported SKU is applied in order, so with several SKUs the pager ends on the last one's
     * page.
     */
    private fun applyPurchasedThemes(purchased: List<String>) {
        purchased.forEach { applyPurchasedTheme(it) }
    }

    private fun setupViewPager() {
        binding.vpThemes.apply {
            // An empty callback is registered first; the real pageChangeCallback is added at the
            // end, after the adapter and tabs are attached.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
            // Keeps one page on each side laid out, so the neighbours shown by the transformer are
            // already drawn.
            offscreenPageLimit = 1

            val pageMarginPx = resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
            // The shift is the visible peek width plus the page margin, e.g. a neighbour at
            // position 1 moves left by both.
            val pageTranslationX = resources.getDimension(R.dimen.viewpager_next_item_visible) + pageMarginPx

            // Shifts neighbouring pages inwards and shrinks them so they peek in at the sides
            val pageTransformer = ViewPager2.PageTransformer { page: View, position: Float ->
                applyPageTransform(pageTranslationX, page, position)
            }

            // The peeking transform is applied only in portrait; in landscape pages scroll
            // untransformed.
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                setPageTransformer(pageTransformer)
            }

            addItemDecoration(PageItemDecoration(this@ThemesActivity, R.dimen.viewpager_current_item_horizontal_margin))
            // One page per drawable gives six pages, matching the modulo 6 in the arrow handlers
            // and the 0..5 cases in onPageSelected.
            adapter = ThemesPagerAdapter(this@ThemesActivity, themeDrawables)

            TabLayoutMediator(binding.tabLayout, this) { tab, position -> configureTab(tab, position) }.attach()

            // Registered last, so page-state redraws run against a pager whose adapter and tabs
            // are already set; onDestroy removes it.
            registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    /**
     * Stores the chosen theme number, closes this screen and starts SplashActivity, restarting the
     * app flow under the new theme.
     */
    private fun exitWithTheme(theme: Int) {
        ThemeManager.setTheme(theme)
        finish()
        startActivity(Intent(this, SplashActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before the layout is inflated and set as content.
        ThemeManager.applyTheme(this)
        binding = ThemesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BannerAds.applyStatusBarStyle(window, applicationContext)

        binding.backButton.setOnClickListener { view -> onBackClick(this, view) }
        binding.themeTitle.setInAnimation(this, android.R.anim.fade_in)
        binding.themeDescription.setInAnimation(this, android.R.anim.fade_in)
        binding.lightArrow.setOnClickListener { view -> onLightArrowClick(this, view) }
        binding.amethystArrow.setOnClickListener { view -> onAmethystArrowClick(this, view) }

        // The preview arrows start hidden; only showPreviewState makes them visible.
        binding.amethystArrow.visibility = View.GONE
        binding.lightArrow.visibility = View.GONE

        // currentPage is still 0 here, so the previous arrow starts invisible.
        updateArrowVisibility()
        setupNavigationArrows()
        setupViewPager()

        // When ads are enabled the banner goes into llAdLayout. BannerAds draws it when the app's
        // own ads are used, and the ad manager loads it otherwise.
        if (billingViewModel.areAdsEnabled()) {
            billingViewModel.initAds(this)
            if (billingViewModel.usesOwnAds()) {
                BannerAds.showBanner(this, billingViewModel, binding.llAdLayout)
            } else {
                adManager.loadBanner(this, binding.llAdLayout)
            }
            binding.llAdLayout.visibility = View.VISIBLE
        }

        val manager = billingManager
        if (manager != null) {
            // registerForActivityResult must be called before the activity is started, so the
            // launcher is created here rather than when a purchase begins.
            purchaseLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result -> handlePurchaseResult(this, result) }

            val skus = arrayListOf(
                "green_theme", "black_theme", "light_theme", "purple_theme", "all_themes"
            )
            // onProducts binds a buy listener for each Product; onPurchased receives either owned
            // SKUs or an Intent that starts the purchase flow.
            manager.queryProducts(
                activity = this,
                skus = skus,
                onProducts = { products -> processProducts(this, products) },
                onPurchased = { handleBillingResult(this, it) }
            )
        } else {
            // Without billing, every locked page's buy button later falls back to the same error
            // through iapErrorListener.
            BannerAds.showToast(this, getString(R.string.theme_iap_error))
        }
    }

    /**
     * A List is applied as owned SKUs, and an Intent is launched through purchaseLauncher, whose
     * result comes back via handlePurchaseResult. Other values are ignored.
     */
    private fun handleBillingResult(activity: ThemesActivity, data: Any?) {
        if (data is List<*>) {
            @Suppress("UNCHECKED_CAST")
            activity.applyPurchasedThemes(data as List<String>)
        } else if (data is Intent) {
            activity.purchaseLauncher?.launch(data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the page callback added in setupViewPager.
        binding.vpThemes.unregisterOnPageChangeCallback(pageChangeCallback)
    }
}
