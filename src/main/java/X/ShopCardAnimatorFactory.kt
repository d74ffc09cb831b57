package X

import android.animation.Animator
import android.animation.ObjectAnimator
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module.shopcard.FeedShopCardPresenter

/** Makes the shop card's dismiss animation: its root fades out, over as long as it came in (400 ms). */
class ShopCardAnimatorFactory(val presenter: FeedShopCardPresenter) : () -> Animator {
    override fun invoke(): Animator =
        ObjectAnimator.ofFloat(presenter.rootLayout, "alpha", 1f, 0f).setDuration(400L)
}
