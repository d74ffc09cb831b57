/*
 * Models a chat message with defaults for every field except msgContent, and converts it into an
 * XrXtmMsgModel.
 */
package com.bytedance.android.xrsdk.api.model

import android.view.Gravity

import java.util.UUID

data class XrChatMsgModel(
    val uid: Long? = -1,
    val secUid: String? = "",
    val uuid: String? = UUID.randomUUID().toString(),
    val msgId: Long = -1,
    val msgType: Int = XrChatMsgType.UNKNOWN.value,
    var msgContent: Any?,
    val showTime: Long = 3000,
    var gravity: Int = Gravity.TOP,
    val needRecord: Boolean = true,
    val conversationId: String? = null
) {
    /**
     * The result gets a fresh random UUID rather than this message's uuid; msgId, showTime,
     * gravity, needRecord and conversationId are not carried over.
     */
    fun toXtmMsgModel(): XrXtmMsgModel {
        return XrXtmMsgModel(
            uid,
            secUid,
            UUID.randomUUID().toString(),
            msgType,
            msgContent
        )
    }
}
