/*
 * Builds and checks the Android Bundle extras that open ad web pages, card pages, Lynx landing
 * pages and live rooms from a feed Aweme, and answers simple questions such as whether an item is
 * an ad or a splash ad. Most methods read the Aweme's raw ad and its card map, pick a URL, and
 * write string keys that the page receiving the bundle reads. Many bundles start from
 * AdBundleHelper.createBaseBundle and then override "url" and flags, so keys written later win.
 * The class keeps no state of its own apart from the lazily created singleton in the companion
 * object.
 */
package com.ss.android.ugc.aweme.commercialize.utils

import app.model.AdBundleHelper
import app.model.AdCheckHelper
import app.model.AdDialogHelper
import app.model.ServiceLocator
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bytedance.android.livesdk.message.linker.utils.getFlexOriginInstance
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.common.utility.UIUtils
import com.bytedance.common.utility.collection.CollectionUtils
import com.bytedance.ies.NullValueException
import com.bytedance.ies.bullet.kit.lynx.api.ThreadStrategyForRendering
import com.bytedance.services.apm.api.EnsureManager
import com.ss.android.ugc.aweme.ad.container.api.AdContainerServiceProvider
import com.ss.android.ugc.aweme.ad.preload.AdLandPagePreloadServiceImpl
import com.ss.android.ugc.aweme.app.SharePrefCache
import com.ss.android.ugc.aweme.commercialize.log.AdLogService
import com.ss.android.ugc.aweme.commercialize.model.AdInfo
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.feed.model.CardStruct
import com.ss.android.ugc.aweme.global.config.settings.SettingsReader
import com.ss.android.ugc.aweme.landpage.IAdLandPageService
import com.ss.android.ugc.aweme.utils.GeckoUtils
import com.ss.android.ugc.aweme.utils.StatusBarUtil
import com.ss.android.ugc.aweme.web.WebOfflineConfig
import java.util.Locale
import org.json.JSONArray

class AdDataUtilsServiceImpl : IAdDataUtilsService {

    override fun getAdUrl(aweme: Aweme?): String? {
        return AdBundleHelper.getAdUrl(aweme)
    }

    override fun isAdLive(aweme: Aweme?): Boolean {
        return AdBundleHelper.isLive(aweme)
    }

    override fun isAdSupported(aweme: Aweme?): Boolean {
        return AdBundleHelper.isSupported(aweme)
    }

    override fun getAdBundle(aweme: Aweme?): Bundle {
        return AdBundleHelper.createBaseBundle(aweme)
    }

    override fun isAd(aweme: Aweme?): Boolean {
        return AdCheckHelper.checkAd(aweme)
    }

    override fun isSplashAd(aweme: Aweme?): Boolean {
        // A null Aweme or missing splash info yields false instead of null, so callers always get
        // a Boolean.
        return CommonAdDataBaseUtils.getSplashInfo(aweme)?.isValid() ?: false
    }

    override fun clearSplashInfo(aweme: Aweme?) {
        CommonAdDataBaseUtils.getSplashInfo(aweme)?.clear()
    }

    override fun getAdRawUrl(aweme: Aweme?): String? {
        return when {
            // A non-ad or null Aweme returns an empty string, while an ad whose raw ad is missing
            // returns null, so callers may see either empty value.
            aweme != null && aweme.ad -> AwemeRawAdExtensions.getAwemeRawAd(aweme)?.originalUrl
            else -> ""
        }
    }

    override fun getAdCard(aweme: Aweme?): CardStruct? {
        // Cards are looked up by the string key "5" in the raw ad's card map; a null Aweme, raw ad
        // or map, or no such key, gives null.
        return aweme?.let { AwemeRawAdExtensions.getAwemeRawAd(it) }?.cardInfos?.get("5")
    }

