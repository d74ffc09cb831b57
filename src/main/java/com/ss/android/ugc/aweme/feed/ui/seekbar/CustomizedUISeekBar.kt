package com.ss.android.ugc.aweme.feed.ui.seekbar

import android.content.Context
import android.util.AttributeSet
import com.ss.android.ugc.aweme.feed.model.Aweme

/** The feed's seek bar: it keeps its state, which each action (drag, release, pause ...) moves on. */
open class CustomizedUISeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NoAnchorSeekBar(context, attrs) {

    val state = SeekBarState()

    /** What draws on the bar for the item (marks, chapters); each is bound with the item the bar shows. */
    interface Drawer {
        fun bind(aweme: Aweme?)
    }

    val drawers: MutableList<Drawer> = mutableListOf()

    fun doAction(action: SeekBarState.Action) {
        state.lastAction = action
    }
}
