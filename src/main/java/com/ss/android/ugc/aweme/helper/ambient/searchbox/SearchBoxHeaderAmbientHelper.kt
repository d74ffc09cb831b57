/*
 * Resolves colors and drawables for the search header and packs them into style objects that a
 * scroll-driven property manager applies. The caller assigns the view fields, keyword and
 * previousKeyword, then calls init(context). init reads those views, loads resources into the
 * color and drawable fields, clears view backgrounds, builds the style holders from those fields,
 * and finally calls applySelectedState. applySelectedState rewrites one slot of the scan icon and
 * tab styles and, on a change of isSelectedState, calls updateBackground. updateBackground uses
 * createBackground to build a new header drawable from the state flags. Every style holder stays
 * null until init has run with AmbientFlags not disabled, so later calls null-check them and do
 * nothing before then.
 */
package com.ss.android.ugc.aweme.helper.ambient.searchbox

import X.AmbientFlags
import X.AmbientStyle
import X.AppBarCallback
import X.AppBarFlags
import X.AppBarStyle
import X.BackgroundConfigDefaults
import X.BackgroundDrawableFactory
import X.DarkModeUtils
import X.DrawableFallbackReporter
import X.DrawableLoader
import X.IconStyle
import X.KeyboardUtils2
import X.KeywordChecker
import X.KeywordDrawables
import X.KeywordPairChecker
import X.KeywordTypeChecker
import X.PrimaryIconStyle
import X.ReduceMotion
import X.ScanIconNames
import X.ScanIconStyle
import X.ScrollHeadBgHelperFactory
import X.ScrollStateProvider
import X.SearchBackgroundDrawable
import X.SearchBarStyleResolver
import X.SearchInitFlags
import X.SharedState
import X.SizeHolder
import X.StatusIconHelper
import X.TabBackgroundStyle
import X.TabBadgeStyle
import X.TabIndicatorStyle
import X.TabStyle
import X.TabTextCallback
import X.TabTextStyle
import X.ThemeVersion
import X.ViewSlot
import X.ViewUtils2

import Y.SearchHeaderObserver

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.bytedance.ies.dmt.ui.widget.tablayout.DmtTabLayout
import com.google.android.material.appbar.AppBarLayout
import com.ss.android.ugc.aweme.discover.model.SearchIntermediateViewModel
import com.ss.android.ugc.aweme.discover.model.globaldoodle.SearchBackgroundConfig
import com.ss.android.ugc.aweme.discover.viewmodel.SearchEnterViewModel
import com.ss.android.ugc.aweme.discover.widget.SearchFilterView
import com.ss.android.ugc.aweme.helper.ambient.PropertyManager
import com.ss.android.ugc.aweme.helper.ambient.ScrollHeadBgHelper
import com.ss.android.ugc.aweme.helper.immersive.SearchImmersiveHelper
import com.ss.android.ugc.aweme.search.ecommerce.api.ECSearchHybridService
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper
import com.ss.android.ugc.aweme.utils.SearchResourceHelper
import com.ss.android.ugc.lifeservices.R
import com.ss.aweme.paas.CallScope
import com.ss.aweme.paas.getCurrentAppTarget

/**
 * Ambient layout helper for the search box header.
 *
 * Resolves the header colors and drawables and wires them into the style objects
 * that are driven by the scroll-head background helper.
 */
class SearchBoxHeaderAmbientHelper {

    // region View references
    var headerFrame: FrameLayout? = null
    var searchFrame: FrameLayout? = null
    var actionFrame: FrameLayout? = null
    var dividerView: View? = null
    var maskView: View? = null
    var searchBarLayout: LinearLayout? = null
    var iconContainer: FrameLayout? = null
    var topBar: ViewGroup? = null
    var tabSpacer: View? = null
    var bottomContainer: ViewGroup? = null
    var backgroundContainer: ViewGroup? = null
    var statusBarView: View? = null
    var searchInput: EditText? = null

    /** View whose background replaces the close icon for keyword styles. */
    var backgroundView: View? = null
    var hintTextView: TextView? = null
    var leftIcons: ViewGroup? = null
    var rightIcons: ViewGroup? = null
    var tabLayout: DmtTabLayout? = null
    var appBar: AppBarLayout? = null
    var scanIcon: ImageView? = null
    var cameraIcon: ImageView? = null
    var backButton: ImageButton? = null
    var closeButton: ImageButton? = null
    var filterRow: View? = null
    var searchBoxView: View? = null
    var footerView: View? = null
    var shadowView: View? = null
    var filterView: SearchFilterView? = null
    /**
     * Assigned only in init, and only when isAmbientEnabled is true, by looking up a child of
     * bottomContainer; updateBackground writes its drawable here, so this stays null if
     * bottomContainer was unset when init ran.
     */
    var headerBackground: ViewGroup? = null
    var intermediateViewModel: SearchIntermediateViewModel? = null
    var contentContainer: ViewGroup? = null
    var overlayContainer: ViewGroup? = null
    /**
     * Set in init from the context when that context is an Activity; applySelectedState reads it
     * for dark-mode checks and resource loading, and its selected branch skips all icon updates
     * while it is null.
     */
    var hostActivity: Activity? = null
    // endregion

