/*
 * Event holding an optional group and check info, both defaulting to null.
 */
package com.ss.android.ugc.aweme.im.group.api.model.join

import com.ss.android.ugc.aweme.im.service.model.CheckMsgInfo

data class GoToOpenLiveVipEvent(
        val group: OtherPublicGroup? = null,
        val checkMsgInfo: CheckMsgInfo? = null
)