    override fun getAdStatusText(adStatusBy: Int): String {
        // Codes 1 to 4, 6 and 7 have labels; 5 and any other code fall through to an empty string.
        return when (adStatusBy) {
            1 -> "reviewing"
            2 -> "review_reject"
            3 -> "advertiser_confirming"
            4 -> "advertiser_reject"
            6 -> "advertiser_ready"
            7 -> "advertiser_schedule"
            else -> ""
        }
    }

    override fun getAdWebBundle(aweme: Aweme?): Bundle {
        val bundle = AdBundleHelper.createBaseBundle(aweme)

        // The "5" card's URL replaces whatever "url" the base bundle held, and CSS injection is
        // turned off only in that case; an empty or null card URL keeps the base URL.
        AwemeRawAdExtensions.getAwemeRawAd(aweme)?.let { rawAd ->
            rawAd.cardInfos?.get("5")?.let { cardInfo ->
                if (!TextUtils.isEmpty(cardInfo.cardUrl)) {
                    cardInfo.cardUrl?.let { url ->
                        bundle.putString("url", url)
                        bundle.putBoolean("use_css_injection", false)
                    }
                }
            }
        }

        if (AdDialogHelper.shouldShowLoadDialog(aweme)) {
            bundle.putBoolean("show_load_dialog", true)
        }

        return bundle
    }

    override fun getLiveRoomId(aweme: Aweme?): Long {
        // The attached live room wins over the author's room; for example, a room with id 42
        // returns 42 even if the author is live elsewhere, and every missing piece ends in 0.
        return when {
            aweme == null -> 0L
            aweme.liveRoom != null -> aweme.liveRoom?.id ?: 0L
            aweme.author?.isLive == true -> aweme.author?.roomId ?: 0L
            else -> 0L
        }
    }

    override fun getAdCardBundle(aweme: Aweme?): Bundle {
        val bundle = AdBundleHelper.createBaseBundle(aweme)
        val primaryCard = CommonAdDataBaseUtils.getPrimaryCard(aweme)
        val secondaryCard = CommonAdDataBaseUtils.getFallbackCard(aweme)

        // The fallback card is only looked at when no primary card exists; a primary card whose
        // URL fails both checks leaves the base bundle's URL untouched.
        when {
            primaryCard != null -> {
                if (!TextUtils.isEmpty(primaryCard.cardUrl) && AdBundleHelper.needsTypeParam(primaryCard)) {
                    // appendQueryParameter adds to any existing query, so a card URL ending in
                    // "?a=1" becomes "?a=1&type=4".
                    primaryCard.cardUrl?.let { url ->
                        val uri = Uri.parse(url).buildUpon()
                            .appendQueryParameter("type", "4")
                            .build()
                        bundle.putString("url", uri.toString())
                        bundle.putBoolean("use_css_injection", false)
                    }
                } else if (!TextUtils.isEmpty(primaryCard.cardUrl) && primaryCard.cardType == 1001) {
                    bundle.putString("url", primaryCard.cardUrl)
                }
            }
            secondaryCard != null -> {
                if (!TextUtils.isEmpty(secondaryCard.cardUrl) && secondaryCard.cardType == 16) {
                    bundle.putString("url", secondaryCard.cardUrl)
                }
            }
        }

        // This bundle always asks for the load dialog, whatever card was chosen.
        bundle.putBoolean("show_load_dialog", true)
        return bundle
    }

    override fun getLiveRoomAnchorId(aweme: Aweme?): String? {
        return when {
            aweme == null -> {
                // A null Aweme is reported through EnsureManager and still returns an empty
                // string, so callers never get a crash here.
                EnsureManager.ensureNotReachHere("AdDataUtils: aweme is null")
                ""
            }
            else -> {
                val room = getFlexOriginInstance(aweme.liveRoom) as Room?
                val owner = room?.owner

                // The room owner's id is preferred; the author's uid is used only when no owner id
                // exists and the author is live, and an empty uid maps to an empty string.
                when {
                    owner?.idString != null -> room?.owner?.idString
                    aweme.author?.isLive == true -> {
                        if (TextUtils.isEmpty(aweme.author?.uid)) "" else aweme.author?.uid
                    }
                    else -> ""
                }
            }
        }
    }