    // region Colors — resolved during init() from resources
    var bgColor: Int = 0
    var textColor: Int = 0
    var hintColor: Int = 0
    var iconTintColor: Int = 0
    var searchTextColor: Int = 0
    var selectedTextColor: Int = 0
    var scanColor: Int = 0
    var scanColorTint: Int = 0
    var selectedTabColor: Int = 0
    /**
     * The tint colors are only overwritten when SearchResourceHelper returns a non-null color, so
     * a failed lookup keeps the previous value, which is 0 on the first init.
     */
    var tabSelectedColorTint: Int = 0
    var tabUnselectedColor: Int = 0
    var tabUnselectedColorTint: Int = 0
    var tabBadgeBackground: Int = 0
    var tabBadgeFilter: Int = 0
    // endregion

    // region Drawables — loaded during init()
    var searchBoxDrawable: Drawable? = null
    var searchBoxDrawableAlt: Drawable? = null
    var searchIconDrawable: Drawable? = null
    var iconBgLightDrawable: Drawable? = null
    var iconBgDarkDrawable: Drawable? = null
    var primaryLightDrawable: Drawable? = null
    var scanIconStart: Drawable? = null
    var scanIconEnd: Drawable? = null
    var closeIconDrawable: Drawable? = null
    var closeIconAlt: Drawable? = null
    var backIconDrawable: Drawable? = null
    var backIconDarkDrawable: Drawable? = null
    // endregion

    var appBarColor: Int = 0
    var appBarColorTint: Int = 0
    var startSearchIcon: Drawable? = null
    var endSearchIcon: Drawable? = null
    /**
     * Created in init only when the context is a FragmentActivity; resetProperties and
     * applyScrollState do nothing without it or its propertyManager.
     */
    var scrollHeadBgHelper: ScrollHeadBgHelper? = null

    // region Style holders
    var primaryIconStyle: PrimaryIconStyle? = null
    var scanIconStyle: ScanIconStyle? = null
    var tabStyle: TabStyle? = null
    var tabIndicatorStyle: TabIndicatorStyle? = null
    var tabTextStyle: TabTextStyle? = null
    var tabBadgeStyle: TabBadgeStyle? = null
    var tabBackgroundStyle: TabBackgroundStyle? = null
    var appBarStyle: AppBarStyle? = null
    // endregion

    // region State flags
    var isDarkTheme: Boolean = false
    var ambientStyle: AmbientStyle? = null
    /**
     * init reads this to pick the tab color resources and getHeaderHeight reads it to add the
     * content margin, but init never sets it, so it must be assigned before init for the colors to
     * match.
     */
    var isLightTheme: Boolean = false
    var isImmersive: Boolean = false
    /**
     * Set in init from DarkModeUtils.isDarkMode and passed as the isDark argument of
     * createBackground in most branches of updateBackground.
     */
    var isSearchPage: Boolean = false
    /**
     * When true, applySelectedState returns at once.
     */
    var isReleased: Boolean = false
    var isAmbientEnabled: Boolean = false
    /**
     * Only changed by applySelectedState while isAmbientEnabled is true; updateBackground runs
     * only when this flips, so repeated calls with the same value do not rebuild the background.
     */
    var isSelectedState: Boolean = false
    /**
     * Latched to true by onBackgroundConfigChanged; nothing here resets it to false.
     */
    var hasBackgroundConfig: Boolean = false
    var hasCustomBackground: Boolean = false
    /**
     * Set at the end of every init that gets past the early return, even when AmbientFlags is
     * disabled and no styles were built.
     */
    var initialized: Boolean = false
    // endregion

    val sharedState = SharedState()

    /**
     * Read only inside init to pick the keyword icon and text color overrides, so it must be set
     * before init to take effect.
     */
    var keyword = ""
    /**
     * Compared with keyword by KeywordPairChecker.matchesPair during init.
     */
    var previousKeyword = ""

    // Views registered by logical slot.
    val viewMap: MutableMap<ViewSlot, View> = LinkedHashMap()

    /**
     * Reports whether init has completed at least once.
     */
    fun isInitialized(): Boolean {
        return initialized
    }

