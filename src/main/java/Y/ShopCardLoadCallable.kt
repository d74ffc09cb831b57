package Y

import android.os.Handler
import android.os.Looper
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module.shopcard.FeedShopCardPresenter
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module.shopcard.ShopCardBgCompositionTask
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module.shopcard.ShopCardCompositionTask
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.Callable

/**
 * Kind 30: loads the shop card's two Lottie compositions from its resource channel in the
 * background (the same files as the POI mall card's: "/loc_lottie.json" with its pictures in
 * "/images/", "/card_bg/data.json" with its pictures in "/card_bg/images/") and hands each one
 * that is there and parses to the UI thread: the first to the background view, the second to the
 * card view. A missing or bad file leaves its view without a composition.
 */
class ShopCardLoadCallable(val presenter: FeedShopCardPresenter, val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        check(kind == 30) { "no load of kind $kind" }
        val main = Handler(Looper.getMainLooper())
        load("/loc_lottie.json")?.let { main.post(ShopCardCompositionTask(presenter, it)) }
        load("/card_bg/data.json")?.let { main.post(ShopCardBgCompositionTask(presenter, it)) }
        return null
    }

    private fun load(path: String): LottieComposition? {
        val file = File(presenter.resourceLoader.resolve(path))
        if (!file.isFile) return null
        return FileInputStream(file).use { LottieCompositionFactory.fromJsonInputStreamSync(it, file.path).value }
    }
}
