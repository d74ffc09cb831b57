/*
 * Manages two side pad views that narrow the search feed into a single centred column on pad-style
 * screens. observeGeneralSearch should run first. It caches the LoadMoreModule and, on the
 * "general" tab when the flags and PadChecker pass, subscribes to the search business layout
 * value. A value of 1 sizes the column to the available window width through adjustContainerUi;
 * any other value hides the pad views and resets the blank width. The pad views are created once
 * and afterwards only made visible again.
 */
package com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.pad

import common.AiChatFlag
import common.AppBarModule
import common.ContainerModule
import common.LoadMoreModule
import common.PadChecker
import common.PadFeatureFlag
import common.PadModeFlag
import common.PageContext
import common.SearchServiceProvider
import common.ViewUtils2

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bytedance.common.utility.UIUtils
import com.bytedance.dux.window.DuxWindowAdaptManager
import com.bytedance.dux.window.bean.WindowSizeUpdate
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.framework.ITabFeed
import com.ss.android.ugc.aweme.search.SearchService

class PagePadHelper(val tabFeed: ITabFeed, val pageContext: PageContext) {
    var loadMoreModule: LoadMoreModule<*>? = null
    var leftPadView: View? = null
    var rightPadView: View? = null
    var windowSizeObserver: Observer<WindowSizeUpdate>? = null
    var hasPadLayout: Boolean = false
    /**
     * Evaluated once on first access, so later setting changes do not affect this flag;
     * adjustContainerUi rereads the settings directly for its ai_chat check.
     */
    val padEnabledFlag = lazy {
        PadModeFlag.setting.value as Boolean || AiChatFlag.setting.value as Boolean
    }

    fun observeGeneralSearch() {
        loadMoreModule = pageContext.moduleManager.getModules().firstOrNull { it is LoadMoreModule<*> } as? LoadMoreModule<*>

        // The nullable equals gives false for a missing tab item or type rather than throwing.
        if (padEnabledFlag.value && PadChecker.check() && tabFeed.getTabItem()?.type.equals("general")) {
            SearchServiceProvider.getSearchBusinessService()?.getBusinessData(pageContext.activity)?.observe(pageContext.fragment) {
                updateLayout(it)
            }
        }
    }

    fun updateLayout(initSearchLayout: Int) {
        // 1: single-column layout
        if (initSearchLayout == 1) {
            val windowSize = DuxWindowAdaptManager.getAvailableWindowSize(pageContext.activity)
            // Passes both the width truncated to an int and the pixel width; adjustContainerUi
            // prefers the pixel value whenever it is non-null.
            adjustContainerUi(pageContext.fragment.view, windowSize.width.toInt(), windowSize.widthInPx)
        }else{
            val fragmentView = pageContext.fragment.view
            if (PadFeatureFlag.enabled) {
                // The pad views are hidden only when the fragment view is a FrameLayout, although
                // the blank width is reset in either case.
                if (fragmentView is FrameLayout) {
                    val leftPadView = leftPadView
                    if(leftPadView != null) UIUtils.setViewVisibility(leftPadView, View.GONE)
                    val rightPadView = rightPadView
                    if(rightPadView != null) UIUtils.setViewVisibility(rightPadView, View.GONE)
                }
                SearchService.resetBlankWidth(fragmentView, loadMoreModule?.getFeedView())
            }
        }
    }

    fun adjustContainerUi(fragmentView: View?, adjustSingleWidthDp: Int, adjustSingleWidthPx: Int?) {
        if (fragmentView == null) {
            return
        }
        // The ai_chat page is never adjusted while either setting is on.
        if ((PadModeFlag.setting.value as Boolean || AiChatFlag.setting.value as Boolean)
            && "ai_chat" == pageContext.tag?.name)
        {
            return
        }

        // On the general tab this returns when the layout value is not 1 while pad mode is enabled
        // and the check passes. For example, value 2 with both true returns, and value 1 proceeds;
        // non-general tabs always proceed.
        if (tabFeed.getTabItem()?.type.equals("general")
            && !(SearchServiceProvider.getSearchBusinessService()?.getBusinessData(pageContext.activity)?.value == 1
            || !(padEnabledFlag.value && PadChecker.check()))
        ) {
            return
        }

        if (PadFeatureFlag.enabled) {
            // Creating the views only when both are null keeps repeated calls from adding
            // duplicate views.
            if (leftPadView == null && rightPadView == null) {
                leftPadView = View(fragmentView.context).also {
                    // Each view starts at zero width with full height, pinned to its side by
                    // gravity.
                    ViewUtils2.setLayoutParams(it, FrameLayout.LayoutParams(0, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.LEFT))
                }
                rightPadView = View(fragmentView.context).also {
                    ViewUtils2.setLayoutParams(it, FrameLayout.LayoutParams(0, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.RIGHT))
                }
                // If the fragment view is not a FrameLayout, the views are still created and
                // passed on but never attached.
                if (fragmentView is FrameLayout) {
                    (fragmentView as ViewGroup).apply {
                        // Both views go in at index 0, so they end up below every existing child,
                        // with the right view first.
                        addView(leftPadView, 0)
                        addView(rightPadView, 0)
                    }
                }
            } else {
                UIUtils.setViewVisibility(leftPadView, View.VISIBLE)
                UIUtils.setViewVisibility(rightPadView, View.VISIBLE)
            }
            val appBarLayout = (pageContext.moduleManager.getModules().firstOrNull { it is AppBarModule } as? AppBarModule)?.getAppBarLayout()
            val tabLayout = (pageContext.moduleManager.getModules().firstOrNull { it is ContainerModule } as? ContainerModule)?.getContainer()
            // The pixel path returns early, so the dp variant runs only when no pixel width is
            // given.
            if (adjustSingleWidthPx != null) {
                SearchService.adjustContainerUi4SingleInCachalotWithPx(
                    pageContext.fragment,
                    fragmentView,
                    loadMoreModule?.getFeedView(),
                    leftPadView,
                    rightPadView,
                    appBarLayout,
                    tabLayout,
                    adjustSingleWidthPx
                )
                return
            }
            SearchService.adjustContainerUi4SingleInCachalot(
                pageContext.fragment,
                fragmentView,
                loadMoreModule?.getFeedView(),
                leftPadView,
                rightPadView,
                appBarLayout,
                tabLayout,
                adjustSingleWidthDp
            )
        }
    }
}
