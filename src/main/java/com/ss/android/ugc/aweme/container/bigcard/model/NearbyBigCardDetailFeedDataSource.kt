/*
 * Loads one page of nearby feed items for a big-card detail view. loadAwemes picks an init or
 * load-more type from the load type and the shared loadCount, and gathers the city name and city
 * bean from NearbyCityCache for the page type. It serializes the extra params with the counter
 * advanced, calls the Retrofit API and unwraps the response with get(). loadCount persists across
 * calls, so the order of calls decides the request type.
 */
package com.ss.android.ugc.aweme.container.bigcard.model

import X.FeedLoadType
import X.LoadType
import X.NearbyCityCache
import X.NearbyDetailParams
import X.NearbyExtraParams
import X.NearbyPageConfigProvider
import X.NearbyRequestIds
import X.NearbySessionIds
import X.NearbyTabHelper
import com.ss.android.ugc.aweme.container.bigcard.api.NearbyBigCardApi
import com.ss.android.ugc.aweme.detail.ultra.context.AbsDataSource
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.FeedItemList
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import com.ss.android.ugc.aweme.location.SimpleLocationHelper
import com.ss.android.ugc.aweme.utils.GsonUtil
import java.util.concurrent.atomic.AtomicInteger

class NearbyBigCardDetailFeedDataSource(val feedParams: NearbyDetailParams) : AbsDataSource() {
    /**
     * Starts at 1, so the first non-refresh call is sent as INIT; it advances only when
     * extraParams() is non-null, otherwise every call keeps seeing 1 and stays INIT.
     */
    val loadCount = AtomicInteger(1)

    override val isShowRefresh: Boolean
        get() = true

    override suspend fun loadAwemes(
        loadType: LoadType,
        call: Map<String, Any?>?
    ): List<Aweme> {
        // Decided before the extra params advance the counter
        val feedLoadType =
            if (loadType != LoadType.REFRESH && loadCount.get() != 1) FeedLoadType.LOAD_MORE.type else FeedLoadType.INIT.type
        // A null or empty cached name falls back to the default city for the same page type.
        val cityName = NearbyCityCache.getCityName(feedParams.pageType)
            .takeUnless { it.isNullOrEmpty() } ?: NearbyCityCache.getDefaultCityName(feedParams.pageType)
        val cityData = NearbyCityCache.getCityBean(feedParams.pageType)
        // getAndAdd passes the current value and then increments, e.g. the first call builds with
        // 1 and the next call reads 2 and becomes LOAD_MORE.
        val request = feedParams.extraParams()?.let {
            GsonUtil.toJson(NearbyExtraParams.build(it, loadCount.getAndAdd(1)))
        }
        // A null page type falls back to TAB_NEARBY here and again for the page type name below.
        val buildPageUrl =
            NearbyPageConfigProvider.configFor(feedParams.pageType ?: NearbyPageType.TAB_NEARBY).pageName
        val sessionId = NearbySessionIds.sessionId()
        val api: NearbyBigCardApi.RetrofitApi = NearbyBigCardApi.apiLazy.value

        // The location flag is sent as 1 when location is enabled, else 0.
        val result: FeedItemList = api
            .fetchNearbyFeedForInner(
                feedLoadType,
                6,
                if (SimpleLocationHelper.isLocationEnabled()) 1 else 0,
                request,
                cityName,
                cityData?.name,
                NearbyCityCache.getCityBean(feedParams.pageType)?.roamCityCode,
                buildPageUrl,
                NearbyRequestIds.requestId(),
                (feedParams.pageType ?: NearbyPageType.TAB_NEARBY).pageTypeName(),
                feedParams.searchSource(),
                NearbyTabHelper.getCityParam(feedParams.pageType),
                feedParams.enterFrom,
                null,
                feedParams.cityKey(),
                feedParams.pageSession(),
                sessionId
            ).get()

        // Null items yield an empty list rather than null.
        return result.itemsNotNull ?: emptyList()
    }
}
