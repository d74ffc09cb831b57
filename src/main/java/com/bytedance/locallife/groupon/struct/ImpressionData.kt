package com.bytedance.locallife.groupon.struct

/**
 * Only objectSvrData may be null; the other three fields are required.
 */
data class ImpressionData(val impressionType:Type, val objectType:String, val objectIndex:String, val objectSvrData: String?) {
    /** For a tool's tags: the session's expiry (seconds) stands as the object type. */
    constructor(impressionType: Type, objectType: Long, objectIndex: String, objectSvrData: String?) :
        this(impressionType, objectType.toString(), objectIndex, objectSvrData)

    enum class Type {

        CLICK, // 点击
        EXPOSE, // 曝光
        CLOSE, // 点击关闭按钮
        AUTO_DISAPPEAR; // 自动消失

        companion object
    }
}