    override fun hasOfflineAdPage(aweme: Aweme?): Boolean {
        // Every missing link in the chain (not an ad, no raw ad, no card map, no landing card,
        // preload off, no card URL) returns false before any settings are read.
        if (!CommonAdDataBaseUtils.isAd(aweme) || aweme == null) {
            return false
        }

        val rawAd = AwemeRawAdExtensions.getAwemeRawAd(aweme) ?: return false
        if (rawAd.cardInfos == null) {
            return false
        }

        val landingCardInfo = CommonAdDataBaseUtils.getLandingCard(aweme)
        if (landingCardInfo == null || !landingCardInfo.isPreloadEnabled) {
            return false
        }

        val cardUrl = landingCardInfo.cardUrl ?: return false

        var domains: List<String>? = null
        var prefixes: List<String>? = null

        try {
            domains = SettingsReader.get().getAdLandingPageConfig().getDomains()
            prefixes = SettingsReader.get().getAdLandingPageConfig().getPathPrefixes()
        } catch (e: NullValueException) {
            prefixes = null
        }

        if (CollectionUtils.isEmpty(domains) || CollectionUtils.isEmpty(prefixes) || prefixes == null) {
            return false
        }

        // The card URL is tested against every prefix and domain concatenation; for prefix P and
        // domain D the test is whether the URL contains "PD". The return inside forEach is a
        // non-local return from the whole method, so the first match decides the result through
        // the Gecko package check for that domain, even if later pairs would also match.
        for (prefix in prefixes) {
            domains?.forEach { domain ->
                if (cardUrl.contains(buildString { append(prefix).append(domain) })) {
                    return GeckoUtils.hasGeckoPackage(
                        WebOfflineConfig.getInstance().getGeckoAccessKey(),
                        domain
                    )
                }
            }
        }

        return false
    }

    override fun getAdInfoBundle(adInfo: AdInfo?): Bundle? {
        // A null AdInfo yields null here, unlike the other bundle builders, which always return a
        // bundle.
        adInfo ?: return null

        return Bundle().apply {
            // The same ad id is written twice: as a Long under "ad_id" and as its decimal string
            // under "aweme_creative_id".
            putLong("ad_id", adInfo.adId)
            putString("aweme_creative_id", adInfo.adId.toString())
            putString("bundle_download_app_log_extra", adInfo.downloadAppLogExtra)
            putString("group_id", adInfo.groupId.toString())
            putString("ad_type", adInfo.adType)
            putInt("ad_system_origin", adInfo.systemOrigin)

            // Download and app keys are written only when a download URL is present, so web-only
            // ads carry no "bundle_is_from_app_ad" key at all.
            if (!TextUtils.isEmpty(adInfo.downloadUrl)) {
                putString("bundle_download_url", adInfo.downloadUrl)
                putString("bundle_web_url", adInfo.webUrl)
                putBoolean("bundle_is_from_app_ad", true)
                putString("aweme_package_name", adInfo.packageName)
                putString("bundle_download_app_name", adInfo.downloadAppName)
            }

            putString("ad_js_url", SharePrefCache.inst().jsActlogUrl.cache as String?)

            adInfo.aweme?.let { aweme ->
                putString("aweme_id", aweme.aid)

                // "hide_web_button" is written only when a raw ad exists; otherwise the key stays
                // absent rather than false.
                if (AwemeRawAdExtensions.getAwemeRawAd(adInfo.aweme) != null) {
                    val rawAd = AwemeRawAdExtensions.getAwemeRawAd(adInfo.aweme)
                    putBoolean("hide_web_button", rawAd != null && rawAd.isHideWebButton)
                }
            }

            putBoolean("prevent_auto_jump", true)
        }
    }