    /**
     * Resets the primary icon style and re-applies every style through the property manager.
     */
    @Deprecated(
        message = "\u3010\u6c1b\u56f4\u8272\u91cd\u6784\u3011\u5220\u9664",
        replaceWith = ReplaceWith("PropertyHolderBuilderManager")
    )
    /**
     * The primary icon style's selected value is reset to 0 first, so it is pushed with that
     * value; the other styles are passed as they are, and a null style is handed to
     * applyProperties unchanged.
     */
    fun resetProperties() {
        // When the flag is disabled init builds no styles, so there is nothing to apply.
        if (AmbientFlags.isDisabled()) return
        val iconStyle = primaryIconStyle
        if (iconStyle != null) {
            iconStyle.selected = 0
        }
        // Without a property manager the reset on primaryIconStyle still stays in place but
        // nothing is pushed to the views.
        val propertyManager = scrollHeadBgHelper?.propertyManager
        if (propertyManager != null) {
            propertyManager.applyProperties(true, primaryIconStyle)
            propertyManager.applyProperties(true, scanIconStyle)
            propertyManager.applyProperties(true, tabStyle)
            propertyManager.applyProperties(true, tabTextStyle)
            propertyManager.applyProperties(true, tabBadgeStyle)
            propertyManager.applyProperties(true, tabBackgroundStyle)
            propertyManager.applyProperties(true, appBarStyle)
        }
    }

    /**
     * Height of the top bar, the visible tab layout (plus the content margin in light theme)
     * and the footer.
     */
    fun getHeaderHeight(): Int {
        // Heights are summed from current layout sizes, so unmeasured or missing views count as 0.
        val topBarHeight = topBar?.height ?: 0
        val tabs = tabLayout
        // Hidden tabs contribute nothing, but in light theme the content margin below is still
        // added. Example: top bar 120, shown tabs 96, margin 8, footer 40 gives 264.
        var tabHeight = if (tabs != null && tabs.isShown) tabs.height else 0
        if (isLightTheme) {
            val params = contentContainer?.layoutParams as? ViewGroup.MarginLayoutParams
            tabHeight += params?.bottomMargin ?: 0
        }
        return topBarHeight + tabHeight + (footerView?.height ?: 0)
    }

    // ======================================================================
    // init — Resolve views, colors, drawables; configure styles
    // ======================================================================

