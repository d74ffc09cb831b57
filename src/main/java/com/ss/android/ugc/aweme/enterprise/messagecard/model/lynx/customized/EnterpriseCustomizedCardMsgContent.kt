package com.ss.android.ugc.aweme.enterprise.messagecard.model.lynx.customized

import com.ss.android.ugc.aweme.enterprise.messagecard.model.EnterpriseBaseMsgContent

/**
 *企业号自定义卡片
 */

data class EnterpriseCustomizedCardMsgContent(
    val templates: String? = null,
    val cardId: String? = null
) : EnterpriseBaseMsgContent()
