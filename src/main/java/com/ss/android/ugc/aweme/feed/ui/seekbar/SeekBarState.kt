package com.ss.android.ugc.aweme.feed.ui.seekbar

/** The feed seek bar's state: what last happened to it. */
class SeekBarState {
    /** What can happen to the bar: a drag starts or is released, the video pauses, resumes or changes. */
    enum class Action { DRAG, RELEASE, PAUSE, RESUME, VIDEO_CHANGE }

    var lastAction: Action? = null

    /** Whether the user holds the thumb (between DRAG and RELEASE). */
    val isDragging: Boolean get() = lastAction == Action.DRAG
}
