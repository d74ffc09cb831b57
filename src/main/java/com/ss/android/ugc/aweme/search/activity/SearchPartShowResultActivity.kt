package com.ss.android.ugc.aweme.search.activity

import androidx.fragment.app.FragmentActivity

/**
 * The search part-show result page. Only what the part-show delegates read of it is here: its log
 * and whether it posts the enter event (it does, unless told not to).
 */
open class SearchPartShowResultActivity : FragmentActivity() {
    var logPbJson: String? = null

    var enterEventDisabled: Boolean = false

    fun isEnterEventDisabled(): Boolean = enterEventDisabled
}
