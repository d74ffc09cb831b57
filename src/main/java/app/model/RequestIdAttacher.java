/*
 * Stamps every item of a fetched feed list with the list's request id. It also registers each
 * item's position with RequestIdService, under a key made of the item's aid followed by this
 * attacher's index. Ordinary items are first passed through AwemeService.updateAweme, and the
 * returned instance replaces the original in the list. Live items that are not ads, and shopping
 * card items, keep their own instance. The list is changed in place and returned.
 */
package app.model;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.awemeservice.AwemeService;
import com.ss.android.ugc.aweme.awemeservice.RequestIdService;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.FeedItemList;
import com.ss.android.ugc.aweme.feed.model.LogPbBean;
import com.ss.android.ugc.aweme.feed.plato.common.fullfeed.template.data.FullFeedReqeust;
import com.ss.android.ugc.aweme.utils.CollectionEmptyTypeExtKt;
import com.ss.android.ugc.aweme.utils.NullableExtensionsKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public final class RequestIdAttacher implements FeedItemProcessor {
    public final int index;

    public FeedItemList attachRequestIds(FeedItemList feedItemList, FullFeedReqeust fullFeedReqeust) {
        CheckNpeV2.throwNpe2(feedItemList, fullFeedReqeust, 0, 0);
        List<Aweme> itemsP = feedItemList.getItemsP();
        if (itemsP != null) {
            CollectionEmptyTypeExtKt.compactInPlaceMutable(itemsP);
            LogPbBean logPbP = feedItemList.getLogPbP();
            // If the log_pb or its impr id is missing, atLeastEmptyString turns the value into a
            // non-null string, so every item still gets a request id.
            String requestId = NullableExtensionsKt.atLeastEmptyString(logPbP != null ? logPbP.imprId : null);
            if (itemsP.size() != 0) {
                int size = itemsP.size();
                for (int i = 0; i < size; i++) {
                    Aweme aweme = itemsP.get(i);
                    if (aweme != null) {
                        aweme.setRequestIdP(requestId);
                        // && binds tighter than ||, so this reads as (live and not an ad) or
                        // shopping card.
                        if (aweme.isLive() && !aweme.getAd() || aweme.isShoppingCardAweme()) {
                            // The key is the aid followed directly by the index with no separator.
                            // For example, aid "123" and index 4 give "1234". The position i is
                            // read after the list was compacted.
                            RequestIdService.getInstance().setRequestIdAndIndex(StringBuilderCache.release(StringBuilderCache.get().append(aweme.aid).append(this.index)), requestId, i);
                            itemsP.set(i, aweme);
                        } else {
                            Aweme updateAweme = AwemeService.getInstance().updateAweme(aweme);
                            // If updateAweme returns null, the item keeps its original instance
                            // and no request id or index is registered for it.
                            if (updateAweme != null) {
                                RequestIdService.getInstance().setRequestIdAndIndex(StringBuilderCache.release(StringBuilderCache.get().append(updateAweme.aid).append(this.index)), requestId, i);
                                itemsP.set(i, updateAweme);
                            }
                        }
                    }
                }
            }
        }
        return feedItemList;
    }

    public RequestIdAttacher(int index) {
        this.index = index;
    }
}
