/*
 * Fills the enter-room Bundle when a preview extend area is clicked. processParams gets the room
 * from the context's aweme. For every handler in enterContext.extendHandlers whose
 * matchesExtendType accepts the area's extendType, it merges that handler's buildEnterParams
 * output. Unless the area's actionParam has a "schema" key, it then applies the per-type business
 * params from LIVE_PREVIEW_NEW_EXTEND_ENTER_ROOM_BUSINESS_PARAM through putBizParam, falling back
 * to onDefaultAfterClick. Afterwards it always records from_expand_area and, for ad awemes,
 * isFromAdCardClick.
 */
package app.model

import android.os.Bundle
import com.bytedance.android.livesdkapi.depend.model.live.IPreviewExtendArea
import com.bytedance.android.livesdk.config.LIVE_PREVIEW_NEW_EXTEND_ENTER_ROOM_BUSINESS_PARAM
import com.bytedance.livesdk.preview.enter.IEnterProcessor
import com.ss.android.ugc.aweme.live.utils.roomData

class PreviewEnterProcessor(
    val enterContext: PreviewEnterContext,
    val isExpandArea: Boolean,
    val extendArea: IPreviewExtendArea?
) : IEnterProcessor {
    override fun tag(): String = "live_preview_bottom_platform_widget_opt_function"

    override fun processParams(bundle: Bundle) {
        val room = enterContext.aweme?.let { roomData(it) }
        // More than one handler may match; they are applied in list order, and a later putAll
        // overwrites keys written by an earlier handler.
        for (handler in enterContext.extendHandlers) {
            if (handler.matchesExtendType(extendArea?.extendType)) {
                bundle.putAll(handler.buildEnterParams(room, extendArea))
                // Areas whose actionParam carries a schema skip the business param handling
                val areaActionParamHasSchema = extendArea?.actionCfg?.actionParam?.containsKey("schema") == true
                if (!areaActionParamHasSchema) {
                    // Unchecked cast: the config is read as a map from extendType string to a
                    // key/value map.
                    val bizParams = LIVE_PREVIEW_NEW_EXTEND_ENTER_ROOM_BUSINESS_PARAM.value as HashMap<String, HashMap<String, String>>
                    if (bizParams.isNotEmpty()) {
                        try {
                            PreviewLogger.i(4, "live_preview_bottom_platform_widget", "room_id = ${room?.idStr}, afterApplyClickToEnterParams,enterBizParams: $bizParams")
                            // The lookup key is the extendType as a string, so extendType 5 looks
                            // up "5" and a null area looks up "null"; with no entry nothing is
                            // added and onDefaultAfterClick is not called.
                            if (ViewUtils.mapContainsKey(bizParams, extendArea?.extendType.toString())) {
                                val configuredParams = ViewUtils.mapGet(bizParams, extendArea?.extendType.toString()) as Map<*, *>
                                if (configuredParams.isNotEmpty()) {
                                    for (entry in configuredParams.entries) {
                                        PreviewLogger.i(4, "live_preview_bottom_platform_widget", "room_id = ${room?.idStr}, afterApplyClickToEnterParams extendType:${extendArea?.extendType} handleAfterClickToEnterBizParams key: ${entry.key}, value: ${entry.value}")
                                        handler.putBizParam(bundle, entry.key as String, entry.value as String)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            // A failure such as a non-String entry failing its cast stops the loop
                            // early; entries already put stay in the bundle and the handler's
                            // default is applied on top of them.
                            handler.onDefaultAfterClick(bundle)
                        }
                    } else {
                        PreviewLogger.i(4, "live_preview_bottom_platform_widget", "room_id = ${room?.idStr}, afterApplyClickToEnterParams: extendType:${extendArea?.extendType} onDefaultAfterClickToEnterParams ")
                        handler.onDefaultAfterClick(bundle)
                    }
                }
            }
        }
        // Written after the handler loop, so this value replaces any from_expand_area that a
        // handler put into the bundle.
        val fromExpandArea = if (isExpandArea) "1" else "2"
        BundleParamUtils.putStringPair(bundle, "from_expand_area" to fromExpandArea)

        val currentAweme = enterContext.aweme
        if (currentAweme != null && currentAweme.ad) {
            bundle.putBoolean("isFromAdCardClick", true)
        }
    }
}