    override fun getAdCardOpenBundle(aweme: Aweme?, cardKey: String): Bundle {
        val bundle = Bundle()
        // A null Aweme, or an Aweme without a raw ad, returns an empty bundle with no URL.
        aweme ?: return bundle

        AwemeRawAdExtensions.getAwemeRawAd(aweme)?.let { ad ->
            val adId = ad.creativeId
            val logExtra = ad.logExtra
            val downloadUrl = ad.downloadUrl
            val quickAppUrl = ad.quickAppUrl
            val webUrl = ad.webUrl

            // hasCard is true only when the raw ad's card map has an entry for cardKey; without it
            // the URL comes straight from the fallback by ad type.
            val hasCard = CommonAdDataBaseUtils.getRawAd(aweme) != null &&
                    CommonAdDataBaseUtils.getRawAd(aweme)?.cardInfos?.get(cardKey) != null

            val cardUrl = when {
                hasCard -> {
                    val url = when {
                        aweme.ad -> {
                            val card = AwemeRawAdExtensions.getAwemeRawAd(aweme)?.cardInfos?.get(cardKey)
                            if (card != null) {
                                val baseUrl = card.cardUrl
                                when {
                                    // Font scaling adds both "enable_font_scale=1" and the current
                                    // scale to the card URL; otherwise the card URL is used as
                                    // stored.
                                    card.isFontScaleEnabled -> {
                                        appendQueryParams(baseUrl,
                                            hashMapOf(
                                                "enable_font_scale" to "1",
                                                "font_scale" to getFontScale().toString()
                                            )
                                        )
                                    }
                                    else -> baseUrl
                                }
                            } else {
                                null
                            }
                        }
                        else -> null
                    }

                    when {
                        // An empty card URL from an existing card is logged as a "no_card_url"
                        // event under the "draw_ad" tag before the fallback URL is used, so only
                        // that case is reported.
                        !TextUtils.isEmpty(url) -> url
                        else -> {
                            AdLogService.getEventBuilder()
                                .withEvent("draw_ad", "no_card_url", AwemeRawAdExtensions.getAwemeRawAd(aweme), null)
                                .send()
                            buildFallbackUrl(aweme)
                        }
                    }
                }
                else -> buildFallbackUrl(aweme)
            }

            val card = CommonAdDataBaseUtils.getCardByKey(aweme, cardKey)

            // The "type=3" query parameter is added to whichever URL was chosen, including a
            // fallback URL, when the card found by cardKey needs it.
            val finalUrl = when {
                AdBundleHelper.needsTypeParam(card) -> {
                    Uri.parse(cardUrl).buildUpon()
                        .appendQueryParameter("type", "3")
                        .build()
                        .toString()
                }
                else -> cardUrl
            }

            // Card clicks are left to the page when the card is a landing card or reports that it
            // handles clicks itself.
            if (AdBundleHelper.isLandingCard(card) || (card != null && card.handlesCardClick())) {
                bundle.putBoolean("FE_HANDLE_CARD_CLICK", true)
            }

            bundle.putString("url", finalUrl)
            bundle.putLong("ad_id", adId ?: 0L)
            bundle.putString("ad_type", ad.type)
            // "is_live" needs both an awemeType of 101 and a live room whose id is not 0; a
            // missing room counts as not live.
            bundle.putBoolean("is_live", aweme.awemeType == 101 &&
                    aweme.liveRoom?.let { it.id != 0L } ?: false)
            bundle.putInt("ad_system_origin", ad.systemOrigin)
            bundle.putString("ad_js_url", SharePrefCache.inst().jsActlogUrl.cache as String?)
            bundle.putString("aweme_id", aweme.aid)
            bundle.putBoolean("show_load_dialog", false)
            bundle.putString("bundle_download_app_log_extra", logExtra)
            bundle.putString("bundle_download_url", downloadUrl)
            bundle.putString("bundle_web_url", webUrl)
            bundle.putString("bundle_ad_quick_app_url", quickAppUrl)
            bundle.putBoolean("bundle_forbidden_jump", true)
            bundle.putBoolean("hide_web_button", ad.isHideWebButton)
            bundle.putBoolean("bundle_show_download_status_bar", false)

            // "bundle_fix_webview" is left unset for one exact model and brand pair and is set to
            // false on every other device.
            when {
                TextUtils.equals("SM-G9550", Build.MODEL) &&
                        TextUtils.equals("samsung", Build.BRAND.lowercase(Locale.getDefault())) -> {
                    // Samsung specific
                }
                else -> {
                    bundle.putBoolean("bundle_fix_webview", false)
                }
            }

            val preloadService = AdLandPagePreloadServiceImpl.getPreloadService()
            // A missing preload service or channel name becomes an empty string, so
            // "preload_channel_name" is always present.
            val channelName = preloadService?.getChannelName(ad) ?: ""

            bundle.putString("preload_channel_name", channelName)
            bundle.putInt("preload_web_status", ad.preloadWebStatus)
            bundle.putString("commerce_enter_from", "feedad")

            // Card preload and the JS calculation flag are written only when a card exists for
            // cardKey.
            card?.let { cardInfo ->
                bundle.putBoolean("bundle_enable_card_preload", cardInfo.isPreloadEnabled)
                bundle.putBoolean("disable_js_calculate", true)
            }

            // Any one condition hides the close button: close button type 1 or 2, a landing info
            // object, or a landing card.
            val shouldHideClose = when {
                ad.closeButtonType == 2 || ad.closeButtonType == 1 -> true
                ad.landingInfo != null -> true
                AdBundleHelper.isLandingCard(card) -> true
                else -> false
            }

            bundle.putBoolean("should_hide_close_btn", shouldHideClose)
            bundle.putBoolean("prevent_auto_jump", true)
            bundle.putString("aweme_group_id", ad.groupId.toString())

            // Tracking URLs are sent as a JSON array string, for example two URLs a and b become
            // ["a","b"]; a missing or empty list leaves "track_url_list" unset.
            ad.clickTrackUrlList?.let { trackUrlList ->
                val urlList = trackUrlList.urlList
                when {
                    urlList != null && !CollectionUtils.isEmpty(urlList) -> {
                        val jsonArray = JSONArray()
                        urlList.forEach { url ->
                            jsonArray.put(url)
                        }
                        val urlString = jsonArray.toString()
                        when {
                            urlString != null -> bundle.putString("track_url_list", urlString)
                        }
                    }
                }
            }
        }

        return bundle
    }

