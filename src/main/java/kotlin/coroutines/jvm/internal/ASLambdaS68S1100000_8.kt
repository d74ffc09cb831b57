/*
 * Holds two unrelated helpers. One sends an "update_request_mob" analytics event with the update
 * data as JSON and a message. The other picks a sleep or rest notice style by notice type and
 * trims its two text parts. It returns them as a pair only when both are non-empty and the style's
 * code passes the source or title check.
 */
package kotlin.coroutines.jvm.internal

import X.NoticeType
import X.SelectParams
import X.StyleSource

import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.usagestatistic.AntiAddictionNoticeComponent
import com.ss.android.ugc.aweme.homepage.tab.util.GsonUtil
import com.ss.android.ugc.aweme.update.UpdateInfoData

class ASLambdaS68S1100000_8 {
    fun reportUpdateRequest(data: UpdateInfoData?, msg: String?) {
        val builder = EventMapBuilder.newBuilder()
        // When data is null, null is passed in place of JSON.
        builder.appendParamIfNotNull("request_data", if (data != null) GsonUtil.toJson(data) else null)
        builder.appendParam("msg", msg)
        MobClickHelper.onEventV3("update_request_mob", builder.builder())
    }

    fun selectNoticeStyle(state: SelectParams, title: String): Pair<String, String>? {
        val elderManager = AntiAddictionNoticeComponent.noticeConfig.styleProvider
        val style = when (state.type) {
            NoticeType.Sleep -> elderManager.sleepStyle()
            NoticeType.Rest -> elderManager.restStyle()
            // For Unknown the method returns null before any style is read.
            NoticeType.Unknown -> return null
        }
        val firstPart = style?.firstPart?.trim()?.toString()
        val secondPart = style?.secondPart?.trim()?.toString()
        // A null style gives null parts, so it also ends here with null.
        if (firstPart.isNullOrEmpty() || secondPart.isNullOrEmpty()) {
            return null
        }
        // With source OfficialRandom and code "0", the pair is returned whatever title is. Any
        // other combination falls through to the title match.
        if (state.source == StyleSource.OfficialRandom && (style?.code == "" || style?.code == "0")) {
            return Pair(firstPart, secondPart)
        }
        if (style?.code == title) {
            return Pair(firstPart, secondPart)
        }
        return null
    }
}
