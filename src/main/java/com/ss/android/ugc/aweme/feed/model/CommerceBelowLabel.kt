package com.ss.android.ugc.aweme.feed.model

import java.io.Serializable

/** The commerce label shown under an item: its extra log params, as a JSON object of strings. */
class CommerceBelowLabel : Serializable {
    var extra: String? = null
}
