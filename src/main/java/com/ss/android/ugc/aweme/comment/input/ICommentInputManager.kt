package com.ss.android.ugc.aweme.comment.input

/** The comment input that a page owns: shows its keyboard panel. */
interface ICommentInputManager {
    fun showInput()
}
