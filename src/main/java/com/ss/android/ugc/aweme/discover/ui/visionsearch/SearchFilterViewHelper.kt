/*
 * Hosts a search filter panel beside a tab strip and animates the two containers found under
 * anchorView as the panel opens or closes. Construction builds the SearchFilterView, puts it into
 * the filter container and records the tab strip's layout params. It also subscribes style,
 * vision-state and property signals, and each of these calls
 * startAnimatorIfNeeded(chooseAnimator()) to fade the bottom container. switchAnimation flips the
 * shared collapsed flag and starts the tab animators, then scheduleAnimator queues
 * prepareLayoutUpdate, which in turn posts updateLayoutWidth to resize the tab strip. Each queued
 * step first removes the runnable it last queued, so only the latest request takes effect.
 */
package com.ss.android.ugc.aweme.discover.ui.visionsearch

import shared.BackGroundCallback
import shared.ConfigHolder
import shared.DarkModeUtils
import shared.DensityUtils
import shared.ExperimentHelper
import shared.FeatureSwitch
import shared.FilterLiveCallback
import shared.FilterSource
import shared.FragmentHolder
import shared.HelperProvider
import shared.KeyboardUtils2
import shared.MainHandlerHolder
import shared.PopupSource
import shared.PropertyListener
import shared.ReduceMotion
import shared.ScreenHelper
import shared.SearchConfig
import shared.SearchFragmentRef
import shared.SearchPolicy
import shared.TabFeedRepository
import shared.TabLiveCallback
import shared.ToggleFlags
import shared.ViewPostHelper
import shared.ViewUtils2

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.dmt.ui.widget.tablayout.DmtTabLayout
import com.ss.android.ugc.aweme.commercialize.search.BackGroundViewModel
import com.ss.android.ugc.aweme.commercialize.search.FilterNewStyleViewModel
import com.ss.android.ugc.aweme.commercialize.search.SearchParamViewModel
import com.ss.android.ugc.aweme.discover.ui.MultiColumnIconHelper
import com.ss.android.ugc.aweme.discover.widget.SearchFilterView
import com.ss.android.ugc.aweme.search.model.FilterViewShowViewModel
import com.ss.android.ugc.aweme.search.model.SearchResultParam
import com.ss.android.ugc.lifeservices.R

import java.util.HashMap
import java.util.HashSet

import kotlin.jvm.functions.Function0

