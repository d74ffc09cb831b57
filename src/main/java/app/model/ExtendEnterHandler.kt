/*
 * Base class for the enter handlers of each extend type. buildEnterParams fills a fresh Bundle
 * from three sources: the enter_component configured for the extend type, a merge-widget bundle
 * carrying the actionParam schema, and, for click-link areas outside the excluded types, every
 * actionParam entry as a string. It ends with the guide text taken from the area's midPart.
 * Subclasses choose their types through matchesExtendType and may override the hooks, which do
 * nothing here except putBizParam.
 */
package app.model

import android.os.Bundle
import com.bytedance.android.livesdk.config.LIVE_PREVIEW_NEW_EXTEND_ENTER_ROOM_REQUEST_PARAM
import com.bytedance.android.livesdkapi.depend.model.live.IPreviewExtendArea
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.android.livesdkapi.room.handler.enterroom.EnterKey
import com.bytedance.kmp.live.ug.preview.extend.util.LivePreviewExtendType
import com.bytedance.kmp.live.ug.preview.extend.util.LivePreviewNewExtendUtils

abstract class ExtendEnterHandler {
    // Extend types whose actionParam is not copied straight into the enter bundle
    val excludedExtendTypes: List<Int> = listOf(
        LivePreviewExtendType.LuckyPat.type,
        LivePreviewExtendType.FeaturedChat.type,
        LivePreviewExtendType.CommentTopic.type,
    )

    abstract fun matchesExtendType(extendType: Int?): Boolean

    open fun buildEnterParams(room: Room?, extendArea: IPreviewExtendArea?): Bundle {
        val bundle = Bundle()
        val extendType = extendArea?.extendType
        PreviewLogger.i(4, "live_preview_bottom_platform_widget", "room_id = ${room?.idStr}, applyClickToEnterParams: extendType $extendType")

        // Unchecked cast of the config map, which is keyed by the extendType string.
        val enterCompSetting = LIVE_PREVIEW_NEW_EXTEND_ENTER_ROOM_REQUEST_PARAM.value as HashMap<String, Any>
        if (enterCompSetting.isNotEmpty()) {
            try {
                PreviewLogger.i(4, "live_preview_bottom_platform_widget", "room_id = ${room?.idStr}, applyClickToEnterParams: enterComponentSetting $enterCompSetting")
                // With a null extendType, containsKey receives null, so no component is written; a
                // non-String value makes the cast throw, the exception is swallowed and
                // enter_component stays unset.
                if (enterCompSetting.containsKey(extendType?.toString())) {
                    val enterComponent = ViewUtils.mapGet(enterCompSetting, extendType.toString()) as String
                    bundle.putString("enter_component", enterComponent)
                }
            } catch (e: Throwable) { /* ignore */ }
        }

        val actionParam = extendArea?.actionCfg?.actionParam
        if (actionParam != null && actionParam.containsKey("schema")) {
            val enterSchema = actionParam["schema"]
            PreviewLogger.i(4, "live_preview_bottom_platform_widget", "room_id = ${room?.idStr}, applyClickToEnterParams: actionParam has enter_schema: $enterSchema")
            val mergeBundle = Bundle()
            val enterKey = EnterKey.PreviewEnterSchema
            val businessKey = enterKey.name
            // The schema is nested under the name of EnterKey.PreviewEnterSchema, and that same
            // name is stored beside it so the receiver can find the nested bundle; a null schema
            // value is stored as the string "null".
            mergeBundle.putBundle(businessKey, Bundle().apply { putString("enter_schema", enterSchema.toString()) })
            bundle.putBundle("MERGE_WIDGET_ENTER_BUNDLE", mergeBundle)
            bundle.putString("MERGE_WIDGET_ENTER_BUNDLE_BUSINESSKEY", enterKey.name)
        }

        // areaAction 1 marks a click-link area; when it is true, extendArea cannot be null, which
        // keeps the !! below from throwing.
        val shouldClickLink = extendArea?.actionCfg?.areaAction == 1
        if (shouldClickLink && !excludedExtendTypes.contains(extendArea!!.extendType)) {
            PreviewLogger.i(4, "live_preview_bottom_platform_widget", "room_id = ${room?.idStr}, applyClickToEnterParams: areaAction is 1, $extendType is not in actionParamExcludeList, just put actionParam")
            val areaActionParam = extendArea.actionCfg?.actionParam
            if (areaActionParam != null) {
                // Raw actionParam keys are copied as they are, so an "enter_component" key here
                // replaces the configured one set above, and a "schema" key is copied too.
                for ((key, value) in areaActionParam) {
                    bundle.putString(key, value)
                }
            }
        }

        // A null midPart is treated as an empty list before the guide text is looked up.
        val midPart = extendArea?.midPart ?: emptyList()
        bundle.putString(
            "preview_extend_guide_text_function",
            LivePreviewNewExtendUtils.getGuideTextFromMidPart(midPart)
        )
        return bundle
    }

    open fun reset() {

    }

    open fun onApplyBundle(room: Room?, extendArea: IPreviewExtendArea?, bundle: Bundle) {

    }

    open fun onDefaultAfterClick(bundle: Bundle) {

    }

    /**
     * By default each pair is stored through BundleParamUtils; subclasses may override this to
     * change how pairs are stored.
     */
    open fun putBizParam(bundle: Bundle, key: String, value: String) {
        BundleParamUtils.putStringPair(bundle, key to value)
    }

    open fun onEnterSkipped(room: Room?, extendArea: IPreviewExtendArea?) {

    }

    /**
     * The default returns an empty bundle; processParams does not call this method.
     */
    open fun buildExtraEnterParams(room: Room?, extendArea: IPreviewExtendArea?): Bundle {
        val bundle = Bundle()
        return bundle
    }
}
