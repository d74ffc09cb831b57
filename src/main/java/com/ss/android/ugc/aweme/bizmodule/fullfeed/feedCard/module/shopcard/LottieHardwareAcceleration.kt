package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module.shopcard

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode

/** The shop card's Lottie views draw in hardware when asked (Lottie 3+ names this a render mode). */
fun LottieAnimationView.useHardwareAcceleration(use: Boolean) {
    setRenderMode(if (use) RenderMode.HARDWARE else RenderMode.AUTOMATIC)
}
