package com.ss.android.ugc.aweme.feed.ui.seekbar

import android.content.Context
import android.util.AttributeSet

/** The feed's seek bar: it keeps its state, which each action (drag, release, pause ...) moves on. */
open class CustomizedUISeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NoAnchorSeekBar(context, attrs) {

    val state = SeekBarState()

    fun doAction(action: SeekBarState.Action) {
        state.lastAction = action
    }
}
