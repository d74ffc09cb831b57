/*
 * Declares the contract for quick-forwarding group chat messages into a publish flow: whether the
 * feature and each entrance are enabled for a conversation, checking a conversation's eligibility,
 * opening the preview page with chosen messages, and preloading publish info. The two parameter
 * classes bundle inputs for the two check methods. checkEnterPublish reports through a callback
 * instead of a return value. checkAndEnterMsgPublishPage combines checking with entering, so its
 * parameters carry everything enterPublishPreviewPage needs.
 */
package com.ss.android.ugc.aweme.im.group.api.temp.publish

import android.content.Context
import android.view.View
import com.bd.im.model.ISessionInfo
import com.bytedance.im.core.model.Message

interface IGroupMsgPublishService {

    /**
     * Holds only conversation identifiers and analytics context with no messages, because it feeds
     * the eligibility check alone.
     */
    data class CheckEnterPublishParams(
        val context: Context,
        val loadingRootView: View,
        val conversationId: String,
        val conversationShortId: Long,
        val enterFrom: String,
        val enterMethod: String,
        val mobExt: Map<String, String>
    )

    /**
     * Adds the session, message list and shootWay to the check inputs, matching
     * enterPublishPreviewPage's arguments so the preview can open after the check.
     */
    data class CheckAndEnterParams(
        val context: Context,
        val loadingRootView: View,
        val sessionInfo: ISessionInfo,
        val conversationId: String,
        val conversationShortId: Long,
        val msgList: List<Message>,
        val shootWay: String,
        val enterFrom: String,
        val enterMethod: String,
        val entranceFrom: String,
        val mobExt: Map<String, String>
    )

    /**
     * 群聊消息快捷转发功能是否可用
     *
     * @param conversationId 会话conversationId
     * @param checkAB 是否检查AB 默认false
     */
    fun isGroupMsgPublishEnable(conversationId: String, checkAB: Boolean = false): Boolean

    /**
     * 消息长按菜单是否有快发入口
     */
    fun isGroupMsgPublishLongClickEntranceEnable(conversationId: String): Boolean

    /**
     * 消息多选操作栏是否有快发入口
     */
    fun isGroupMsgPublishMultiSelectEntranceEnable(conversationId: String): Boolean

    /**
     * 进入快捷转发预览页
     *
     * @param msgList 预览页渲染的消息列表
     * @param shootWay 消息快发类型
     */
    fun enterPublishPreviewPage(
        sessionInfo: ISessionInfo,
        msgList: List<Message>,
        shootWay: String,
        enterFrom: String,
        enterMethod: String,
        mobExt: Map<String, String>
    ): Boolean

    /**
     * 检查会话是否满足发布条件
     *
     * @param params 参数
     * @param onResult 结果回调
     */
    fun checkEnterPublish(
        params: CheckEnterPublishParams,
        onResult: (canEnterPublish: Boolean) -> Unit
    )

    /**
     * 检查并进入快捷发布页
     */
    fun checkAndEnterMsgPublishPage(
        params: CheckAndEnterParams
    )

    /**
     * 预下载快发信息
     */
    fun preloadPublishInfo(context: Context)
}
