package X

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.utils.EventBusWrapper

/** Run on the UI thread when a shop card becomes the current item: tells the page which aweme it shows. */
class ShopCardShowRunnable(val aweme: Aweme) : Runnable {
    override fun run() {
        EventBusWrapper.post(FeedItemEvent(aweme))
    }
}
