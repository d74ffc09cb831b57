/*
 * Collects monitoring data for one nearby settings request into a single ApiMonitor and then
 * finishes it as a success or a failure. reportRequest is expected to run first: it records the
 * request-side fields and stores pageType, which the enter_from lookup in both report methods
 * reads. onResponse routes to reportSuccess and onError to reportFailure, and each finishes the
 * monitor with status "1" or "0". startTime is fixed when the object is constructed, so
 * total_request_time measures from construction to the report call, not from the moment the
 * request was sent.
 */
package com.ss.android.ugc.aweme.bizmodule.diamond.api

import X.ApiMonitor
import X.ElementReporter
import X.EnterInfoProvider
import X.ErrorInfo
import X.FullScreenChecker
import X.LocationPermissionChecker
import X.LynxDiamondChecker
import X.MallState
import X.NearbyInterceptorHolder
import X.NearbyPageTypeParser
import X.NearbyRequestInfo
import X.NearbyUndertakeRegistry
import X.OfflineStateUtil
import X.ParamType
import X.SkylightSwitch
import X.errorInfo
import X.orDefault
import X.record
import android.os.SystemClock
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.ability.EzHomePage
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper

class NearbySettingMonitor(
    requestId: Long
) : INearbyDiamondRequestor.INearbyDiamondRequestListener {

    /**
     * One monitor accumulates category fields across reportRequest and the later report call, so
     * any field set before finish goes out with that request's report.
     */
    private val monitor = ApiMonitor("nearby_setting_request_monitor")

    /**
     * elapsedRealtime is monotonic, so changes to the wall clock cannot distort the measured
     * duration.
     */
    private val startTime = SystemClock.elapsedRealtime()//记录请求开始时间

    /**
     * Stays TAB_NEARBY until reportRequest overwrites it; if a response arrives without that call,
     * enter_from is looked up for the default page.
     */
    private var pageType = NearbyPageType.TAB_NEARBY

    override fun onResponse(response: NearbySettingResponse) {
        reportSuccess(response)
    }

    override fun onError(e: Exception) {
        reportFailure(e)
    }


    /**
     * Finishes with status "0" and a blank request id; when no exception is given, an ErrorInfo
     * with the code "unknown_error" is reported in its place.
     */
    fun reportFailure(e: Exception?) {
        val retry = NearbyInterceptorHolder.retryInterceptor?.retryFlag ?: false
        val totalTime = SystemClock.elapsedRealtime() - startTime
        val connectInterceptor = NearbyInterceptorHolder.connectInterceptor

        // A missing page ability counts as not being on the nearby tab.
        val inNearbyTab = (EzHomePage.getIMFPageAbility()?.onNearByPage()
            ?: false)
        monitor.putAll(connectInterceptor.connectParams, ParamType.CATEGORY)
        monitor.set("total_request_time", totalTime.toString(), ParamType.CATEGORY)
        monitor.set("in_nearby_tab", if (inNearbyTab) "1" else "0", ParamType.CATEGORY)
        monitor.set(
            "enter_from",
            EnterInfoProvider.enterInfo(pageType)?.previousEnter()?.fromPage().orDefault(""),
            ParamType.CATEGORY
        )
        val mallState = MallState.state
        // Only mall states 1 and 2 map to "1"; every other value, including other positive ones,
        // maps to "0".
        monitor.record("mall_state", if (mallState == 1 || mallState == 2) "1" else "0")

        monitor.finish(
            "",
            "0",
            if (e != null) e.errorInfo() else ErrorInfo("unknown_error", ""),
            retry
        )
    }

    /**
     * With a null info, every field falls back to a default: not a cold launch, empty strings,
     * source and mode 0, and page type TAB_NEARBY.
     */
    fun reportRequest(info: NearbyRequestInfo?) {
        val isColdLaunch = info?.isColdLaunch ?: false
        val cityCode = info?.cityCode ?: ""
        val roamCityName = info?.roamCityName ?: ""
        val diamondUndertakeMessage = info?.diamondUndertakeMessage ?: ""
        val requestSource = info?.requestSource ?: 0
        val requestStrategy = info?.requestMode ?: 0
        pageType = info?.pageType ?: NearbyPageType.TAB_NEARBY

        val hasDiamond = diamondUndertakeMessage.isNotEmpty()
        monitor.record("page_type", NearbyPageTypeParser.parse(pageType))
        // "type" encodes a cold launch as "1" and a warm one as "2", while is_cold_launch below
        // uses "1" and "0" for the same flag.
        monitor.record(
            "type", if (isColdLaunch) {
                "1"
            } else {
                "2"
            }
        )

        val isLynxDiamond = if (LynxDiamondChecker.isLynx(pageType)) "1" else "0"
        monitor.set("is_lynx_diamond", isLynxDiamond, ParamType.CATEGORY)
        val skylightStyle = NearbyInterceptorHolder.skylightStyle(pageType)
        monitor.set("skylight_style", skylightStyle.toString(), ParamType.CATEGORY)
        monitor.set("city_code", cityCode, ParamType.CATEGORY)
        monitor.set(
            "location_permission",
            if (LocationPermissionChecker.hasPermission()) "1" else "0",
            ParamType.CATEGORY
        )

        monitor.set("is_full_screen", if (FullScreenChecker.isFullScreen()) "1" else "0", ParamType.CATEGORY)
        monitor.set("roam_city_name", roamCityName, ParamType.CATEGORY)
        // The skylight config is looked up separately for each field, and a missing config leaves
        // that field at its orDefault fallback.
        monitor.set(
            "bubble_type_category",
            SkylightSwitch.config(pageType)?.bubbleType.orDefault(""),
            ParamType.CATEGORY
        )

        monitor.set(
            "notice_category",
            SkylightSwitch.config(pageType)?.noticeCategory.orDefault(""),
            ParamType.CATEGORY
        )

        monitor.set("has_diamond_message", if (hasDiamond) "1" else "0", ParamType.CATEGORY)
        monitor.set("diamond_undertake_message", diamondUndertakeMessage, ParamType.CATEGORY)
        monitor.set(
            "is_cold_launch",
            if (isColdLaunch) {
                "1"
            } else {
                "0"
            },
            ParamType.CATEGORY
        )

        monitor.set("request_source", requestSource.toString(), ParamType.CATEGORY)
        monitor.set("nearby_request_mode", requestStrategy.toString(), ParamType.CATEGORY)
        // request_time is a wall-clock timestamp in milliseconds, unlike the elapsedRealtime
        // duration used for total_request_time.
        monitor.set("request_time", System.currentTimeMillis().toString(), ParamType.CATEGORY)

        val offlineState = OfflineStateUtil.offlineState()
        monitor.set("offline_state", offlineState.toString(), ParamType.CATEGORY)
        monitor.set("offline_state_expiration", OfflineStateUtil.expiration().toString(), ParamType.CATEGORY)


        // The scene is remapped only while an offline message exists; for example, scene 3 reports
        // 1, scenes 1 and 2 both report 2, and any unlisted scene reports 0.
        val offlineScene = if (OfflineStateUtil.getCurrentMsg() != null) {
            //offline_scene 有数值代表有offline数据
            val state = OfflineStateUtil.offlineScene
            when (state) {
                3 -> 1
                1, 2 -> 2
                4 -> 3
                5 -> 4
                else -> 0
            }
        } else {
            0
        }
        monitor.set("offline_scene", offlineScene.toString(), ParamType.CATEGORY)


        // The guide info is written only when undertake is enabled for the page and both the
        // manager and its list are non-null; otherwise the key is left unset.
        if (SkylightSwitch.hasUndertake(pageType)) {
            NearbyUndertakeRegistry
                .manager(pageType)?.guideInfoList()?.let {
                    monitor.set("nearby_guide_tans_info_type", it.toString(), ParamType.CATEGORY)
                }
        }

    }


    fun reportSuccess(response: NearbySettingResponse?) {

        val connectInterceptor = NearbyInterceptorHolder.connectInterceptor
        // The impression id from logPb serves as the request id, and an empty string is used when
        // any part of that chain is null.
        val requestId = if (response?.logPb?.imprId != null) response?.logPb?.imprId!! else ""

        val hasLifeServiceEntrance = if (response?.hasLifeServiceEntrance == true) "1" else "0"
        val retry = NearbyInterceptorHolder.retryInterceptor?.retryFlag ?: false
        val totalTime = SystemClock.elapsedRealtime() - startTime
        val inNearbyTab = EzHomePage.getIMFPageAbility()?.onNearByPage()
            ?: false
        monitor.putAll(connectInterceptor.connectParams, ParamType.CATEGORY)


        // The count and ids combine the native diamond list with the Lynx list; for example,
        // native ids 5 and 7 plus Lynx id 9 give diamond_card_num "3" and diamond_card_id "5,7,9".
        var diamondCardCount = 0
        val diamondCardIds = mutableListOf<String>()
        if (response != null) {
            response.diamond?.let { diamond ->
                diamondCardCount = diamond.size
                diamondCardIds.addAll(diamond.map { it.id.toString() })
            }
            if (response.mLynxDiamonds != null) {
                // The ElementReporter call fires whenever the Lynx list is non-null, even when it
                // is empty, before its cards are counted.
                ElementReporter.report(
                    12,
                    "unexpected_reach",
                    "NearbySettingMonitor#getMobDiamondParams",
                    null,
                    null
                )
                diamondCardCount += response.mLynxDiamonds.size
                diamondCardIds.addAll(response.mLynxDiamonds.map { it.id.toString() })
            }
        }

        val diamondCardNum = diamondCardCount.toString()
        val diamondCardId = diamondCardIds.joinToString(",")

        monitor.putAll(
            mutableMapOf<String, String>().apply {
                this.put("diamond_card_num", diamondCardNum)
                this.put("diamond_card_id", diamondCardId)
            },
            ParamType.CATEGORY
        )
        monitor.set("total_request_time", totalTime.toString(), ParamType.CATEGORY)
        // has_diamond_data comes from the life-service entrance flag, not from the card count
        // computed above.
        monitor.set("has_diamond_data", hasLifeServiceEntrance, ParamType.CATEGORY)
        val cardType = offlineCardType(response)
        monitor.set("offline_card_type", cardType.toString(), ParamType.CATEGORY)
        // Writes shared state in OfflineStateUtil: any non-zero card type marks an offline card as
        // present.
        OfflineStateUtil.hasOfflineCard = cardType != 0
        val diamondDsl = response?.diamondDsl
        val exposeState = exposeState(response, diamondDsl)
        monitor.set("has_diamond_expose_data", exposeState, ParamType.CATEGORY)

        monitor.set("in_nearby_tab", if (inNearbyTab) "1" else "0", ParamType.CATEGORY)
        monitor.set(
            "enter_from",
            EnterInfoProvider.enterInfo(pageType)?.previousEnter()?.fromPage().orDefault(""),
            ParamType.CATEGORY
        )
        monitor.record("diamond_card_list", response?.extraInfo()?.cardList()?.toString())
        response?.diamondControlInfo?.let {
            monitor.record("top_card_type", it.topCardType.toString())
        }

        // Finishes with status "1" and no error; the retry flag is read from the retry
        // interceptor, as in reportFailure.
        monitor.finish(
            requestId,
            "1",
            null,
            retry
        )


        CrashlyticsWrapper.log(
            4, "NearbySettingMonitor", StringBuilderCache.release(StringBuilderCache.get().apply {
                // The labels are appended without separators, so each value runs directly into the
                // next label in the log line.
                append("request_id: ").append(requestId).append("diamond_card_list: ")
                append(response?.extraInfo()?.cardList().toString())
                append("has_diamond_expose_data: ").append(exposeState)
            })
        )
    }

    /**
     * The DSL string is checked first, and the poi-style markers win over the mall markers; a DSL
     * that contains both "top_poi_card" and "top_mall" therefore yields 2. Only when the DSL
     * matches neither group are the Lynx card schemas scanned.
     */
    private fun offlineCardType(response: NearbySettingResponse?): Int {
        if (response == null) {
            return 0
        }

        //钻石卡片的类型上报
        val diamondDsl = response.diamondDsl
        if (!diamondDsl.isNullOrEmpty()) {
            if (diamondDsl!!.contains("diamond_shop_card")
                || diamondDsl.contains("life_trans_poi_card")
                || diamondDsl.contains("top_poi_card")
            ) {
                //商详卡
                return 2
            } else if (diamondDsl.contains("nearby_mall_poi_card")
                || diamondDsl.contains("diamond_mall_card")
                || diamondDsl.contains("nearby_diamond_mall_style_2")
                || diamondDsl.contains("life_trans_mall")
                || diamondDsl.contains("top_mall")
            ) {
                //橱窗卡
                return 1
            }
        }

        //判断运营卡片类型
        if (!response.mLynxDiamonds.isNullOrEmpty()) {
            // Cards are scanned in list order, and the first card whose schema matches decides the
            // result; cards with a null schema are skipped.
            for (card in response.mLynxDiamonds) {
                val schema = card.schema
                if (schema != null) {
                    // Because "top_mall" also matches any schema containing "top_mall_card_new",
                    // the checks for 1 succeed whenever "top_mall" appears and "top_poi_card" does
                    // not.
                    if (schema.contains("top_poi_card")) {
                        return 2
                    } else if (schema.contains("top_mall_card_new")
                        || schema.contains("top_mall")
                    ) {
                        return 1
                    }
                }

            }
            return 0
        }
        return 0
    }

    //是否有暴露数据
    private fun exposeState(response: NearbySettingResponse?, diamondDsl: String?): String {
        if (!diamondDsl.isNullOrEmpty())
            when {
                // Both the plain and the backslash-escaped forms are matched, so expose data is
                // found whether the DSL holds it directly or nested as an escaped JSON string.
                diamondDsl.contains("\"expose_raw_data\":\"{") || diamondDsl.contains("\\\"expose_raw_data\\\":\\\"{") -> {
                    return "1"
                }
                diamondDsl.contains("\"expose_raw_data\":\"[") || diamondDsl.contains("\\\"expose_raw_data\\\":\\\"[") -> {
                    return "2"
                }
            }
        if (response?.mLynxDiamonds != null) {
            for (card in response.mLynxDiamonds) {
                // Only type-6 cards with a non-null id are inspected, and only the unescaped
                // object form is matched, so an array form inside card_data never yields "2".
                if (card.id != null && card.type == 6) {
                    val cardData = card.card_data
                    if (cardData != null) {
                        if (cardData.contains("\"expose_raw_data\":\"{")) {
                            return "1"
                        }
                    }
                }
            }
        }
        return "0"
    }
}