    /**
     * Initializes the ambient layout by resolving views, colors and drawables and
     * building the style objects.
     */
    fun init(context: Context) {
        // Becomes true only when the immersive view is found visible; it decides which state
        // applySelectedState applies at the end of init.
        var immersiveVisible = false
        // A repeated init returns here only when SearchInitFlags reports skipped; otherwise the
        // whole init runs again, reloading every resource and rebuilding every style.
        if (initialized && SearchInitFlags.isSkipped()) return

        // Gates the header background lookup, the header observer, the choice of scan icon source,
        // the icon container list and every background update.
        isAmbientEnabled = KeyboardUtils2.isVisionSearchEnabled(context)

        if (isAmbientEnabled) {
            // Requires bottomContainer to be assigned before init; the child is looked up by id
            // inside it.
            headerBackground = bottomContainer?.let { ViewUtils2.findChild(R.id.cja, it) as ViewGroup? }
        }

        isSearchPage = DarkModeUtils.isDarkMode(context)

        // Any context that is not a FragmentActivity skips the scroll helper, the immersive check
        // source and the header observer.
        val activity = context as? FragmentActivity
        if (activity != null) {
            scrollHeadBgHelper = ScrollHeadBgHelperFactory.create(activity)
            // With AmbientFlags disabled the immersive flag comes from the scroll helper;
            // otherwise it comes from the activity's ScrollStateProvider state.
            isImmersive = if (AmbientFlags.isDisabled()) {
                scrollHeadBgHelper?.isEnabled == true
            } else {
                val state = ScrollStateProvider.get(activity)
                state.isEnabled
            }

            if (isAmbientEnabled) {
                // Get intermediate view model and observe header LiveData
                val vm = SearchIntermediateViewModel.getInstance(activity)
                intermediateViewModel = vm
                if (vm != null) {
                    val headerLiveData = vm.headerLiveData()
                    if (headerLiveData != null) {
                        // The observation is bound to the activity's lifecycle, so values stop
                        // arriving once the activity is destroyed.
                        val observerContainer = SearchHeaderObserver(this, 110)
                        headerLiveData.observe(activity) { value -> observerContainer.invoke(value) }
                    }
                }
            }
        }

        // With AmbientFlags disabled this whole block is skipped, leaving colors at their prior
        // values and drawables null or as previously loaded.
        if (!AmbientFlags.isDisabled()) {
            // Resolve colors
            bgColor = ViewUtils2.getColor(R.color.BGPrimary, context)
            textColor = ViewUtils2.getColor(R.color.TextPrimary, context)
            // The search text color starts from TextPrimary when ambient is enabled; the search
            // bar style and dark keyword steps further down may overwrite it.
            searchTextColor = if (isAmbientEnabled) {
                ViewUtils2.getColor(R.color.TextPrimary, context)
            } else {
                ViewUtils2.getColor(2131100035, context)
            }

            // Only a non-null lookup overwrites selectedTextColor; the keyword step later in init
            // may replace it again.
            val colorInt = SearchResourceHelper.resolveColorOrNull(R.color.TextPrimary, context)
            if (colorInt != null) {
                selectedTextColor = colorInt
            }

            ViewUtils2.getColor(2131099924, context)
            ViewUtils2.getColor(2131103976, context)

            iconTintColor = ViewUtils2.getColor(2131100035, context)

            val hintColorInt = SearchResourceHelper.resolveColorOrNull(R.color.TextPrimary, context)
            if (hintColorInt != null) {
                hintColor = hintColorInt
            }

            ContextCompat.getColorStateList(context, 2131101079)

            // Resolve tab colors
            selectedTabColor = ViewUtils2.getColor(if (isLightTheme) 2131102943 else 2131103990, context)
            val selectedTabColorInt = SearchResourceHelper.resolveColorOrNull(
                if (!isLightTheme) R.color.TextPrimary else 2131102943,
                context
            )
            if (selectedTabColorInt != null) {
                tabSelectedColorTint = selectedTabColorInt
            }

            // Three-way choice: light theme wins, then ReduceMotion selects TextSecondary,
            // otherwise a third resource.
            tabUnselectedColor = ViewUtils2.getColor(
                if (isLightTheme) 2131102946 else if (ReduceMotion.isEnabled()) R.color.TextSecondary else 2131100108,
                context
            )
            // Repeats the exact choice made for tabUnselectedColor so the tint lookup uses the
            // same resource; both expressions must change together.
            val unselectedResId =
                if (isLightTheme) 2131102946 else if (ReduceMotion.isEnabled()) R.color.TextSecondary else 2131100108
            val unselectedTabColorInt = SearchResourceHelper.resolveColorOrNull(unselectedResId, context)
            if (unselectedTabColorInt != null) {
                tabUnselectedColorTint = unselectedTabColorInt
            }

            // Both badge values depend on isLightTheme; the filter keeps its previous value when
            // resolveBadgeColor returns null.
            tabBadgeBackground = StatusIconHelper.getBadgeColor(context, isLightTheme)
            val badgeTint = StatusIconHelper.resolveBadgeColor(context, isLightTheme)
            if (badgeTint != null) {
                tabBadgeFilter = badgeTint
            }

            // The app bar start and end colors come from the same resource; the end value is only
            // replaced when the tint lookup succeeds.
            appBarColor = ViewUtils2.getColor(2131099923, context)
            val appBarTint = SearchResourceHelper.resolveColorOrNull(2131099923, context)
            if (appBarTint != null) {
                appBarColorTint = appBarTint
            }

            // The resource loading below runs only while this scope reports no match after
            // getCurrentAppTarget(); when it matches, every drawable field keeps its previous
            // value.
            val scope = CallScope<Unit>()
            getCurrentAppTarget()
            if (!scope.hasMatched) {
                val callResult = scope.callResult

                // Search icon variants
                searchIconDrawable = if (ThemeVersion.isNewTheme()) {
                    ContextCompat.getDrawable(context, 2131240730)
                } else {
                    val drawableScope = CallScope<Drawable?>()
                    getCurrentAppTarget()
                    if (!drawableScope.hasMatched) {
                        drawableScope.callResult.value = ContextCompat.getDrawable(context, 2131240836)
                    }
                    drawableScope.callResult.value
                }
                // On the old theme the choice between two drawables follows the current dark mode.
                iconBgDarkDrawable = if (ThemeVersion.isNewTheme()) {
                    ContextCompat.getDrawable(context, 2131240730)
                } else {
                    ContextCompat.getDrawable(
                        context,
                        if (DarkModeUtils.isDarkMode(context)) 2131240838 else 2131240837
                    )
                }

                // The trailing 0 and 3 choose the two variants; the 0 variant feeds the start
                // IconStyle and the 3 variant the end IconStyle built later in init.
                iconBgLightDrawable = DrawableLoader.loadTinted(context, 2131236698, 2131100091, 0)
                primaryLightDrawable = DrawableLoader.loadTinted(context, 2131236698, 2131100091, 3)

                // Load scan icon drawables
                if (isAmbientEnabled) {
                    scanIconStart = DrawableLoader.loadDrawable(2131235712, 0, context)
                    scanIconEnd = DrawableLoader.loadDrawable(2131235712, 3, context)
                } else {
                    // Theme-aware scan icon, with a bundled fallback
                    var startIcon = DrawableLoader.loadNamed(
                        context, 0,
                        ScanIconNames.resolveName(context, "search_scan_icon")
                    )
                    if (startIcon == null) {
                        DrawableFallbackReporter.report()
                        startIcon = DrawableLoader.loadDrawable(2131236102, 0, context)
                    }
                    scanIconStart = startIcon
                    // The end icon name also depends on dark mode, and it uses the same
                    // report-and-fallback path.
                    var endIcon = DrawableLoader.loadNamed(
                        context, 3,
                        ScanIconNames.resolveName(context, "search_scan_icon", DarkModeUtils.isDarkMode(context))
                    )
                    if (endIcon == null) {
                        DrawableFallbackReporter.report()
                        endIcon = DrawableLoader.loadDrawable(2131236102, 3, context)
                    }
                    scanIconEnd = endIcon
                }

                // Load close icon (current theme and alt)
                closeIconDrawable = ContextCompat.getDrawable(context, 2131240807)
                closeIconAlt = SearchResourceHelper.resolveDrawable(2131240807, context)

                // Load back icon
                backIconDrawable = DrawableLoader.loadDrawable(2131238956, 0, context)
                backIconDarkDrawable = DrawableLoader.loadDrawable(2131238956, 3, context)

                hostActivity = context as? Activity

                // Search bar style experiment
                if (activity != null) {
                    isDarkTheme = SearchBarStyleResolver.isEnabledFor(activity)

                    if (isDarkTheme) {
                        // A missing config passes null bar and button configs on to the resolver
                        // calls.
                        val config = SearchBarStyleResolver.getConfig()
                        val barConfig = config?.searchBarConfig
                        searchBoxDrawable = SearchBarStyleResolver.getSearchBoxDrawable(context, barConfig)
                        searchBoxDrawableAlt = SearchBarStyleResolver.createSearchBoxDrawable(context, barConfig, true)

                        val buttonConfig = config?.searchButtonConfig
                        val defaultColor = searchTextColor
                        // The label color text is chosen by night mode; parseColorOrDefault falls
                        // back to the current searchTextColor when that text is absent or
                        // unusable.
                        val colorText = if (TiktokSkinHelper.isNightMode()) {
                            buttonConfig?.darkLabel
                        } else {
                            buttonConfig?.lightLabel
                        }
                        searchTextColor = SearchBarStyleResolver.parseColorOrDefault(defaultColor, colorText)

                        // Each scan color is replaced only when loadColor returns a value, using
                        // the same 0 and 3 variant pair as the icons.
                        val startScanColor = DrawableLoader.loadColor(2131099924, 0, context)
                        if (startScanColor != null) scanColor = startScanColor

                        val endScanColor = DrawableLoader.loadColor(2131099924, 3, context)
                        if (endScanColor != null) scanColorTint = endScanColor

                        // Two button icons from the same factory; the second call passes null and
                        // true for the end variant.
                        startSearchIcon = SearchBarStyleResolver.createSearchButtonDrawable(context)
                        endSearchIcon = SearchBarStyleResolver.createSearchButtonDrawable(context, null, true)
                    }
                }

                // Keyword-specific icon set
                val currentKeyword = keyword
                val lastKeyword = previousKeyword
                // Any one of the four keyword conditions, an empty keyword included, replaces the
                // icon background, primary, scan and back drawables loaded above; the search box
                // and close icons are not touched here.
                if (KeywordChecker.isEmptyKeyword(currentKeyword) ||
                    KeywordPairChecker.matchesPair(currentKeyword, lastKeyword) ||
                    KeywordTypeChecker.isTransparent(currentKeyword) ||
                    KeywordTypeChecker.isDarkBackground(currentKeyword)
                ) {
                    iconBgLightDrawable = ContextCompat.getDrawable(context, 2131240814)
                    primaryLightDrawable = ContextCompat.getDrawable(
                        context,
                        if (DarkModeUtils.isDarkMode(context)) 2131240816 else 2131240815
                    )
                    scanIconStart = ContextCompat.getDrawable(context, 2131240715)
                    scanIconEnd = ContextCompat.getDrawable(context, 2131240716)
                    backIconDrawable = ContextCompat.getDrawable(context, 2131240789)
                    backIconDarkDrawable = SearchResourceHelper.resolveDrawable(2131240789, context)
                }

                // When the e-commerce hybrid service is available, its lifecycle callbacks are set
                // up on the activity before preload is called.
                if (activity != null) {
                    val currentService = ECSearchHybridService.get()
                    if (currentService != null) {
                        SearchEnterViewModel.initLifecycleCallbacks(activity)
                        currentService.preload()
                    }
                }

                // Runs after the search bar style step, so a dark-background keyword always ends
                // with white search text.
                if (KeywordTypeChecker.isDarkBackground(currentKeyword)) {
                    searchTextColor = ViewUtils2.getColor(R.color.white, context)
                }

                // Resolve selected text color based on keyword
                if (KeywordTypeChecker.isLightBackground(currentKeyword)) {
                    val primaryColor = SearchResourceHelper.resolveColorOrNull(R.color.TextPrimary, context)
                    if (primaryColor != null) selectedTextColor = primaryColor
                } else if (KeywordTypeChecker.isDarkBackground(currentKeyword)) {
                    selectedTextColor = searchTextColor
                } else if (KeywordTypeChecker.isTransparent(currentKeyword)) {
                    selectedTextColor = Color.argb(230, 255, 255, 255)
                }

                // For every keyword that is not a light background the close icon becomes that
                // view's current background, which is null when backgroundView is unset.
                if (!KeywordTypeChecker.isLightBackground(currentKeyword)) {
                    closeIconDrawable = backgroundView?.background
                }

                // The alternate close icon is built from the keyword under the same condition.
                if (!KeywordTypeChecker.isLightBackground(currentKeyword)) {
                    closeIconAlt = KeywordDrawables.create(0, context, currentKeyword, false, false)
                }

                // Dark-background keywords replace both search button icons, true for the start
                // icon and false for the end icon.
                if (KeywordTypeChecker.isDarkBackground(currentKeyword)) {
                    startSearchIcon = KeywordDrawables.createFor(currentKeyword, true)
                }

                if (KeywordTypeChecker.isDarkBackground(currentKeyword)) {
                    endSearchIcon = KeywordDrawables.createFor(currentKeyword, false)
                }

                // Records completion only when the body ran; a matched scope leaves the value
                // unset.
                callResult.value = Unit
            }
            scope.callResult
        }

        // Clear backgrounds on managed views
        val viewsToClear: MutableList<View?> = mutableListOf()
        viewsToClear.add(filterView)
        viewsToClear.add(topBar)
        viewsToClear.add(contentContainer)
        viewsToClear.add(footerView)
        viewsToClear.add(backgroundContainer)
        viewsToClear.add(leftIcons)
        viewsToClear.add(rightIcons)
        viewsToClear.add(tabSpacer)
        viewsToClear.add(bottomContainer)

        if (!ReduceMotion.isEnabled()) {
            viewsToClear.add(null)
        }

        // The app bar keeps its own background while AppBarFlags is enabled.
        if (!AppBarFlags.enabled) {
            viewsToClear.add(appBar)
        }

        // Unset views and null entries are skipped by the safe call.
        for (v in viewsToClear) {
            v?.background = null
        }

        // Create and wire up style objects
        if (!AmbientFlags.isDisabled()) {
            // Start and end icon styles take their six drawables in the same slot order; the final
            // flag is true only for the start style.
            val startIconStyle = IconStyle(
                searchBoxDrawable,
                searchIconDrawable,
                iconBgLightDrawable,
                scanIconStart,
                closeIconDrawable,
                backIconDrawable,
                true
            )
            val endIconStyle = IconStyle(
                searchBoxDrawableAlt,
                iconBgDarkDrawable,
                primaryLightDrawable,
                scanIconEnd,
                closeIconAlt,
                backIconDarkDrawable,
                false
            )
            // Holds both icon styles; applySelectedState later rewrites their normal and selected
            // slots.
            scanIconStyle = ScanIconStyle(this, startIconStyle, endIconStyle)

            tabStyle = TabStyle(this, textColor, hintColor, sharedState)
            tabIndicatorStyle = TabIndicatorStyle(textColor, hintColor, sharedState)
            // A ColorStateList returns the first matching entry, and the empty state set matches
            // everything, so selected tabs get the first color and all others the second.
            tabTextStyle = TabTextStyle(
                this,
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                    intArrayOf(selectedTabColor, tabUnselectedColor)
                ),
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                    intArrayOf(tabSelectedColorTint, tabUnselectedColorTint)
                ),
                TabTextCallback(this)
            )
            // Built from badge values resolved above; the badge style shares sharedState with the
            // tab and primary icon styles.
            tabBadgeStyle = TabBadgeStyle(tabBadgeBackground, tabBadgeFilter, sharedState)
            tabBackgroundStyle = TabBackgroundStyle(this)

