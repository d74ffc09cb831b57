/*
 * Declares yes/no and lookup questions about a feed item's ad, and builders that fill a Bundle
 * with the extras an ad page needs. Most methods take a nullable Aweme, so implementations must
 * answer for null.
 */
package com.ss.android.ugc.aweme.commercialize.utils

import android.content.Context
import android.os.Bundle
import com.ss.android.ugc.aweme.commercialize.model.AdInfo
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd
import com.ss.android.ugc.aweme.feed.model.CardStruct

/**
 * The ad data service (registered in META-INF/services): the extras that open an ad's web, card,
 * Lynx and live pages from a feed item, and the plain questions about its ad data.
 */
interface IAdDataUtilsService {
    fun getAdUrl(aweme: Aweme?): String?
    fun isAdLive(aweme: Aweme?): Boolean
    fun isAdSupported(aweme: Aweme?): Boolean
    /**
     * The return type is a non-null Bundle, so implementations must hand back a bundle even for
     * null or non-ad items.
     */
    fun getAdBundle(aweme: Aweme?): Bundle
    fun isAd(aweme: Aweme?): Boolean
    fun isSplashAd(aweme: Aweme?): Boolean
    fun clearSplashInfo(aweme: Aweme?)
    fun getAdRawUrl(aweme: Aweme?): String?
    fun getAdCard(aweme: Aweme?): CardStruct?
    fun getAdStatusText(adStatusBy: Int): String
    fun getAdWebBundle(aweme: Aweme?): Bundle
    fun getLiveRoomId(aweme: Aweme?): Long
    fun getAdCardBundle(aweme: Aweme?): Bundle
    fun getLiveRoomAnchorId(aweme: Aweme?): String?
    fun hasOfflineAdPage(aweme: Aweme?): Boolean
    /**
     * This is the only bundle getter whose result may be null.
     */
    fun getAdInfoBundle(adInfo: AdInfo?): Bundle?
    fun getAdCardOpenBundle(aweme: Aweme?, cardKey: String): Bundle
    /**
     * The fill and put methods take a non-null bundle and return one, so calls can chain.
     */
    fun fillAdBundle(context: Context?, bundle: Bundle, aweme: Aweme?): Bundle
    fun fillAdExtras(context: Context?, bundle: Bundle, aweme: Aweme?): Bundle
    fun putFakeAdFlags(context: Context?, bundle: Bundle, aweme: Aweme?): Bundle
    fun putRequestUrlFlag(context: Context?, bundle: Bundle, aweme: Aweme?): Bundle
    fun putLynxLandingPageParams(context: Context?, ad: AwemeRawAd?, bundle: Bundle): Bundle
}
