/*
 * Installs a loaded composition on the presenter's background animation view with
 * ShopCardImageDelegate and hardware acceleration, then marks isCompositionLoaded.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module.shopcard

import com.airbnb.lottie.LottieComposition

class ShopCardCompositionTask(val presenter: FeedShopCardPresenter, val composition: LottieComposition) : Runnable {
    override fun run() {
        presenter.backgroundAnimation?.setComposition(composition)
        presenter.backgroundAnimation?.setImageAssetDelegate(ShopCardImageDelegate(presenter))
        presenter.backgroundAnimation?.useHardwareAcceleration(true)
        presenter.isCompositionLoaded = true
        // Plays only if a play request is pending and isDataReady is set; otherwise the
        // composition is installed but left idle.
        if (presenter.isPendingPlay && presenter.isDataReady && presenter.isCompositionLoaded) {
            presenter.backgroundAnimation?.playAnimation()
        }
    }
}
