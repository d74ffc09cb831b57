package com.ss.android.ugc.aweme.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/** The search box's text field; [resetState] drops its focus and selection, as when a voice panel takes over. */
class SearchEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditText(context, attrs) {

    fun resetState() {
        clearFocus()
        if (text != null) setSelection(text.length)
    }
}
