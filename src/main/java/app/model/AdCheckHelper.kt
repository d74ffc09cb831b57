package app.model

import com.ss.android.ugc.aweme.commercialize.utils.CommonAdDataBaseUtils
import com.ss.android.ugc.aweme.feed.model.Aweme

/** Tells whether a feed item is an ad: marked as one and carrying its raw ad. */
object AdCheckHelper {
    @JvmStatic
    fun checkAd(aweme: Aweme?): Boolean = CommonAdDataBaseUtils.isAd(aweme)
}
