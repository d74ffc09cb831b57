/*
 * Installs a loaded composition on the card animation view, rewound to progress 0 and looping
 * endlessly (repeat count -1), then marks isAnimationLoaded.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module.shopcard

import com.airbnb.lottie.LottieComposition

class ShopCardBgCompositionTask(val presenter: FeedShopCardPresenter, val composition: LottieComposition) : Runnable {
    override fun run() {
        presenter.cardAnimation?.setComposition(composition)
        presenter.cardAnimation?.setImageAssetDelegate(ShopCardBgImageDelegate(presenter))
        presenter.cardAnimation?.progress = 0f
        presenter.isAnimationLoaded = true
        presenter.cardAnimation?.setRepeatCount(-1)
        presenter.cardAnimation?.useHardwareAcceleration(true)
        // With a pending play, playAnimationIfReady starts only an exposed card; an unexposed one
        // is paused if it is animating.
        if (presenter.isPendingPlay && presenter.isAnimationLoaded) {
            presenter.playAnimationIfReady()
            if (!presenter.isExposed) {
                presenter.pauseAnimationIfPlaying()
            }
        }
    }
}
