/*
 * Builds the part-show result page from a list of child delegates and drives them through the
 * activity lifecycle. The constructor fills the list: for bizType 1 it takes the list from
 * SearchLifeService, otherwise it adds a fixed group-page set with one of two header delegates
 * picked by an experiment. onCreate first fills the part-show view model with cached item params
 * and the log-pb JSON. It then calls onCreate on each delegate in list order, and finally watches
 * the gesture manager's page state to restyle the status bar.
 */
package com.ss.android.ugc.aweme.partshow.helper.delegate

import X.SearchHeaderStyleExperiment
import X.SearchSheetState
import X.SearchPartShowViewModelProvider
import X.SearchPartShowLoggingDelegate
import X.VideoItemParamsCache
import X.DarkModeUtils
import X.LifeActivityConfig
import X.SearchPartShowActivityDelegate
import X.SearchPartShowFullState
import X.SearchPartShowTopDelegate
import X.SearchPartShowBottomDelegate
import X.SearchPartShowTitleDelegate
import X.SearchPartShowVisibility

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.bytedance.ies.uikit.statusbar.StatusBarUtils
import com.bytedance.locallife.groupon.service.HostGrouponDependentService
import com.gyf.barlibrary.ImmersionBar
import com.ss.android.ugc.aweme.life.service.SearchLifeService
import com.ss.android.ugc.aweme.partshow.helper.delegate.viewmodel.SearchPartShowViewModel
import com.ss.android.ugc.aweme.partshow.widget.SearchPartShowLayout
import com.ss.android.ugc.aweme.search.activity.SearchPartShowResultActivity
import com.ss.android.ugc.lifeservices.R

/**
 * 管理群组页面创建的公共delegate
 */
class SearchPartShowManagerDelegate(activity: FragmentActivity, pageParams: LifeActivityConfig?) : SearchPartShowActivityDelegate(activity) {

    private var partShowViewModel: SearchPartShowViewModel? = null

    private var partShowLayout: SearchPartShowLayout? = null

    init {
        // Delegates are added in this order, and onCreate forwards to them in the same order.
        if (pageParams?.bizType == 1) {
            // 生活服务，使用生活服务侧的delegate列表
            delegates.addAll(SearchLifeService.getInstance().createDelegates(activity, pageParams))
        } else {
            // 默认仅添加群组delegate
            delegates.add(SearchPartShowTitleDelegate(activity))
            delegates.add(SearchPartShowTopDelegate(activity))
            delegates.add(SearchPartShowVideoPlayDelegate(activity))
            delegates.add(SearchPartShowAbilitySetDelegate(activity))
            delegates.add(SearchPartShowBottomDelegate(activity))
            // A headerStyle value of 0 picks HeaderOne; any other value picks HeaderTwo.
            if (SearchHeaderStyleExperiment.headerStyle.value == 0) {
                delegates.add(SearchPartShowHeaderOneDelegate(activity))
            } else {
                delegates.add(SearchPartShowHeaderTwoDelegate(activity))
            }
            delegates.add(SearchPartShowMobDelegate(activity))
            delegates.add(SearchPartShowLoggingDelegate(activity))
        }
    }

    override fun onStart() {
        // Set before the superclass onStart runs, and set back in onStop only after the superclass
        // runs, so code reached through those calls sees the page as in the foreground.
        SearchPartShowVisibility.isInBackground = false
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        SearchPartShowVisibility.isInBackground = true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is filled before the delegates' onCreate so they can read itemsParams and
        // logPbJson.
        partShowViewModel = SearchPartShowViewModelProvider.getInstance(activity)?.apply {
            // The cache entry is used once: it is read and then removed, so a later lookup with
            // the same id finds nothing; a missing extra looks up key -1.
            itemsParams = activity.intent.getIntExtra("video_items_params_id", -1).let {
                VideoItemParamsCache.paramsMap[it].also { _ ->
                    VideoItemParamsCache.paramsMap.remove(it)
                }
            }
            // Null when the activity is not a SearchPartShowResultActivity.
            logPbJson = (activity as? SearchPartShowResultActivity)?.logPbJson
        }

        delegates.forEach {
            it.onCreate(savedInstanceState)
        }

        partShowLayout = activity.findViewById(R.id.icw)

        // Every page-state change restyles the status bar; the activity is the observer's
        // lifecycle owner.
        partShowLayout?.getSearchPartShowGestureHandleManager()?.pageState?.observe(activity) {
            updateStatusBar()
        }

        // Skipped when no sheet controller is returned.
        HostGrouponDependentService.INSTANCE.getSheetController()?.setSheetState(SearchSheetState.SEARCH_HALF)
    }

    fun updateStatusBar() {
        // 群组partshow页, 全屏时显示黑色状态栏icon,半屏显示白色icon
        // 生活服务partshow页，全屏（全页面）时显示黑色状态栏icon，半屏（半页面）显示白色icon
        if (partShowLayout?.getSearchPartShowGestureHandleManager()?.pageState?.value == SearchPartShowFullState.STATE_FULL) {
            StatusBarUtils.setTransparent(activity)
            ImmersionBar.with(activity).statusBarDarkFont(!DarkModeUtils.isDarkMode(activity)).init()
        } else {
            StatusBarUtils.setTransparent(activity)
            ImmersionBar.with(activity).statusBarDarkFont(DarkModeUtils.isDarkMode(activity)).init()
        }

    }
}
