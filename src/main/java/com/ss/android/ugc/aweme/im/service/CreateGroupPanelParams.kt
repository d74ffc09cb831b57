/*
 * Settings for a create-group panel: the panel type (defaults to the GROUP_NAME value), UI config,
 * callback, tracking data, request parameters and an auto-enter flag.
 */
package com.ss.android.ugc.aweme.im.service

import com.ss.android.ugc.aweme.im.service.callbacks.Callback
import com.ss.android.ugc.aweme.im.service.model.CreateGroupParams

/**
 * Every field has a default, so callers pass only what differs; autoEnterChat stays false unless
 * set.
 */
data class CreateGroupPanelParams(
    val panelType: Int = CreateGroupPanelType.GROUP_NAME.value,
    // UI配置项
    val uiParams: CreateGroupPanelUIConfig? = null,
    // 创建群聊回调
    val callback: Callback<CreateGroupChatData>? = null,
    // 埋点参数
    val mobEvent: GroupPanelMobEvent = GroupPanelMobEvent(),
    // 创建群聊接口参数
    val groupCreateParams: CreateGroupParams? = null,
    // 是否自动进群
    val autoEnterChat: Boolean = false
)
