package com.ss.android.ugc.aweme.detail.extensions.ui

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.kiwi.model.QModel

/** The model a detail feed page's presenters bind: the item now on screen and the one bound before it. */
class DetailAwemeQModel @JvmOverloads constructor(
    @JvmField val aweme: Aweme,
    @JvmField val lastAweme: Aweme? = null,
) : QModel {
    /** The event type of the feed the item is shown in. */
    @JvmField
    var eventType: String? = null

    constructor(aweme: Aweme, lastAweme: Aweme?, eventType: String?) : this(aweme, lastAweme) {
        this.eventType = eventType
    }
}
