package com.ss.android.ugc.aweme.partshow.widget

import X.SearchPartShowScrollListener

/** The listeners of the part-show layout's scrolls and animations. */
class SearchPartShowScrollHelper {
    val listeners: MutableList<SearchPartShowScrollListener> = ArrayList()

    fun addScrollListener(listener: SearchPartShowScrollListener) {
        if (listener !in listeners) {
            listeners.add(listener)
        }
    }
}
