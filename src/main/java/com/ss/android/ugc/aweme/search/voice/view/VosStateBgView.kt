package com.ss.android.ugc.aweme.search.voice.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The voice panel's background behind the recognized text: shows the session's state (by name,
 * as its tag), and fades out upwards when the panel goes.
 */
class VosStateBgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var uiState: String? = null
        private set

    /** Fades the view out while moving it up by its height. */
    val actionFadeOutUpAnim: Animator by lazy {
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(this@VosStateBgView, ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(this@VosStateBgView, TRANSLATION_Y, 0f, -height.toFloat()),
            )
        }
    }

    fun uiStateChange(state: String) {
        uiState = state
        tag = state
    }
}
