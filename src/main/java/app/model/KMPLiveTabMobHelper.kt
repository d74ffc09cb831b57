/*
 * Builds and sends analytics events for the live tab. A shared set of mutable context fields
 * supplies the common parameters for every event. The module and slide helpers fill a parameter
 * map and hand it to `postEvent`, which runs `sendEvent` through `MobTaskRunner`. `sendEvent`
 * merges in the common parameters at the moment it runs and forwards the map to the applog service
 * when one is registered. Clicks on the homepage live cover take a separate route: they build a
 * `LiveMobEvent` and submit it to `LiveEventTracker`.
 */
package app.model

import com.bytedance.kmp.applog.IKmpApplogService
import com.bytedance.kmp.live.bean.feed.FeedItem
import com.bytedance.kmp.live.ug.livetab.skylight.tabs.model.KMPTabUIInfo
import com.bytedance.kmp.log.KmpLogger

object KMPLiveTabMobHelper {
    /**
     * These context values are read each time an event is sent, not when it is posted. A change
     * made between `postEvent` and the moment its task runs therefore appears in that event.
     */
    var preEnterFrom: String = ""
    var preEnterFromTag: String = ""
    var guideType: String = ""
    var guideScene: String = ""
    var enterFrom: String = ""

    /**
     * `enter_from` is always written, even when empty, while the other keys are written only when
     * their value is non-empty. `guideScene` is written under two keys. Existing entries with the
     * same keys are overwritten.
     */
    fun addCommonParams(map: MutableMap<String, String>) {
        map["enter_from"] = enterFrom
        if (guideScene.isNotEmpty()) {
            map["guide_scene"] = guideScene
            map["tablive_feed_guide_scene"] = guideScene
        }
        if (guideType.isNotEmpty()) {
            map["guide_type"] = guideType
        }
        if (preEnterFrom.isNotEmpty()) {
            map["pre_enter_from"] = preEnterFrom
        }
        if (preEnterFromTag.isNotEmpty()) {
            map["pre_enter_from_tag"] = preEnterFromTag
        }
    }

    /**
     * Both lambdas given to `MobTaskRunner.execute` send the same event. They capture `params` as
     * passed, so later changes to that map made by the caller are visible when a lambda runs.
     */
    fun postEvent(event: String, params: Map<String, String>) {
        MobTaskRunner.execute({ sendEvent(event, params) }, { sendEvent(event, params) })
    }

    /**
     * Copying into a new `LinkedHashMap` leaves the caller's map untouched. Because the common
     * parameters are added last, they replace caller entries that use the same key.
     */
    fun sendEvent(event: String, params: Map<String, String>) {
        val tempParams = LinkedHashMap<String, String>()
        tempParams.putAll(params)
        addCommonParams(tempParams)
        KmpLogger.i("KMPLiveTabMobHelper", "sendEvent $event $tempParams", false)
        // If the lookup yields no service, the safe call skips sending, and the event is only
        // logged.
        val applogService = ServiceLocator.getService(IKmpApplogService::class)
        (applogService as IKmpApplogService?)?.onEvent(event, tempParams)
    }

    /**
     * `tab_order` is the tab's `order` converted to a decimal string.
     */
    fun sendTabModuleClick(kmpTabUIInfo: KMPTabUIInfo, moduleName: String) {
        val tempParams = HashMap<String, String>()
        putParam(tempParams, "module_name", moduleName)
        putParam(tempParams, "tag_text", kmpTabUIInfo.name)
        putParam(tempParams, "tab_order", kmpTabUIInfo.order.toString())
        postEvent("livesdk_tab_module_click", tempParams)
    }

    fun sendTabModuleShow(kmpTabUIInfo: KMPTabUIInfo, moduleName: String) {
        val tempParams = HashMap<String, String>()
        putParam(tempParams, "module_name", moduleName)
        putParam(tempParams, "tag_text", kmpTabUIInfo.name)
        putParam(tempParams, "tab_order", kmpTabUIInfo.order.toString())
        postEvent("livesdk_tab_module_show", tempParams)
    }

    /**
     * A feed item without a room produces no event. The live type is chosen in priority order. For
     * example, `roomLayout` 0 with both audio and third-party flags true gives "voice_live", while
     * `roomLayout` 1 gives "game" whatever the flags are.
     */
    fun sendHomepageLiveClick(order: Int, feedItem: FeedItem) {
        val room = feedItem.room ?: return
        val event = LiveMobEvent()
        event.roomId = room.id
        event.ownerId = room.ownerUserId.toString()
        event.addParam("live_type", if (room.roomLayout == 1) "game" else if (room.liveTypeAudio) "voice_live" else if (room.liveTypeThirdParty) "thirdparty" else "video_live")
        event.scene = "homepage_tablive"
        event.element = "live_cover"
        event.action = "click"
        event.itemId = feedItem.itemId
        val tempParams = HashMap<String, String>()
        putParam(tempParams, "order", order.toString())
        // Common parameters are added straight into the extras because this event goes to
        // `LiveEventTracker` and not through `sendEvent`.
        addCommonParams(tempParams)
        putParam(tempParams, "tag_type", room.dynamicLabel?.id.toString())
        val subTagId = room.feedData?.tagInfo?.id
        // A missing sub-tag id is treated as -1 and skipped, while an id of 0 or above is sent.
        if ((subTagId ?: -1) >= 0L) {
            putParam(tempParams, "sub_tag_type", (subTagId ?: -1).toString())
        }
        event.extras.putAll(tempParams)
        LiveEventTracker.track(event)
    }

    fun sendModuleShow(moduleName: String) {
        val tempParams = HashMap<String, String>()
        putParam(tempParams, "module_name", moduleName)
        postEvent("livesdk_tab_module_show", tempParams)
    }

    fun sendModuleClick(moduleName: String) {
        val tempParams = HashMap<String, String>()
        putParam(tempParams, "module_name", moduleName)
        postEvent("livesdk_tab_module_click", tempParams)
    }

    /**
     * The tab count is sent under the key `total_tab_order`.
     */
    fun sendTabCrossSlide(maxTabOrder: Int, totalTabNum: Int) {
        val tempParams = HashMap<String, String>()
        putParam(tempParams, "module_name", "tab")
        putParam(tempParams, "max_tab_order", maxTabOrder.toString())
        putParam(tempParams, "total_tab_order", totalTabNum.toString())
        postEvent("livesdk_tab_cross_slide", tempParams)
    }
}