class SearchFilterViewHelper(
    val activity: FragmentActivity,
    val anchorView: View,
    val context: Context,
    val filterSource: FilterSource,
    val searchParam: SearchResultParam?
) {
    var iconHelper: MultiColumnIconHelper? = null
    var sourceType: Int = 0
    var paramViewModel: SearchParamViewModel? = null
    var showViewModel: FilterViewShowViewModel? = null
    var filterOffset = 0f
    val filterViewLazy = lazy { createFilterView(this) }
    val filterView by filterViewLazy
    /**
     * The fades run on bottomContainer's alpha over 300 ms, from fixed end values, so a restarted
     * fade jumps to its start value rather than continuing from the current alpha.
     */
    val fadeInAnimatorLazy = lazy { ObjectAnimator.ofFloat(bottomContainer, "alpha", 0.0f, 1.0f).apply { setDuration(300L) } }
    val fadeInAnimator by fadeInAnimatorLazy
    val fadeOutAnimatorLazy = lazy { ObjectAnimator.ofFloat(bottomContainer, "alpha", 1.0f, 0.0f).apply { setDuration(300L) } }
    val fadeOutAnimator by fadeOutAnimatorLazy
    /**
     * The tab animators fade the filter container's alpha and take their durations from
     * showDelayMs and hideDelayMs, so they last 0 ms when ReduceMotion is on.
     */
    val tabShowAnimatorLazy = lazy { ObjectAnimator.ofFloat(filterContainer, "alpha", 0.0f, 1.0f).apply { setDuration(showDelayMs) } }
    val tabShowAnimator by tabShowAnimatorLazy
    val tabHideAnimatorLazy = lazy { ObjectAnimator.ofFloat(filterContainer, "alpha", 1.0f, 0.0f).apply { setDuration(hideDelayMs) } }
    val tabHideAnimator by tabHideAnimatorLazy
    /**
     * Slides the panel up by its full measured height, with a duration of that height divided by
     * animScale: 400 px gives 100 ms. The height is read only once, when the animator is first
     * used.
     */
    val panelHideAnimatorLazy = lazy {
        ObjectAnimator.ofFloat(filterView, "translationY", 0.0f, -filterView.measuredHeight.toFloat()).apply { setDuration((filterView.measuredHeight / animScale).toLong()) }
    }
    val panelHideAnimator by panelHideAnimatorLazy
    val panelShowAnimatorLazy = lazy {
        ObjectAnimator.ofFloat(filterView, "translationY", -filterView.measuredHeight.toFloat(), 0.0f).apply { setDuration((filterView.measuredHeight / animScale).toLong()) }
    }
    val panelShowAnimator by panelShowAnimatorLazy
    val backgroundViewModelLazy = lazy { ViewModelProvider(activity).get(BackGroundViewModel::class.java) }
    val filterStyleViewModelLazy = lazy { ViewModelProvider(activity).get(FilterNewStyleViewModel::class.java) }
    /**
     * This and the other lazies above read containers declared further down, which is only valid
     * because none of them is touched before the init block at the end.
     */
    val filterContainer: ViewGroup = ViewUtils2.findView(R.id.h3t, anchorView) as ViewGroup
    val layoutTransitionLazy = lazy { LayoutTransition().apply { disableTransitionType(2) } }
    val layoutTransition by layoutTransitionLazy
    val bottomContainer: ViewGroup = ViewUtils2.findView(R.id.dmu, anchorView) as ViewGroup

    init {
        ViewUtils2.findView<View>(R.id.jea, anchorView)
    }

    val tabLayout: DmtTabLayout = ViewUtils2.findView(R.id.lj6, anchorView) as DmtTabLayout
    /**
     * Cache for computePanelWidth. A value of 0 means it has not been computed yet.
     */
    var cachedOffset: Int = 0
    var pendingShow: Boolean = false
    var paramsTask: Runnable? = null
    var defaultTabTitle: String = "综合"
    var screenWidth: Int = UIUtils.getScreenWidth(context)
    var collapsed: Boolean = true
    val visibilityLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val tabSelection: HashMap<String, Boolean> = HashMap()
    /**
     * Seeded only with the default tab title, so syncTabStates marks just that tab as selected.
     */
    val visibleTabNamesLazy = lazy {
        HashSet<String>().apply {
            add(defaultTabTitle)
        }
    }
    val visibleTabNames by visibleTabNamesLazy
    /**
     * Assigned in the later init block. It is the same object the tab strip holds, and
     * updateLayoutWidth changes its width in place.
     */
    val originalTabLayoutParams: ViewGroup.LayoutParams?
    var extraOffsetProvider: Function0<Int>? = null
    var fragmentCallback: SearchFragmentRef? = null
    var pendingHideTask: Runnable? = null
    var pendingShowTask: Runnable? = null
    val filterLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val propertyListenerLazy = lazy<PropertyListener> {
        object : PropertyListener {
            override fun handleProperty(property: Any?, condition: Boolean) {
                startAnimatorIfNeeded(chooseAnimator())
            }
        }
    }
    var useSlideAnimation: Boolean = true
    val viewModelLazy = lazy<SearchFilterViewModel?> { ViewModelProvider(activity).get(SearchFilterViewModel::class.java) }
    val originalTranslationX: Float

    /**
     * Runs after every property above has been initialized, so the first access here creates
     * filterView and the animators with their containers already found.
     */
    init {
        syncTabStates()
        filterContainer.addView(filterView)
        originalTranslationX = filterContainer.getTranslationX()
        // The filter view receives the index of the last tab present at construction. Tabs added
        // later do not update it.
        filterView.setLastTabIndex(tabLayout.tabCount - 1)
        filterStyleViewModelLazy.value.styleData.observe(activity) { startAnimatorIfNeeded(chooseAnimator()) }
        originalTabLayoutParams = tabLayout.layoutParams
        tabLayout.setLayoutTransition(layoutTransition)
        // The listener is registered only when the feature switch is off, the same condition under
        // which startAnimatorIfNeeded does anything at all.
        if (context is FragmentActivity && !FeatureSwitch.isEnabled()) {
            HelperProvider.of(context).propertyManager?.addListeners(true, *arrayOf(propertyListenerLazy.value))
        }
        // Posted so the container has been laid out. The returned width is dropped, but the call
        // fills cachedOffset when the container width is non-zero.
        ViewPostHelper.post(filterContainer, Runnable { computePanelWidth() })
        backgroundViewModelLazy.value.callback = BackGroundCallback(this)
        ViewPostHelper.addListener(tabShowAnimator, TabLiveCallback(this))
        ViewPostHelper.addListener(tabHideAnimator, FilterLiveCallback(this))
        if (isVisionSearch()) {
            viewModelLazy.value?.stateData?.observe(activity) { startAnimatorIfNeeded(chooseAnimator()) }
        }
    }

    fun isVisionSearch(): Boolean {
        return SearchPolicy.isEnabled() && KeyboardUtils2.isSupported(activity)
    }

    /**
     * This passes the hide animator while collapsed and the show animator otherwise, only to lay
     * out the tab strip. It neither starts that animator nor changes collapsed.
     */
    fun toggleFilterPanel() {
        scheduleAnimator(if (collapsed) tabHideAnimator else tabShowAnimator)
    }

    /**
     * Clears the change flag and the sort and filter indicators. Each option's parameters are then
     * reset, and content_type is reset only when the "search_range" experiment is off.
     */
    fun resetFilters() {
        val filterView = this.filterView
        filterView.filterChanged = false
        filterView.updateSortState(false, false)
        filterView.updateFilterState(false, false)
        for (it in filterView.filterOptions) {
            it.putParam("sort_type", "0")
            it.putParam("publish_time", "0")
            it.putParam("search_range", "0")
            it.putParam("filter_duration", "")
            if (!ExperimentHelper.isEnabled("search_filter_reset"))
                it.putParam("content_type", "0")
        }
    }

    /**
     * Forces the lazy animators into existence and sets their durations to zero. The two panel
     * translation animators keep their durations.
     */
    fun disableAnimations() {
        tabShowAnimator.setDuration(0L)
        tabHideAnimator.setDuration(0L)
        fadeInAnimator.setDuration(0L)
        fadeOutAnimator.setDuration(0L)
        layoutTransition.setDuration(0L)
    }

    fun hasSelectedFilter(): Boolean {
        return tabSelection.values.any { it }
    }

    /**
     * Returns the screen width while the container is still unmeasured. Otherwise it uses the
     * cached value, or computes screen width minus container width minus right margin and caches
     * it. With 1080 px, a 200 px container and a 16 px margin, it computes and keeps 864. A result
     * of 0 is never treated as cached.
     */
    fun computePanelWidth(): Int {
        return if (filterContainer.width == 0) screenWidth
        else cachedOffset.takeIf { it != 0 }
            ?: (screenWidth - filterContainer.width - ((filterContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)).also { cachedOffset = it }
    }

    /**
     * Any reason to hide the bottom container selects the fade-out: reduced motion, or, for source
     * type 0 while the background is not shown, a showing top or bottom background, popup data or
     * an active config. Otherwise it fades in only when the panel is expanded and slide animation
     * is on.
     */
    fun chooseAnimator(): ObjectAnimator {
        if (ReduceMotion.isEnabled()) return fadeOutAnimator
        val context = this.context
        // Only an explicit false passes this check; a null LiveData value skips these checks.
        if (context is FragmentActivity && sourceType == 0 && backgroundViewModelLazy.value.backgroundShown.value == false) {
            val helper = HelperProvider.of(context).getTopBackgroundHelper()
            if (helper != null && helper.showing) return fadeOutAnimator
            val helper2 = HelperProvider.of(context).getBottomBackgroundHelper()
            if (helper2 != null && helper2.showing) return fadeOutAnimator
            val popupInfo = MainHandlerHolder.getPopupInfo(context)
            if (popupInfo != null && popupInfo.data != null || ConfigHolder.of(context).active) return fadeOutAnimator
        }
        return if (!collapsed && useSlideAnimation) fadeInAnimator else fadeOutAnimator
    }

    fun syncTabStates() {
        for (i in 0 until tabLayout.tabCount) {
            // Tabs with no String text are skipped entirely, so they never get an entry in
            // tabSelection.
            val tabText = tabLayout.getTabAt(i)?.let { it.LIZIZ as? String } ?: continue
            if (tabText == "视频") {
                val tabItems = TabFeedRepository.get(activity).getTabItems()
                // A tab with this title is left out only when the repository item at the same
                // index has the life-service video key.
                if (i < tabItems.size && tabItems[i].tabKey == "life_service_video")
                    continue
            }
            tabSelection[tabText] = visibleTabNames.contains(tabText)
        }
    }

    fun setFilterPadding(padding: Int) {
        // Only the left padding changes; the other three are carried over unchanged.
        filterView.setPadding(padding, filterView.getPaddingTop(), filterView.getPaddingRight(), filterView.getPaddingBottom())
    }

    /**
     * Cancels any layout update still queued, so only the last requested animator decides the tab
     * strip width. The update runs synchronously under reduced motion and after hideDelayMs
     * otherwise.
     */
    fun scheduleAnimator(animator: ObjectAnimator) {
        pendingShowTask?.let { ViewPostHelper.removeCallbacks(filterContainer, it) }
        pendingShowTask = Runnable { prepareLayoutUpdate(this, animator) }
        if (ReduceMotion.isEnabled()) pendingShowTask?.run()
        else ViewPostHelper.postDelayed(filterContainer, pendingShowTask, hideDelayMs)
    }

    fun startAnimatorIfNeeded(animator: ObjectAnimator) {
        // Both fades are cancelled first so that they never run together. A fade is skipped when
        // the alpha already equals its target, which keeps an opaque view from flashing back to 0.
        if (!FeatureSwitch.isEnabled()) {
            fadeOutAnimator.cancel()
            fadeInAnimator.cancel()
            if (!(bottomContainer.alpha == 1.0f && animator == fadeInAnimator) &&
                !(bottomContainer.alpha == 0.0f && animator == fadeOutAnimator)
            ) {
                animator.start()
            }
        }
    }

    /**
     * With a popup source, the background is applied after filterView's next layout pass, and the
     * fade is re-evaluated only if that source has a background provider. Without a source, the
     * given drawable is applied immediately.
     */
    fun applyDrawableBackground(drawableSource: PopupSource?, drawable: ColorDrawable?) {
        if (drawableSource != null) {
            ViewPostHelper.post(filterView, Runnable { applyFilterBackground(drawableSource, this) })
        } else {
            val view = filterView
            if (drawable != null) {
                view.popWindow.panel.applyBackground(-1, drawable)
            }
            startAnimatorIfNeeded(chooseAnimator())
        }
    }

    fun switchAnimation(animator1: ObjectAnimator, animator2: ObjectAnimator) {
        // The method acts only when the request changes state. While collapsed, only a show
        // request passes; while expanded, only a hide request passes. A repeated request does
        // nothing.
        if (collapsed != (animator1 == tabHideAnimator)) {
            tabShowAnimator.cancel()
            tabHideAnimator.cancel()
            panelHideAnimator.cancel()
            panelShowAnimator.cancel()
            // Drops any earlier delayed show: a new delayed show replaces it, so that two delayed
            // starts never pile up, and a hide must not be followed by it.
            pendingHideTask?.let { ViewPostHelper.removeCallbacks(tabLayout, it) }
            // Showing is delayed 350 ms before both animators start, while hiding starts them at
            // once.
            if (animator1 == tabShowAnimator) {
                pendingHideTask = Runnable {
                    animator1.start()
                    animator2.start()
                }
                ViewPostHelper.postDelayed(tabLayout, pendingHideTask, 350L)
            } else {
                animator1.start()
                animator2.start()
            }
            // collapsed is updated before the layout step is queued, because prepareLayoutUpdate
            // reads it for the container's visibility.
            collapsed = animator1 == tabHideAnimator
            scheduleAnimator(animator1)
            startAnimatorIfNeeded(chooseAnimator())
        }
    }

    companion object {
        val filterMarginSmall = DensityUtils.dp2px(8).toInt()
        val filterMarginLarge = DensityUtils.dp2px(11).toInt()
        const val dimAlpha = 0.8236f
        const val animScale = 4.0f
        /**
         * Both delays are read once, when the companion object is first loaded, so a later change
         * of ReduceMotion does not affect them.
         */
        val showDelayMs = if (ReduceMotion.isEnabled()) 0L else 300L
        val hideDelayMs = if (ReduceMotion.isEnabled()) 0L else 300L

        @JvmStatic
        fun createFilterView(helper: SearchFilterViewHelper): SearchFilterView = SearchFilterView(helper.context, helper.filterSource).apply {
            if (helper.isVisionSearch()) {
                val isNationalTrending = helper.searchParam?.searchType == 1
                // The color config and dark mode are queried, but neither result is used here.
                SearchConfig.settings.value
                DarkModeUtils.isDarkMode(context)
                applyVisionStyle(isNationalTrending, false)
            }
            // Measured with zero specs so that measuredHeight is set before the first layout,
            // because the panel animators read it.
            measure(0, 0)
        }

        @JvmStatic
        fun applyFilterBackground(popupSource: PopupSource, helper: SearchFilterViewHelper) {
            // When the source has no background provider, nothing is applied and no fade is
            // started.
            popupSource.backgroundProvider?.let {
                val drawable = it.createBackground(helper.filterView)
                val view = helper.filterView
                val screenHeight = UIUtils.getScreenHeight(helper.context)
                if (drawable != null) {
                    view.popWindow.panel.applyBackground(screenHeight, drawable)
                }
                helper.startAnimatorIfNeeded(helper.chooseAnimator())
            }
        }

        @JvmStatic
        fun prepareLayoutUpdate(helper: SearchFilterViewHelper, animator: ObjectAnimator) {
            // Container visibility follows the collapsed flag as it stands when this deferred step
            // runs, not when it was scheduled.
            helper.filterContainer.setVisibility(if (helper.collapsed) 8 else 0)
            helper.iconHelper?.let { it.updateRightMargin() }
            helper.originalTabLayoutParams?.let { params ->
                helper.paramsTask?.let { ViewPostHelper.removeCallbacks(helper.tabLayout, it) }
                helper.paramsTask = Runnable { updateLayoutWidth(animator, helper, params) }
                helper.paramsTask?.let { ViewPostHelper.post(helper.tabLayout, it) }
            }
        }

        @JvmStatic
        fun updateLayoutWidth(animator: ObjectAnimator, helper: SearchFilterViewHelper, params: ViewGroup.LayoutParams) {
            // The show case leaves room for the filter panel, and every other animator uses the
            // full cached screen width. Both subtract the optional extra offset.
            params.width = if (animator == helper.tabShowAnimator) helper.computePanelWidth() - (helper.extraOffsetProvider?.invoke() ?: 0)
                else helper.screenWidth - (helper.extraOffsetProvider?.invoke() ?: 0)
            // Large screens recompute the width from the live screen width and current container
            // size. This ignores cachedOffset and the width cached at construction, so a size
            // change between layouts is taken into account.
            if (ScreenHelper.isLargeScreen()) {
                if (animator == helper.tabShowAnimator) {
                    params.width = (if (helper.filterContainer.width == 0) UIUtils.getScreenWidth(helper.context)
                        else UIUtils.getScreenWidth(helper.context) - helper.filterContainer.width - ((helper.filterContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)) -
                        (helper.extraOffsetProvider?.invoke() ?: 0)
                    if (ToggleFlags.enabled.value && helper.fragmentCallback != null)
                        (helper.fragmentCallback as FragmentHolder).fragment.onFilterShown()
                } else {
                    params.width = UIUtils.getScreenWidth(helper.context) - (helper.extraOffsetProvider?.invoke() ?: 0)
                }
            }
            if (helper.iconHelper?.iconVisibleChecker?.invoke(null) == true) {
                // When the icon checker reports true, the padding is 8 dp under reduced motion and
                // 11 dp otherwise. In every other case it is 12 dp.
                helper.setFilterPadding(if (ReduceMotion.isEnabled()) filterMarginSmall else filterMarginLarge)
            } else {
                helper.setFilterPadding(DensityUtils.dp2px(12).toInt())
            }
            // The right edge is set directly so the new width takes effect at once, ahead of the
            // layout pass that setLayoutParams requests.
            helper.tabLayout.setRight(helper.tabLayout.left + params.width)
            ViewUtils2.setLayoutParams(helper.tabLayout, params)
            // When the last tab is selected, the strip is scrolled fully so that tab stays in view
            // after resizing.
            if (helper.tabLayout.selectedTabPosition == helper.tabLayout.tabCount - 1)
                helper.tabLayout.fullScroll(66)
            // The margin is refreshed again after the new width has been laid out, in addition to
            // the refresh done in prepareLayoutUpdate.
            if (helper.iconHelper?.initialized == true) {
                ViewPostHelper.post(helper.tabLayout, Runnable { helper.iconHelper?.updateRightMargin() })
            }
        }
    }
}
