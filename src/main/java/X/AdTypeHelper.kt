package X

import com.ss.android.ugc.aweme.feed.model.AwemeRawAd

/** The kind of an ad by what its click does: 1 downloads an app, 2 opens a web page, 0 neither (or no ad). */
object AdTypeHelper {
    const val TYPE_NONE = 0
    const val TYPE_APP = 1
    const val TYPE_WEB = 2

    @JvmStatic
    fun getType(rawAd: AwemeRawAd?): Int = when {
        rawAd == null -> TYPE_NONE
        rawAd.isAppAd() -> TYPE_APP
        !rawAd.getWebUrl().isNullOrEmpty() -> TYPE_WEB
        else -> TYPE_NONE
    }
}
