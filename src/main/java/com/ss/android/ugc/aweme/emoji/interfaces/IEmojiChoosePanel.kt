package com.ss.android.ugc.aweme.emoji.interfaces

import android.view.View

/** An emoji choose panel: its view and its lifecycle. */
interface IEmojiChoosePanel {
    val view: View

    fun onResume()

    fun onDestroy()

    fun onInputTextChanged(hasText: Boolean)
}
