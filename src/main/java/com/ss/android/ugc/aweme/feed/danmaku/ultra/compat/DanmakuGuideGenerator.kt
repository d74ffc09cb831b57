/*
 * Adds local guide danmaku for one playback window to a list kept ordered by show time, and
 * returns how many it added. A call may insert one hint when the window covers 8000, then a cached
 * item for each configured activity guide that appears inside the window, and may then start a
 * one-shot pick dispatch. guideItems and lastAid carry items across calls for the same aweme, and
 * pickHelper records whether the pick dispatch may run again.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ultra.compat

import shared.DanmakuData
import shared.DanmakuFeedModel
import shared.DanmakuGuideExtra
import shared.DanmakuGuideItemFactory
import shared.DanmakuGuideModel
import shared.DanmakuGuideProvider
import shared.DanmakuPlatformManager
import shared.DanmakuSettingsProvider
import shared.DanmakuTypeUtils
import shared.GuideConditions
import shared.PickGuideSwitch
import shared.VideoParamsHelper

import lambdas.GuideHintAction
import lambdas.GuideItemAction

import com.bytedance.common.ultra.danmaku.model.IDanmakuItem
import com.bytedance.kmp.danmaku.model.DanmakuModel
import com.ss.android.ugc.aweme.R
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuItem
import com.ss.android.ugc.aweme.feed.danmaku.utils.DanmakuReplyHintManager
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.ml.video.pick.PickDispatchService

class DanmakuGuideGenerator(val contextProvider: () -> DanmakuFeedModel?) :
    DanmakuGuideProvider {

    /**
     * Cache from guide to its built item, so repeated windows reinsert the same object; it is
     * emptied only when the aweme aid changes.
     */
    val guideItems = mutableMapOf<DanmakuGuideModel, IDanmakuItem>()
    var lastAid: String? = ""

    override fun addGuideDanmaku(
        startTime: Long,
        items: MutableList<DanmakuModel>,
        endTime: Long,
    ): Int {
        var finalSize = 0

        // Inserts the item before the first danmaku shown at or after it and counts it.
        fun insertSorted(item: IDanmakuItem) {
            // indexOfFirst gives -1 when nothing shows at or after the item, so it is appended.
            // With show times [1000, 8000, 9000], a new item at 8000 lands at index 1, ahead of
            // the equal one.
            val index = items.indexOfFirst { it.showTime >= item.showTime }
            if (index >= 0) {
                items.add(index, item)
            } else {
                items.add(item)
            }
            finalSize++
        }

        // Without a feed model nothing is inserted and 0 is returned.
        val scene = contextProvider() ?: return 0
        val aweme = scene.aweme
        // The window is half-open: startTime 8000 with endTime 9000 qualifies, but startTime 0
        // with endTime 8000 does not, so adjacent windows add the hint at most once; the aweme
        // also needs a positive danmaku count.
        if (startTime <= 8000 && 8000 < endTime && aweme?.danmakuControl != null && aweme.danmakuControl.danmakuCnt > 0) {
            // An unset preference counts as true, so the reply hint wins; the settings hint is
            // tried only once it is false, and only in portrait, outside homepage_mediumvideo and
            // when GuideConditions allows.
            if (DanmakuReplyHintManager.preferences.getBoolean("need_danmaku_tip", true)) {
                val hint = DanmakuGuideItemFactory.createHint("点击弹幕可以回复啦")
                hint.clickAction = GuideHintAction(9)
                insertSorted(hint)
            } else if (!scene.isLandScape() && scene.eventType != "homepage_mediumvideo" && GuideConditions.canShow()) {
                val sText = if (DanmakuSettingsProvider.get().hasMoreButtonEntry()) {
                    "点击更多按钮进入弹幕设置，试试屏蔽词吧"
                } else {
                    "长按视频进入弹幕设置，试试屏蔽词吧"
                }
                val setting = DanmakuGuideItemFactory.createHint(sText)
                setting.clickAction = GuideHintAction(10)
                insertSorted(setting)
            }
        }
        // Only activities whose type has bit 2 set.
        val activities = scene.aweme?.danmakuControl?.activities?.filterNotNull()?.filter {
            (it.type and 4) != 0
        }.orEmpty()
        if (activities.isNotEmpty()) {
            DanmakuPlatformManager.ensureConfigLoaded()
            // Activity ids are looked up as strings in the guide map after ensureConfigLoaded; ids
            // with no entry, or a null config, yield nothing. until excludes endTime, so a guide
            // at 3000 falls in the window starting at 3000, not the one ending there.
            val filteredGuides = activities.mapNotNull { danmakuActivity ->
                DanmakuPlatformManager.config?.getGuideSceneMap()?.get(danmakuActivity.id.toString())
            }.filter {
                val appearTime = it.appearTime()
                appearTime in startTime until endTime
            }
            for (guide in filteredGuides) {
                // The aid check sits inside the loop, so the cache is reset only by a call with at
                // least one guide to insert.
                if (lastAid != scene.aweme?.aid) {
                    lastAid = scene.aweme?.aid
                    guideItems.clear()
                }
                // getOrElse does not store what it builds, so the new item is put into guideItems
                // explicitly before being returned.
                val item = guideItems.getOrElse(guide) {
                    val data = DanmakuData().apply {
                        time = guide.appearTime()
                        content = guide.text()
                        type = 2L
                        local = true
                        guideExtra = DanmakuGuideExtra().apply {
                            info = guide.extraInfo()
                            enabled = true
                        }
                        id = guide.id().toString()
                    }
                    val item = DanmakuItem(
                        0,
                        R.drawable.selector_danmaku_guide_enabled,
                        true,
                        data,
                        guide.text().orEmpty(),
                        data.time,
                        DanmakuTypeUtils.flagOf(2L),
                        Double.MAX_VALUE,
                        pinned = false,
                        tags = emptyList(),
                        animationExtra = Pair(guide.animationKey(), guide.animationValue()),
                    ).apply {
                        clickAction = GuideItemAction(this, scene, 3)
                        activityExtra = guide.activityExtra()
                        activityId = guide.id().toString()
                    }
                    guideItems[guide] = item
                    item
                }
                insertSorted(item)
            }
        }
        // shouldShow is cleared before the service lookup, so a missing PickDispatchService still
        // uses up the chance until pickHelper sees false again.
        if (PickGuideSwitch.enabled.value as Boolean && !scene.isLandScape() && pickHelper.shouldShow) {
            pickHelper.shouldShow = false
            ServiceManager.get()
                .getService(PickDispatchService::class.java)?.run {
                    (scene.currentModel() as? VideoItemParams)?.let {
                        VideoParamsHelper.process(it)
                    }
                    scene.aweme
                    scene.eventType
                    dispatch()
                }
        }
        // The count covers only items this call inserted, not the list's size.
        return finalSize
    }

    class PickGuideShowHelper : Observer {
        var shouldShow: Boolean = true

        /**
         * Only a false value re-arms the pick dispatch; true or null leave shouldShow unchanged.
         */
        override fun onChanged(value: Any?) {
            if (value == false) {
                shouldShow = true
            }
        }
    }

    val pickHelper = PickGuideShowHelper()
}
