package com.ss.android.ugc.aweme.school.api

import com.ss.android.ugc.aweme.feed.model.Aweme
import shared.SchoolEventHolderProvider
import shared.SchoolMobParamsCallback

/** The school feed. */
object SchoolService {
    val INSTANCE: SchoolService
        get() = this

    /** Hands the school feed's params of an item's event to the callback; the school feed is not part of this app slice: none. */
    fun appendSchoolMobParams(aweme: Aweme?, provider: SchoolEventHolderProvider, callback: SchoolMobParamsCallback) {}
}