            // The left and right icon groups are always listed; the spacer and the bottom and
            // background containers are added only when ambient is disabled.
            val iconContainers = arrayListOf<View?>(leftIcons, rightIcons)
            if (!isAmbientEnabled) {
                ViewUtils2.addToList(tabSpacer, iconContainers)
                ViewUtils2.addToList(bottomContainer, iconContainers)
                ViewUtils2.addToList(backgroundContainer, iconContainers)
            }
            if (!ReduceMotion.isEnabled()) {
                ViewUtils2.addToList(null, iconContainers)
            }
            // bgColor is passed for both the start and end colors.
            primaryIconStyle = PrimaryIconStyle(this, bgColor, bgColor, sharedState, iconContainers)

            // The start and end app bar colors are wrapped in holders before being handed to
            // AppBarStyle.
            val appBarStart = SizeHolder(0)
            appBarStart.value = appBarColor
            val appBarEnd = SizeHolder(0)
            appBarEnd.value = appBarColorTint
            appBarStyle = AppBarStyle(this, appBarStart, appBarEnd, AppBarCallback(this))
        }

        initialized = true

        // Evaluate immersive state
        if (!SearchInitFlags.isSkipped()) {
            if (isImmersive) {
                // The immersive view is only checked for immersive pages; activity is null for a
                // plain Context.
                val helper = SearchImmersiveHelper.findHelper(activity)
                if (helper != null) {
                    val immersiveView = helper.getImmersiveView()
                    if (immersiveView != null && immersiveView.visibility == View.VISIBLE) {
                        immersiveVisible = true
                    }
                }
            }
            // Applies the selected state only when the immersive view is visible; otherwise the
            // normal state drawables from init are written back.
            applySelectedState(immersiveVisible)
        }
    }

    // ======================================================================
    // applySelectedState — Update icons/tab/background to selected state
    // ======================================================================

    /**
     * Updates icons, tab color and background for the selected or normal state.
     * The dark-mode variant is written to the normal slot of each style, the light
     * variant to the selected slot.
     */
    fun applySelectedState(selected: Boolean) {
        // Styles only exist after init with AmbientFlags enabled; a released helper ignores every
        // call.
        if (isReleased || AmbientFlags.isDisabled()) return
        // Selected state: dark mode edits the normal slot and tab normal color; light mode edits
        // the selected slot and tab selected color, using the same icon and background resources
        // in both.
        if (selected) {
            val ctx = hostActivity
            if (ctx != null) {
                if (DarkModeUtils.isDarkMode(ctx)) {
                    val scanStyle = scanIconStyle
                    if (scanStyle != null) {
                        val iconStyle = scanStyle.normal
                        if (iconStyle != null) {
                            iconStyle.icon = SearchResourceHelper.resolveDrawable(2131240793, ctx)
                            iconStyle.background = DrawableLoader.loadTinted(ctx, 2131236698, 2131100102, 3)
                            iconStyle.scanIcon = scanIconEnd
                            if (!ThemeVersion.isNewTheme()) {
                                iconStyle.iconFallback = ContextCompat.getDrawable(ctx, 2131240838)
                            }
                        }
                    }
                    val tStyle = tabStyle
                    if (tStyle != null) {
                        tStyle.normal = ViewUtils2.getColor(2131102881, ctx)
                    }
                } else {
                    val scanStyle = scanIconStyle
                    if (scanStyle != null) {
                        val iconStyle = scanStyle.selected
                        if (iconStyle != null) {
                            iconStyle.icon = SearchResourceHelper.resolveDrawable(2131240793, ctx)
                            iconStyle.background = DrawableLoader.loadTinted(ctx, 2131236698, 2131100102, 3)
                            iconStyle.scanIcon = scanIconStart
                            if (!ThemeVersion.isNewTheme()) {
                                iconStyle.iconFallback = ContextCompat.getDrawable(ctx, 2131240838)
                            }
                        }
                    }
                    val tStyle = tabStyle
                    if (tStyle != null) {
                        tStyle.selected = ViewUtils2.getColor(2131102881, ctx)
                    }
                }
            }
            // The selected flag is tracked only for ambient headers, and the background is rebuilt
            // only on a switch from unselected.
            if (!isAmbientEnabled) return
            val wasSelected = isSelectedState
            isSelectedState = true
            if (!wasSelected) {
                updateBackground()
            }
        } else {
            // Unselected state puts back drawables loaded in init: dark mode restores
            // closeIconDrawable, iconBgLightDrawable and scanIconStart to the normal slot with
            // textColor, light mode restores closeIconAlt, primaryLightDrawable and scanIconEnd to
            // the selected slot with hintColor.
            if (DarkModeUtils.isDarkMode(hostActivity)) {
                val scanStyle = scanIconStyle
                if (scanStyle != null) {
                    val iconStyle = scanStyle.normal
                    if (iconStyle != null) {
                        iconStyle.icon = closeIconDrawable
                        iconStyle.background = iconBgLightDrawable
                        iconStyle.scanIcon = scanIconStart
                        if (!ThemeVersion.isNewTheme()) {
                            iconStyle.iconFallback = searchIconDrawable
                        }
                    }
                }
                val tStyle = tabStyle
                if (tStyle != null) {
                    tStyle.normal = textColor
                }
            } else {
                val scanStyle = scanIconStyle
                if (scanStyle != null) {
                    val iconStyle = scanStyle.selected
                    if (iconStyle != null) {
                        iconStyle.icon = closeIconAlt
                        iconStyle.background = primaryLightDrawable
                        iconStyle.scanIcon = scanIconEnd
                        if (!ThemeVersion.isNewTheme()) {
                            iconStyle.iconFallback = iconBgDarkDrawable
                        }
                    }
                }
                val tStyle = tabStyle
                if (tStyle != null) {
                    tStyle.selected = hintColor
                }
            }
            // Mirrors the selected branch: the background is rebuilt only on a switch from
            // selected.
            if (!isAmbientEnabled) return
            val wasSelected = isSelectedState
            isSelectedState = false
            if (wasSelected) {
                updateBackground()
            }
        }
    }

    // ======================================================================
    // applyScrollState — Propagates scroll state to styles
    // ======================================================================

    /**
     * Propagates the scroll state to the child styles via PropertyManager.
     */
    @Deprecated(
        message = "\u3010\u6c1b\u56f4\u8272\u91cd\u6784\u3011\u5220\u9664",
        replaceWith = ReplaceWith("PropertyHolderBuilderManager")
    )
    /**
     * The flag goes to the static PropertyManager.applyScroll with six styles; the helper's own
     * manager is only checked for presence and not used for the call.
     */
    fun applyScrollState(helper: Boolean) {
        if (AmbientFlags.isDisabled()) return
        val shgh = scrollHeadBgHelper
        if (shgh != null && shgh.propertyManager != null) {
            PropertyManager.applyScroll(
                helper,
                scanIconStyle,
                tabStyle,
                tabTextStyle,
                tabBadgeStyle,
                tabBackgroundStyle,
                appBarStyle
            )
        }
    }

    // ======================================================================
    // updateBackground — Rebuilds and applies background drawable
    // ======================================================================

    /**
     * Rebuilds the header background drawable for the current state and applies it
     * to the header background view while the intermediate header is visible.
     */
    fun updateBackground() {
        // Non-ambient headers never have headerBackground set, so there is nothing to update.
        if (!isAmbientEnabled) return
        val vm = intermediateViewModel
        // Updates are dropped while the view model is missing or reports the header hidden; a
        // later call is needed to catch up.
        if (vm != null && vm.isHeaderVisible()) {
            // Selected uses type 1, every other case type 0. isDark is forced true only when a
            // config exists, the page flag is false and hasCustomBackground is set; for example
            // hasBackgroundConfig true, isSearchPage false and hasCustomBackground true give
            // createBackground(0, true).
            val drawable: SearchBackgroundDrawable = if (isSelectedState) {
                createBackground(1, isSearchPage)
            } else if (hasBackgroundConfig) {
                if (isSearchPage) {
                    createBackground(0, isSearchPage)
                } else if (hasCustomBackground) {
                    createBackground(0, true)
                } else {
                    createBackground(0, isSearchPage)
                }
            } else {
                createBackground(0, isSearchPage)
            }
            headerBackground?.background = drawable
        }
    }

    // ======================================================================
    // getViewFor — View-by-slot lookup
    // ======================================================================

    /**
     * Returns the view registered for the given [ViewSlot], or null.
     */
    fun getViewFor(g: ViewSlot?): View? {
        // A null slot returns null without touching the map.
        if (g == null) return null
        return viewMap[g]
    }

    // ======================================================================
    // onBackgroundConfigChanged — Config-driven background update
    // ======================================================================

    /**
     * Marks a non-default background config as present and refreshes the background
     * the first time one arrives.
     */
    fun onBackgroundConfigChanged(config: SearchBackgroundConfig?) {
        // Config changes are ignored for non-ambient headers, and hasBackgroundConfig stays
        // unchanged.
        if (!isAmbientEnabled) return
        // Null and the default config are both ignored; only the first other config triggers a
        // refresh, because the flag is never cleared here.
        if (config != null && config != BackgroundConfigDefaults.DEFAULT) {
            val hadConfig = hasBackgroundConfig
            hasBackgroundConfig = true
            if (!hadConfig) {
                updateBackground()
            }
        }
    }

    // ======================================================================
    // registerView — Register a view for a slot
    // ======================================================================

    /**
     * Registers an external view for a logical slot.
     */
    fun registerView(g: ViewSlot, view: View?) {
        // A null view is ignored, so an earlier registration for the slot stays in place.
        if (view == null) return
        viewMap[g] = view
    }

    /**
     * Creates the header background drawable; its gradient is turned off either through
     * the drawable's update call (when the view model's loading state is true) or directly.
     */
    fun createBackground(type: Int, isDark: Boolean): SearchBackgroundDrawable {
        // The factory builds the drawable; the type and isDark arguments come from
        // updateBackground's state choices.
        val drawable = BackgroundDrawableFactory.create(type, isDark)
        val vm = intermediateViewModel
        if (vm != null) {
            val loading = vm.loadingLiveData
            // While loading is true the drawable turns its gradient off through applyGradient and
            // is returned right away.
            if (loading != null && loading.value == true) {
                drawable.applyGradient(false)
                return drawable
            }
        }
        // Otherwise the gradient flag is cleared directly and invalidateSelf is called, so the
        // drawable redraws without it.
        drawable.gradientVisible = false
        drawable.invalidateSelf()
        return drawable
    }
}
