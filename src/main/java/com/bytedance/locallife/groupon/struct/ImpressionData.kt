package com.bytedance.locallife.groupon.struct

/**
 * Only objectSvrData may be null; the other three fields are required.
 */
data class ImpressionData(val impressionType:Type, val objectType:String, val objectIndex:String, val objectSvrData: String?) {
    enum class Type {

        CLICK, // 点击
        EXPOSE, // 曝光
        CLOSE, // 点击关闭按钮
        AUTO_DISAPPEAR; // 自动消失

        companion object
    }
}
