/*
 * Builds an interest-feed request from a detail extension's cursors, injected extra info and
 * permission state, runs it, and on success writes the cursors and hasMore back into the extension
 * and tags each item with log and request-id data. Because the cursors are written back, each load
 * pages on from the previous one. refreshPager notifies the pager component, but only for
 * load-more.
 */
package kotlin.coroutines.jvm.internal

import X.FeedExperimentHolder
import X.FeedIdGenerator
import X.FeedRequestFactory
import X.FeedRequestParams
import X.FeedResponseHandler
import X.FeedStringUtils

import com.bytedance.retrofit2.SsResponse
import com.ss.android.ugc.aweme.adaptation.AdaptationManager
import com.ss.android.ugc.aweme.awemeservice.RequestIdService
import com.ss.android.ugc.aweme.awemeservice.api.IRequestIdService
import com.ss.android.ugc.aweme.contact.api.ContactService
import com.ss.android.ugc.aweme.detail.ultra.component.arch.ViewPagerFragmentComponent
import com.ss.android.ugc.aweme.detail.ultra.component.arch.anim.enter.EnterAnimComponent
import com.ss.android.ugc.aweme.feed.LogPbManager
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.FeedItemList
import com.ss.android.ugc.aweme.interest.tab.detail.CommonInterestDetailDataExtension
import com.ss.android.ugc.aweme.utils.atLeastEmpty
import com.ss.android.ugc.aweme.utils.atLeastEmptyString
import com.ss.android.ugc.aweme.utils.permission.PermissionStateUtils

import java.util.HashMap

suspend fun loadInterestFeed(
    target: CommonInterestDetailDataExtension,
    isLoadMore: Boolean,
): List<Aweme> {
    // This info feeds the extra, cursor, group and flag fields below.
    val info = target.injectData?.extraInfo.atLeastEmpty()
    val builder =
        FeedRequestParams(0).apply {
            maxCursor = target.maxCursor
            minCursor = target.minCursor
            pageSize = 12
            requestId = FeedIdGenerator.generateId()
            // With the experiment on and in its alternative arm, address-book and location state
            // are wrapped in lazy and read only when evaluated; otherwise they are read now.
            if (FeedExperimentHolder.config.value.isEnabled && FeedExperimentHolder.config.value.isAlternative) {
                lazyAddressParam = lazy { ContactService.permissionService.addressAccessBook }
                lazyLocationParam = lazy { PermissionStateUtils.getLocationPermissionParam() }
            } else {
                addressBook = ContactService.permissionService.addressAccessBook
                locationPermission = PermissionStateUtils.getLocationPermissionParam()
            }
            adaptBottom = if (AdaptationManager.getInstance().shouldAdaptingBottomFromSp()) 1 else 0
            feedType = 0
            extraParams = FeedStringUtils.extractExtra(info)
            awemeId = target.injectData?.aweme?.aid
            cursor = FeedStringUtils.parseInfo(info).lastId
            groupId = FeedStringUtils.extractGroup(info)
            extraFlag = FeedStringUtils.extractFlag(info)
            sortIndex = target.sortIndex
            // Offset of the last loaded item: 12 loaded items give 11, no feed context gives 0,
            // and an empty context gives -1.
            itemOffset = target.detailFeedContext.feedContextNullable?.feedDataContext()?.let { it.getItemCount() - 1 } ?: 0
            pageIndex = 0
            skipCache = false
            params =
                HashMap<String, Any>().apply {
                    target.interestPoint?.let { put("interest_point", it) }
                    // Example: ids [3, 7, 9] give "3,7,9"; no ids give an empty string.
                    val ids = target.placeIds.ids
                    put(
                        "interest_place_items",
                        StringBuilder().apply {
                            // Comma-separated, no trailing separator
                            ids.forEachIndexed { index, id ->
                                append(id)
                                if (index != ids.size - 1) {
                                    append(",")
                                }
                            }
                        }.toString(),
                    )
                }
            // Load-more uses scene 1 and mode 1, a fresh load uses scene 2 and mode 4.
            if (isLoadMore) {
                sceneType = 1
                mode = 1
            } else {
                sceneType = 2
                mode = 4
            }
        }
    val response: SsResponse<FeedItemList> =
        FeedRequestFactory.createRequest(target.apiLazy.value, builder, "homepage_square").execute()
    // The handler runs before the success check, so it also sees failed responses.
    FeedResponseHandler.handle(builder, response)
    // Only an HTTP success with status code 0 updates the extension; otherwise the old cursors and
    // hasMore stay, so a retry requests the same page.
    if (response.isSuccessful && response.body().statusCodeP == 0) {
        target.maxCursor = response.body().maxCursor
        target.minCursor = response.body().minCursor
        target.hasMore = response.body().isHasMore
        // Log data is registered under its impression id, and every item gets that id as its
        // request id.
        response.body().logPbP?.let { LogPbManager.getInstance().putAwemeLogPbData(it.imprId, it) }
        response.body().getItemsNotNull()?.let {
            it.forEach { aweme ->
                aweme.requestIdP = response.body().logPbP?.imprId
                aweme.logPb = response.body().logPbP
            }
        }
        // Keys are the aid plus "0", so aid "123" becomes "1230", and the index is the item's
        // position in this page; this must follow the loop above that sets requestIdP.
        val idService: IRequestIdService = RequestIdService.getService()
        response.body().getItemsNotNull()?.let {
            it.forEachIndexed { index, aweme ->
                idService.setRequestIdAndIndex(
                    aweme.aid.atLeastEmptyString() + "0",
                    aweme.requestIdP,
                    index,
                )
            }
        }
    }
    // Items are returned whenever a body exists, even if the status check failed and nothing was
    // updated.
    return response.body()?.getItemsNotNull() ?: emptyList()
}

suspend fun refreshPager(
    target: EnterAnimComponent,
    isLoadMore: Boolean,
) {
    // Only load-more notifies the pager, and the cast throws if the component is missing or of
    // another type.
    if (isLoadMore) {
        (
            target.context.getComponent(ViewPagerFragmentComponent::class)
                as ViewPagerFragmentComponent
        ).notifyPagerChanged()
    }
}
