package com.ss.android.ugc.aweme.kiwi.util

import android.view.View
import com.ss.android.ugc.aweme.kiwi.presenter.QContext

/** A query on a view of a known class: [view] hands it back as that class. */
class TypedQuery<T : View>(view: View?, qContext: QContext?) : Query(view, qContext) {
    @Suppress("UNCHECKED_CAST")
    override fun view(): T = super.view() as T
}
