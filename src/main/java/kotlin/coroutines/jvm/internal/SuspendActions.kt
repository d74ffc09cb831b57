/*
 * Top-level helpers that each take a target object and an Int and apply that Int to some state.
 * Two of them reset a scroll position and its placement tracking. Several forward the Int to the
 * view model's u object. The rest delay, switch dispatcher, animate a scroll, emit into a flow, or
 * fetch and parse a response. Shared state lives only in the passed objects and in the
 * SettingStore and MsgReachManager singletons.
 */
package kotlin.coroutines.jvm.internal

import common.CommonUtils
import common.EmitSource
import common.EmptyIndexMap
import common.FeatureStateRequest
import common.ItemLayoutState
import common.LazyItemHandler
import common.LoginHistoryApi
import common.MsgReachManager
import common.ScrollAnimations
import common.ServiceProvider
import common.ServiceProviderRegistry
import common.SettingOption
import common.SettingStore
import common.TabScrollHolder

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.TabRowKt

import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DanmakuSettingPanelVM
import com.ss.android.ugc.aweme.growth.alinfo.AppAliveInfoCollectComponent
import com.ss.android.ugc.aweme.homepage.touch.MsgReachEntity
import com.ss.android.ugc.aweme.user.trusted.LoginHistoryFeatureStateResponse
import com.ss.android.ugc.aweme.utils.GsonUtil

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Moves the position to (i1, i2), then drops lastKey, clears entries, installs EmptyIndexMap and
 * sets firstIndex to -1, so no index mapping from the old position survives; remeasure is
 * requested only when LJIILIIL is non-null.
 */
fun resetLazyListState(state: LazyListState, i1: Int, i2: Int) {
    val tb = state.LIZJ
    tb.update(i1, i2)
    tb.lastKey = null
    val tx = state.LJIILLIIL
    tx.entries.clear()
    tx.indexMap = EmptyIndexMap
    tx.firstIndex = -1
    val ie = state.LJIILIIL
    if (ie != null) {
        ie.remeasure()
    }
}

suspend fun applyPanelSetting(vm: DanmakuSettingPanelVM, i2: Int) {
    val u = vm.u
    u.updatePanelSetting(i2)
}

/**
 * Applies the same reset steps as resetLazyListState, reached through ItemLayoutState's named
 * fields.
 */
fun resetIntPairState(l0: ItemLayoutState, i1: Int, i2: Int) {
    val tc = l0.scrollPosition
    tc.update(i1, i2)
    tc.lastKey = null
    val uj = l0.placementTracker
    uj.entries.clear()
    uj.indexMap = EmptyIndexMap
    uj.firstIndex = -1
    val ie = l0.remeasureHandle
    if (ie != null) {
        ie.remeasure()
    }
}

suspend fun applyLazyItem(l0: LazyItemHandler, i2: Int) {
    l0.applyItem(i2)
}

suspend fun delayThenMark(msg: MsgReachEntity, seconds: Int) {
    // Int times Long gives a Long, so 3 becomes 3000 ms without Int overflow; a zero or negative
    // count resumes at once, and markReached runs only after the wait.
    delay(seconds * 1000L)
    MsgReachManager.markReached(msg, true)
}

suspend fun applyDanmakuLikeSetting(vm: DanmakuSettingPanelVM, i2: Int) {
    val u = vm.u
    u.updateLikeSetting(i2)
}

suspend fun applyDanmakuOpacitySetting(vm: DanmakuSettingPanelVM, i2: Int) {
    val u = vm.u
    u.updateOpacitySetting(i2)
}

suspend fun collectAliveInfoOnIo(component: AppAliveInfoCollectComponent, i2: Int) {
    val dispatcher = CommonUtils.workerDispatcher()
    // collectAliveInfo runs on the worker dispatcher, and this function resumes only after it
    // finishes.
    withContext(dispatcher) {
        collectAliveInfo(i2, component)
    }
}

suspend fun animateScrollStateTo(holder: TabScrollHolder, i2: Int) {
    val scrollState = holder.scrollState
    val index = i2
    val current = scrollState.LJFF()
    // Scroll by the distance between the current position and the target
    val delta = index - current
    val defaultSpring = TabRowKt.ScrollableTabRowScrollSpec
    ScrollAnimations.animateScrollBy(scrollState, delta, defaultSpring)
}

suspend fun selectTabEntry(vm: DanmakuSettingPanelVM, i2: Int) {
    val u = vm.u
    val t = u.options
    val items = t.currentItems()
    val index = i2
    val list = items as List<*>
    // Fall back to the first entry when the index is out of range
    val tabItem = if (index in 0 until list.size) {
        list[index] as SettingOption
    } else {
        val items = u.options.currentItems()
        items.first() as SettingOption
    }
    val tab = tabItem.value
    val se = SettingStore
    // onSettingChanged runs before the action is built and pushed to SettingStore, the same order
    // as in resetDanmakuSetting.
    u.onSettingChanged()
    val action = applyTabSelection(tab)
    se.update(action)
}

suspend fun resetDanmakuSetting(vm: DanmakuSettingPanelVM, i2: Int) {
    val u = vm.u
    val se = SettingStore
    u.onSettingChanged()
    val action = applyDanmakuReset(i2)
    val stateAction = action
    se.update(stateAction)
}

suspend fun emitEmitSource(collector: FlowCollector<Any>, i2: Int) {
    collector.emit(EmitSource.load(i2))
}

suspend fun fetchLoginHistoryFeature(i2: Int, onResult: (LoginHistoryFeatureStateResponse?) -> Unit) {
    val routerService = ServiceProviderRegistry.find(ServiceProvider::class)
    // A missing router service or LoginHistoryApi leaves user null, which reaches onResult as
    // null.
    val user = if (routerService == null) {
        null
    } else {
        val api = routerService.getService(LoginHistoryApi::class)
        if (api == null) {
            null
        } else {
            val secUserId = AccountProxyService.userService().getCurSecUserId() ?: ""
            val map = FeatureStateRequest(secUserId, i2)
            api.fetchFeatureState(map, null)
        }
    }
    // Parse exceptions become null, so a bad payload reaches onResult as null instead of
    // propagating.
    val data = try {
        val gson = GsonUtil.getGson()
        // A null user or result yields a null json string, and Gson's fromJson returns null for
        // null input.
        val json = if (user == null || user.result == null) null else CommonUtils.jsonToString(user.result)
        gson.fromJson(json, LoginHistoryFeatureStateResponse::class.java)
    } catch (e: Exception) {
        null
    }
    onResult(data)
}
