/*
 * Drives autoplay for feed modules on a visual-search results page, built on BaseAutoPlayManager.
 * When the host view is a RecyclerView and a page state exists, construction builds a trigger-line
 * hitting area and stores it in that state. If the activity provides a visual panel component,
 * construction also registers a callback for this page key. observeViewModels fetches the panel
 * and result view models from the activity and observes their tab LiveData, with the fragment as
 * lifecycle owner. isVisualTabSelected reads those same view models, so it returns false until
 * observeViewModels has set them.
 */
package com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.autoplay.visual

import shared.AbsModuleProvider
import shared.AutoPlayCenter
import shared.AutoPlayFragmentChecker
import shared.AutoPlayHost
import shared.AutoPlayModule
import shared.AutoPlayReporter
import shared.AutoPlayStrategy
import shared.BaseAutoPlayManager
import shared.ComponentKey
import shared.FeedDataSource
import shared.FeedPageContainer
import shared.PageContext
import shared.TabFeedItem
import shared.UiComponentProvider
import shared.VisualPanelComponent
import shared.VisualPanelTriggerCallback
import shared.VisualSearchPanelViewModels
import shared.VisualSearchResultViewModels

import Y.AObjectS95S0100000_10

import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.ss.android.ugc.aweme.search.visualsearch.fragment.VisualSearchTabModuleFragment
import com.ss.android.ugc.aweme.search.visualsearch.viewmodel.VisualSearchResultPanelViewModel
import com.ss.android.ugc.aweme.search.visualsearch.vm.VisualSearchResultViewModel

class VisualSearchAutoPlayManager(
    val params: PageContext,
    val hostView: View,
    host: AutoPlayHost,
    strategy: AutoPlayStrategy,
    tabFeedItem: TabFeedItem,
    dataSource: FeedDataSource<Any>,
    provider: AbsModuleProvider,
    reporter: AutoPlayReporter
) : BaseAutoPlayManager(
    params.container as? FeedPageContainer,
    params.pageKey,
    hostView,
    host,
    strategy,
    tabFeedItem,
    dataSource,
    provider,
    reporter
) {

    var panelViewModel: VisualSearchResultPanelViewModel? = null
    var resultViewModel: VisualSearchResultViewModel? = null
    var triggerLineHittingArea: VisualSearchTriggerLineHittingArea? = null

    /**
     * The hitting area is built only when the host view is a RecyclerView and pageState is
     * non-null; otherwise no area is created and no panel callback is registered.
     */
    init {
        if (hostView is RecyclerView) {
            val state = pageState
            if (state != null) {
                if (this.triggerLineHittingArea == null) {
                    this.triggerLineHittingArea = VisualSearchTriggerLineHittingArea(
                        this.params,
                        hostView,
                        null,
                        state
                    )
                }
                val area = this.triggerLineHittingArea
                if (area != null) {
                    // Let the visual panel notify the trigger area of this page, if the host activity provides one.
                    val activity = this.params.activity
                    if (activity is UiComponentProvider) {
                        val uiComponent = activity.findComponent(
                            ComponentKey.VISUAL_PANEL_VIEW.id)
                        if (uiComponent is VisualPanelComponent) {
                            uiComponent.registerTriggerListener(
                                this.params.pageKey,
                                VisualPanelTriggerCallback(area, this))
                        }
                    }
                    // The area is stored in the page state even when the activity offers no visual
                    // panel component.
                    state.hittingArea = area
                }
            }
        }
    }

    /**
     * Stops current playback first, then releases everything held by AutoPlayCenter, and only then
     * switches autoplay off on each module.
     */
    override fun onStop() {
        stopPlayback()
        AutoPlayCenter.releaseAll()
        setPlayEnabled(false)
    }

    /**
     * True only when all of these hold: the result tab value is exactly 0, the fragment is a
     * VisualSearchTabModuleFragment, and the panel's selected index equals that fragment's tab
     * index. Example: with tab 0 and fragment index 2, a panel selection of 2 gives true and a
     * selection of 1 gives false.
     */
    override fun isVisualTabSelected(): Boolean {
        val vm = resultViewModel ?: return false
        val tabChanged = vm.currentTab ?: return false
        val current = tabChanged.value
        if (current == null || current != 0) {
            return false
        }
        val fragment = this.fragment
        if (fragment !is VisualSearchTabModuleFragment) {
            return false
        }
        val panelVm = panelViewModel ?: return false
        // A missing tabInfo yields null here, which matches only a null panel selection.
        val selectedIndex: Int? = fragment.tabInfo?.index
        return panelVm.selectedTabIndex.value == selectedIndex
    }

    /**
     * A null fragment is not counted as disabled but still returns false. A disabled fragment
     * returns false. Any other fragment returns its userVisibleHint.
     */
    override fun isFragmentVisible(fragment: Fragment?): Boolean? {
        val disabled: Boolean
        if (fragment == null) {
            disabled = false
        } else {
            disabled = AutoPlayFragmentChecker.isDisabled(fragment)
        }
        if (disabled) {
            return false
        }
        return fragment != null && fragment.userVisibleHint
    }

    /**
     * Returns early, leaving both view models null, when there is no fragment or activity, or when
     * the checker disables the fragment.
     */
    override fun observeViewModels() {
        val fragment = this.fragment ?: return
        val activity = fragment.activity ?: return
        if (AutoPlayFragmentChecker.isDisabled(fragment)) {
            return
        }
        panelViewModel = VisualSearchPanelViewModels.get(activity)
        val panelVm = panelViewModel
        if (panelVm != null) {
            val selectedTabLiveData = panelVm.selectedTabIndex
            if (selectedTabLiveData != null) {
                selectedTabLiveData.observe(fragment, AObjectS95S0100000_10(this, 111))
            }
        }
        resultViewModel = VisualSearchResultViewModels.get(activity)
        val resultVm = resultViewModel
        if (resultVm != null) {
            val tabLiveData = resultVm.currentTab
            if (tabLiveData != null) {
                tabLiveData.observe(fragment, AObjectS95S0100000_10(this, 112))
            }
        }
    }

    /**
     * Does nothing when there is no provider or no current module list; modules that are not
     * AutoPlayModule are skipped.
     */
    override fun setPlayEnabled(enabled: Boolean) {
        val provider = moduleProvider ?: return
        val modules = provider.currentModules() ?: return
        val size = modules.size
        for (i in 0 until size) {
            val item = modules[i]
            if (item is AutoPlayModule) {
                item.setAutoPlayEnabled(enabled)
            }
        }
    }

    /**
     * Release needs no extra cleanup here.
     */
    override fun onRelease() {
    }
}
