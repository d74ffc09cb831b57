package com.ss.android.ugc.aweme.feed

import androidx.lifecycle.ViewModel

/**
 * An activity's auto-play flags (one per activity): [b] is set when auto play is about to move
 * the pager to the next item, and [a] takes it over once that page change has settled, so the
 * new item knows that auto play (not the user) brought it in.
 */
class AutoPlayViewModel : ViewModel() {
    /** Whether the current item was reached by auto play. */
    @JvmField
    var a: Boolean = false

    /** Whether an auto-play page change is under way. */
    @JvmField
    var b: Boolean = false
}
