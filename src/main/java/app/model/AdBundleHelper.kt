package app.model

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.ss.android.ugc.aweme.commercialize.utils.CommonAdDataBaseUtils
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd
import com.ss.android.ugc.aweme.feed.model.CardStruct

/**
 * The extras that open an ad's pages: the base bundle (url, ids, type, log extra), and the reads
 * that choose among the ad's urls and cards.
 */
object AdBundleHelper {
    /** The card kind of a third-party page, which takes its url as it is. */
    const val CARD_TYPE_EXTERNAL = 1001

    private val SUPPORTED_TYPES = setOf("web", "form", "app")

    private fun rawAd(aweme: Aweme?): AwemeRawAd? =
        if (AdCheckHelper.checkAd(aweme)) CommonAdDataBaseUtils.getRawAd(aweme) else null

    /** The ad's landing page url. */
    @JvmStatic
    fun getAdUrl(aweme: Aweme?): String? = rawAd(aweme)?.webUrl

    /** The ad's web page url: its web url, else the url the advertiser set. */
    @JvmStatic
    fun getWebUrl(aweme: Aweme?): String? {
        val ad = rawAd(aweme) ?: return null
        return if (!TextUtils.isEmpty(ad.webUrl)) ad.webUrl else ad.originalUrl
    }

    /** The ad's type ("web", "form", "app", ...). */
    @JvmStatic
    fun getAdType(aweme: Aweme?): String? = rawAd(aweme)?.type

    /** A live item (type 101) whose room is known. */
    @JvmStatic
    fun isLive(aweme: Aweme?): Boolean =
        aweme != null && aweme.awemeType == 101 && (aweme.liveRoom?.id ?: 0L) != 0L

    /** An ad of a type whose pages this client opens. */
    @JvmStatic
    fun isSupported(aweme: Aweme?): Boolean = getAdType(aweme) in SUPPORTED_TYPES

    /** A landing (full page) card. */
    @JvmStatic
    fun isLandingCard(card: CardStruct?): Boolean = card != null && card.cardType == CardStruct.TYPE_LANDING

    /**
     * Whether the card's page is told how it was opened (a "type" query): the app's own card pages
     * are; a third-party page and a landing card take their url as it is.
     */
    @JvmStatic
    fun needsTypeParam(card: CardStruct?): Boolean =
        card != null && card.cardType != CARD_TYPE_EXTERNAL && !isLandingCard(card)

    /**
     * The extras that every ad page starts from: its url, ids, type, origin and log extra; an
     * empty bundle for an item that is no ad.
     */
    @JvmStatic
    fun createBaseBundle(aweme: Aweme?): Bundle {
        val bundle = Bundle()
        val ad = rawAd(aweme) ?: return bundle
        bundle.putString("url", getAdUrl(aweme))
        bundle.putString("title", ad.webTitle)
        bundle.putLong("ad_id", ad.creativeId ?: 0L)
        bundle.putString("aweme_id", aweme?.aid)
        bundle.putString("ad_type", ad.type)
        bundle.putInt("ad_system_origin", ad.systemOrigin)
        bundle.putString("bundle_download_app_log_extra", ad.logExtra)
        bundle.putBoolean("use_css_injection", true)
        return bundle
    }

    /** Adds the base extras of the ad to [bundle]. */
    @JvmStatic
    fun fillBundle(context: Context?, bundle: Bundle, aweme: Aweme?) {
        bundle.putAll(createBaseBundle(aweme))
    }

    /** Adds the ad's app extras (download url, package, open url) to [bundle] when it has an app. */
    @JvmStatic
    fun fillExtras(context: Context?, bundle: Bundle, aweme: Aweme?) {
        val ad = rawAd(aweme) ?: return
        if (!TextUtils.isEmpty(ad.downloadUrl)) {
            bundle.putString("bundle_download_url", ad.downloadUrl)
            bundle.putString("aweme_package_name", ad.packageName)
            bundle.putBoolean("bundle_is_from_app_ad", true)
        }
        if (!TextUtils.isEmpty(ad.openUrl)) {
            bundle.putString("bundle_open_url", ad.openUrl)
        }
    }
}
