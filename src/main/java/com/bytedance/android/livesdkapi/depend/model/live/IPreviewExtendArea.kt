package com.bytedance.android.livesdkapi.depend.model.live

/**
 * An extend area of a live preview (the bar under a live card in the feed): its type, what a
 * click on it does ([actionCfg]), the texts of its middle part and its business's own data
 * (JSON text).
 */
interface IPreviewExtendArea {
    val extendType: Int?
    val actionCfg: PreviewExtendActionCfg?
    val midPart: List<String>?
    val extraBusiness: String?
}

/**
 * What a click on an extend area does: [areaAction] 1 opens the area's link (the room, entered
 * with [actionParam]); [actionParam] may carry the schema to enter with.
 */
class PreviewExtendActionCfg(
    @JvmField val areaAction: Int? = null,
    @JvmField val actionParam: Map<String, String>? = null,
)
