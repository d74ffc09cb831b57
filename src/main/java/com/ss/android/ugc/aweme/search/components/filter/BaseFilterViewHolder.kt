package com.ss.android.ugc.aweme.search.components.filter

import android.widget.TextView

/** What the search filter's tag views share. */
object BaseFilterViewHolder {
    /** Shows the text on the view, only when it differs from what the view already shows. */
    @JvmStatic
    fun applyText(view: TextView, text: CharSequence?) {
        if (view.text?.toString() != text?.toString()) {
            view.text = text
        }
    }
}