    private fun buildFallbackUrl(aweme: Aweme?): String? {
        // The fallback follows the ad type: "form" and "web" use the ad and web URLs, "app" the
        // app URL, and any other type, including null, an empty string.
        return when {
            TextUtils.equals(AdBundleHelper.getAdType(aweme), "form") -> {
                AdBundleHelper.getAdUrl(aweme)
            }
            TextUtils.equals(AdBundleHelper.getAdType(aweme), "app") -> {
                CommonAdDataBaseUtils.getAppUrl(aweme)
            }
            TextUtils.equals(AdBundleHelper.getAdType(aweme), "web") -> {
                AdBundleHelper.getWebUrl(aweme)
            }
            else -> ""
        }
    }

    override fun fillAdBundle(context: Context?, bundle: Bundle, aweme: Aweme?): Bundle {
        AdBundleHelper.fillBundle(context, bundle, aweme)
        return bundle
    }

    override fun fillAdExtras(context: Context?, bundle: Bundle, aweme: Aweme?): Bundle {
        AdBundleHelper.fillExtras(context, bundle, aweme)
        return bundle
    }

    override fun putFakeAdFlags(context: Context?, bundle: Bundle, aweme: Aweme?): Bundle {
        // These flags are written without looking at the context or Aweme, so any bundle passed in
        // is marked as a fake ad opened from source 1.
        bundle.putInt("bundle_app_ad_from", 1)
        bundle.putBoolean("bundle_is_ad_fake", true)
        return bundle
    }

