/*
 * Hunter ability that applies to pages whose URI contains danmu_manager_page. On bind it
 * subscribes to the danmu_list_status_change JS event and posts Unit to the shared refreshLiveData
 * for each such event. On destroy it launches the unsubscription on a main-immediate scope, and a
 * later bind cancels that job before subscribing again.
 */
package com.ss.android.ugc.aweme.feed.danmaku

import com.bytedance.ies.hunter.ability.IHunterAbility
import com.bytedance.ies.hunter.base.HunterContext
import com.bytedance.ies.xbridge.event.EventCenter
import com.bytedance.ies.xbridge.event.Js2NativeEvent
import com.bytedance.ies.xbridge.event.JsEventSubscriber
import com.bytedance.services.apm.api.EnsureManager
import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DanmakuRefreshAbility : IHunterAbility, JsEventSubscriber {

    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private var refreshJob: Job? = null

    override fun onDestroy() {
        // On the main thread this runs at once; from another thread it is dispatched later, and
        // onHunterBind cancels a job still pending.
        refreshJob = scope.launch {
            EventCenter.unregisterJsEventSubscriber("danmu_list_status_change", this@DanmakuRefreshAbility)
        }

        super<IHunterAbility>.onDestroy()
    }

    override fun matchRules(context: HunterContext?): Boolean {
        return context?.run {
            uri?.toString()?.contains("danmu_manager_page") ?: false
        } ?: false
    }

    override fun onHunterBind(context: HunterContext) {
        super<IHunterAbility>.onHunterBind(context)
        refreshJob?.cancel()
        // Unregistering before registering means a repeated bind ends with a single subscription
        // for this instance.
        EventCenter.unregisterJsEventSubscriber("danmu_list_status_change", this)
        EventCenter.registerJsEventSubscriber("danmu_list_status_change", this)
    }

    override fun onReceiveJsEvent(event: Js2NativeEvent) {
        if (event.eventName == "danmu_list_status_change") {
            refreshLiveData.postValue(Unit)
            return
        }
        // Any other event name is reported through EnsureManager instead of being thrown.
        EnsureManager.ensureNotReachHere(IllegalStateException("wrong event dispatched: $event"))
    }

    companion object{
        /**
         * Lives in the companion, so every instance posts to the same stream and all observers see
         * refreshes from any page.
         */
        val refreshLiveData = QLiveData<Unit>()

        var statusEvent = ""
    }
}
