/*
 * Tracks which pages and tabs the user visits while the rule is active. onStart registers the rule
 * with EventBus, the smart-method registry, the application's activity callbacks and the home
 * page's tab-change ability, and onStop undoes each of these so a later onStart registers afresh.
 * Activities are classified in checkActivityTabs, and each visited key is checked against
 * watchTabs and handed to a TabVisitTask on AsyncExecutor.
 */
package com.ss.android.ugc.aweme.task.jingxuan

import common.AsyncExecutor
import common.BoolCallback
import common.HomePageActivity
import common.LandscapePage
import common.PageChecker
import common.SmartMethodListener
import common.SmartMethodRegistry
import common.TabChangeObserver
import common.TabVisitTask
import common.UgStatusReporter
import common.VisibilityEvent
import common.ActivityLifecycleListener

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

import com.bytedance.ies.ugc.appcontext.ApplicationHolder
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.DetailFeedServiceImpl
import com.ss.android.ugc.aweme.ability.EzHomePage
import com.ss.android.ugc.aweme.task.commontask.videotask.rule.api.IRule
import com.ss.android.ugc.aweme.utils.ActivityStack
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.ugc.clientai.core.api.SmartMethodParams

import org.greenrobot.eventbus.Subscribe

class PageRuleJxWatch (
        private val watchTabs: List<String>,
        private val onDetailCallback: (()->Unit)?
) : IRule(), SmartMethodListener {

    private val landscapeTabKey = "landscape_feed"
    private val detailTabKey = "detail"
    private val searchTabKey = "search_general"
    private val visitedTabs = ArrayList<String>()
    /**
     * True means the EventBus and smart-method registrations are still to be made. onStart clears
     * the flag after registering and onStop sets it back, so repeated starts do not register
     * twice.
     */
    private var isRegistered = true
    private val logTag = "PageRuleJxWatch"
    private var tabChangeListener: TabChangeObserver? = null // 存储tab变化监听对象
    private var activityLifecycleListener: ActivityLifecycleListener? = null // 存储Activity生命周期监听对象

    override fun onStop(wh: BoolCallback<Boolean>) {
        super.onStop(wh)
        isRegistered = true // 下一次显示时候需要注册
        EventBusWrapper.unregister(this)
        SmartMethodRegistry.instance.unregisterSmartMethod("enter_personal_detail", this)

        // 取消监听时要用之前创建的TabChangeListener
        tabChangeListener?.let {
            EzHomePage.getMPFTabChangeAbility(
            )?.removeAllTabChangeListener(it)
        }
        tabChangeListener = null
        // 手动移除Activity生命周期监听
        ApplicationHolder.getApplication()
                .unregisterActivityLifecycleCallbacks(activityLifecycleListener)
        activityLifecycleListener = null

    }

    override fun getDescription(): String {
        return logTag
    }

    override fun onStart(wh: BoolCallback<Boolean>) {
        super.onStart(wh)

        if (isRegistered) {
            EventBusWrapper.register(this)
            SmartMethodRegistry.instance.registerSmartMethod("enter_personal_detail", this)
            isRegistered = false
        }

        // Each listener is created only while its field is null, and onStop nulls it, so one
        // start-stop cycle holds at most one instance of each. If the tab-change ability is
        // absent, the field stays null and the next onStart tries again.
        if(activityLifecycleListener == null){
            activityLifecycleListener = ActivityLifecycleListener(this)
            ApplicationHolder.getApplication()
                    .registerActivityLifecycleCallbacks(activityLifecycleListener)
            StringBuilderCache.release(StringBuilderCache.get().append("onActivityChangeListener，当前顶tab为=").append(EzHomePage.getTopTabAbility()?.getCurrentTabName(false)))
        }

        if (tabChangeListener == null){
            // 监听主Activity的变化（底tab）
            val activity = ActivityStack.getMainActivity()
            EzHomePage.getMPFTabChangeAbility()?.let { ability ->
                val listener = TabChangeObserver(this)
                tabChangeListener = listener
                ability.observeAllTabChange(activity as? LifecycleOwner, listener
                )

                StringBuilderCache.release(StringBuilderCache.get().append("onTabChangeListener，当前顶tab为=").append(EzHomePage.getTopTabAbility()?.getCurrentTabName(false)))
            }
        }

    }

    @Subscribe
    fun onEvent(event: VisibilityEvent) {
        // Only an event that is both foreground and visible is ignored. Any other combination ends
        // the rule with a true result and reports the timer as destroyed.
        if (event.isForeground && event.isVisible){
            return
        }
        notifyResult(true)

        UgStatusReporter.report(null, "ug.update_timer_status","timing_destroy")
    }

    /**
     * The checks are independent, so one activity can mark several keys; for example, a detail
     * activity that is also a landscape feed marks both detail and landscape_feed. A home page
     * activity marks the current top tab name, or homepage_mediumvideo when that name is null.
     */
    fun checkActivityTabs(activity: Activity) {
        val isLandscapePage =  activity is LandscapePage
        val isDetail =  DetailFeedServiceImpl.getInstance().isDetailActivity(activity)
        val isLandscapeFeed =  PageChecker.isLandscapeFeed(activity)

        if(activity is HomePageActivity){
            markTabVisited(EzHomePage.getTopTabAbility(
            )?.getCurrentTabName(false) ?: "homepage_mediumvideo")
        }

        if (isDetail){
            visitedTabs.add(detailTabKey)
            onDetailCallback?.invoke()
            markTabVisited(detailTabKey)
        }

        // A LandscapePage activity is recorded under the search key, not the landscape one.
        if (isLandscapePage) {
            markTabVisited(searchTabKey)
        }

        if (isLandscapeFeed) {
            markTabVisited(landscapeTabKey)
        }
    }

    /**
     * TabVisitTask receives every tab key, together with whether watchTabs contains it, rather
     * than only the watched ones.
     */
    fun markTabVisited(tabKey: String) {
        val isTabInWatchList = watchTabs.any { it == tabKey }
        AsyncExecutor.execute(TabVisitTask(isTabInWatchList, tabKey, this))
    }

    override fun onSmartMethod(smartMethodName: String, params: SmartMethodParams?) {
        // Only enter_personal_detail is handled. It reports the timer destroyed and runs
        // onDetailCallback, just as a detail activity does in checkActivityTabs.
        if(smartMethodName == "enter_personal_detail"){
            UgStatusReporter.report(null, "ug.update_timer_status","timing_destroy")
            onDetailCallback?.invoke()
        }
    }

}
