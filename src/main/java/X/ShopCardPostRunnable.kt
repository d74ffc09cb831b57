package X

import android.animation.Animator
import android.animation.AnimatorSet
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module.shopcard.FeedShopCardPresenter

/**
 * Posted on the shop card's root once it is the current item: the card's content and POI views
 * come in (slide up and fade in), a play waits for its compositions (pending), and each
 * composition already loaded plays.
 */
class ShopCardPostRunnable(val presenter: FeedShopCardPresenter) : Runnable {
    override fun run() {
        val animators = ArrayList<Animator>()
        FeedShopCardPresenter.addEntranceAnimators(presenter.contentView, animators)
        FeedShopCardPresenter.addEntranceAnimators(presenter.poiContainer, animators)
        AnimatorSet().apply { playTogether(animators) }.start()
        presenter.isPendingPlay = true
        if (presenter.isDataReady && presenter.isCompositionLoaded) {
            presenter.backgroundAnimation?.playAnimation()
        }
        presenter.playAnimationIfReady()
    }
}
