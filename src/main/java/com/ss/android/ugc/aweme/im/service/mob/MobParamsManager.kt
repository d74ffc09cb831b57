package com.ss.android.ugc.aweme.im.service.mob

import com.ss.android.ugc.aweme.feed.model.Aweme

/** The messaging module's event params of shared items. */
object MobParamsManager {
    val INSTANCE: MobParamsManager
        get() = this

    /** Whether the item was boosted for sharing ("1"/"0"); no item is boosted here: "0". */
    fun isBoostForShare(aweme: Aweme?): String = "0"
}