    override fun putRequestUrlFlag(context: Context?, bundle: Bundle, aweme: Aweme?): Bundle {
        // Request URL control and the Aweme id are added only for Awemes that carry a raw ad;
        // otherwise the bundle is returned unchanged.
        if (AwemeRawAdExtensions.getAwemeRawAd(aweme) != null) {
            bundle.putString("aweme_id", aweme?.aid)
            bundle.putBoolean("control_request_url", true)
        }
        return bundle
    }

    override fun putLynxLandingPageParams(context: Context?, ad: AwemeRawAd?, bundle: Bundle): Bundle {
        // Nothing is written unless an ad container implementation exists and Lynx settings enable
        // this ad, so non-Lynx ads get the bundle back unchanged.
        when {
            AdContainerServiceProvider.getIMPL() != null &&
                    IAdLandPageService.get().getLynxSettings().isLynxEnabled(ad) -> {
                bundle.putBoolean("is_lynx_landing_page", true)
                bundle.putBoolean("hide_nav_bar", true)
                bundle.putBoolean("hide_status_bar", false)
                bundle.putBoolean("should_full_screen", false)

                val channelNames = ad?.nativeSiteConfig?.channelNames
                val channelName = when {
                    // Only the first configured channel name is used; a missing or empty list
                    // gives an empty name.
                    CollectionUtils.isEmpty(channelNames) -> ""
                    else -> channelNames?.firstOrNull() ?: ""
                }

                bundle.putString("lynx_channel_name", channelName)

                val siteUrl = ad?.nativeSiteConfig?.siteUrl
                val uri = Uri.parse(siteUrl)

                // getQueryParameter is only valid on hierarchical URIs and throws on opaque ones
                // such as "mailto:x", so the query reads are guarded by this check.
                if (uri.isHierarchical) {
                    bundle.putString("bundle_origin_url", uri.getQueryParameter("fallback_url"))

                    if (TextUtils.equals(uri.getQueryParameter("async_layout"), "1")) {
                        // With async_layout=1, exact measure specs are preset for the whole screen
                        // width and the height minus the status bar; for example, a 2400 px screen
                        // with an 80 px status bar gives a 2320 px height spec.
                        bundle.putInt("lynx_preset_width_spec",
                            View.MeasureSpec.makeMeasureSpec(
                                UIUtils.getScreenWidth(context),
                                View.MeasureSpec.EXACTLY
                            )
                        )
                        bundle.putInt("lynx_preset_height_spec",
                            View.MeasureSpec.makeMeasureSpec(
                                UIUtils.getScreenHeight(context) - StatusBarUtil.getStatusBarHeight(),
                                View.MeasureSpec.EXACTLY
                            )
                        )
                        bundle.putBoolean("preset_safe_point", true)
                        // The rendering thread strategy is stored as its numeric id so it can
                        // travel inside the Bundle.
                        bundle.putInt("thread_strategy", ThreadStrategyForRendering.PART_ON_LAYOUT.id())
                    }
                }
            }
        }
        return bundle
    }

    companion object {
        @JvmField
        @Volatile
        var instance: AdDataUtilsServiceImpl? = null

        // Prefers a registered service and falls back to the local singleton.
        @JvmStatic
        fun get(): IAdDataUtilsService {
            // The lookup is done on every call; the local singleton is only created when no
            // service is registered.
            val service = ServiceLocator.getService(IAdDataUtilsService::class.java, false)
            if (service != null) {
                return service as IAdDataUtilsService
            }
            return getDefaultInstance()
        }

        // The same lookup as get(), under the name some callers use.
        @JvmStatic
        fun getInstance(): IAdDataUtilsService = get()

        @JvmStatic
        fun getDefaultInstance(): AdDataUtilsServiceImpl {
            // Double-checked locking: the unlocked check avoids taking the lock once the instance
            // exists, and the second check inside the lock stops two threads from each creating
            // one.
            if (instance == null) {
                synchronized(AdDataUtilsServiceImpl::class.java) {
                    if (instance == null) {
                        instance = AdDataUtilsServiceImpl()
                    }
                }
            }
            return instance!!
        }
    }
}
