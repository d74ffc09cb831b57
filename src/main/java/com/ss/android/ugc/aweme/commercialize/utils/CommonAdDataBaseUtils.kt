package com.ss.android.ugc.aweme.commercialize.utils

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.feed.model.AwemeSplashInfo
import com.ss.android.ugc.aweme.feed.model.CardStruct

/**
 * The basic reads of a feed item's ad data: whether it is an ad, its raw ad, its cards (by key,
 * the primary card and the landing card), its app url and the splash ad it continues.
 */
object CommonAdDataBaseUtils {

    /** An item marked as an ad that carries its raw ad. */
    @JvmStatic
    fun isAd(aweme: Aweme?): Boolean = aweme != null && aweme.isAd && getRawAd(aweme) != null

    @JvmStatic
    fun isAdAweme(aweme: Aweme?): Boolean = isAd(aweme)

    @JvmStatic
    fun getRawAd(aweme: Aweme?): AwemeRawAd? = AwemeRawAdExtensions.getAwemeRawAd(aweme)

    @JvmStatic
    fun getSplashInfo(aweme: Aweme?): AwemeSplashInfo? = aweme?.splashInfo

    /** The ad's card stored under [key] in its card map. */
    @JvmStatic
    fun getCardByKey(aweme: Aweme?, key: String?): CardStruct? {
        if (key == null) {
            return null
        }
        return getRawAd(aweme)?.cardInfos?.get(key)
    }

    /** The first card (in key order) that is no landing card: the card shown over the video. */
    @JvmStatic
    fun getPrimaryCard(aweme: Aweme?): CardStruct? =
        sortedCards(aweme).firstOrNull { it.cardType != CardStruct.TYPE_LANDING }

    /** The landing card, used when the ad has no other card. */
    @JvmStatic
    fun getFallbackCard(aweme: Aweme?): CardStruct? = getLandingCard(aweme)

    /** The ad's landing (full page) card. */
    @JvmStatic
    fun getLandingCard(aweme: Aweme?): CardStruct? =
        sortedCards(aweme).firstOrNull { it.cardType == CardStruct.TYPE_LANDING }

    /** Where an app ad sends the user: its download url. */
    @JvmStatic
    fun getAppUrl(aweme: Aweme?): String? = getRawAd(aweme)?.downloadUrl

    private fun sortedCards(aweme: Aweme?): List<CardStruct> {
        val cards = getRawAd(aweme)?.cardInfos ?: return emptyList()
        return cards.entries.sortedBy { it.key }.mapNotNull { it.value }
    }
}
