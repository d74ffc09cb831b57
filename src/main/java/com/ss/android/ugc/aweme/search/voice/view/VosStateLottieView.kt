/*
 * Wraps one LottieAnimationView that is added at construction to fill this frame, and records the
 * last state name given to uiStateChange without changing the animation itself.
 */
package com.ss.android.ugc.aweme.search.voice.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView

/** The voice panel's state animation: a Lottie view, told the session's state by name. */
class VosStateLottieView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val lottieView: LottieAnimationView = LottieAnimationView(context)

    val animationView: LottieAnimationView
        get() = lottieView

    var uiState: String? = null
        private set

    init {
        addView(lottieView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Only stores the name, so uiState stays null until the first call.
     */
    fun uiStateChange(state: String) {
        uiState = state
    }
}
