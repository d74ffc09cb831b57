/*
 * Holds three one-argument lambda bodies for a feed panel of rated goods and picks one by kind.
 * Kind 0 turns an index into a panel position and selects it. Kind 1 requests a page of rates for
 * the current FeedListState and subscribes callbacks to the result. Kind 2 folds a loaded FeedPage
 * into a new FeedListState. The meaning of flag depends on the kind: in kind 0 it means the index
 * points into the food list and must be mapped to a video; in kinds 1 and 2 it means the next page
 * is continued and appended rather than loaded from the start.
 */
package kotlin.jvm.internal;

import X.FeedItem2;
import X.FeedListState;
import X.FeedPage;
import X.FeedPanelCallback;
import X.FeedPanelListener;
import X.FoodItem;
import X.ListState2;
import X.RatePageInfo;

import Y.AConsumerS18S0210000_8;
import Y.AConsumerS51S0100000_8;

import android.content.Context;

import com.bytedance.ies.dmt.ui.toast.DmtToast;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.poi.detail.bottom.PoiTradeGoodsDouFeedPanel;
import com.ss.android.ugc.aweme.poi.model.PoiTradeGoodsFoodsRecommendListModel;
import com.ss.android.ugc.aweme.poi.rate.viewmodel.PoiSpuRateListViewModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS35S0210000_8 extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public Object first;
    public Object second;
    public boolean flag;

    public ALambdaS35S0210000_8(Object obj, Object obj2, boolean z, int i) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
    }

    /**
     * When flag is set, the index picks a FoodItem, and that item's aweme id is searched for in
     * the model's aweme list. The first match's position is selected and true is returned; an
     * index past the food list, or no match, shows a toast and returns false. For example, index 2
     * whose aweme id matches the fourth video selects position 3. When flag is not set, the index
     * is forwarded as-is.
     */
    public static final Object selectItem(ALambdaS35S0210000_8 lambda, Object obj) {
        if (lambda.flag) {
            PoiTradeGoodsFoodsRecommendListModel poiTradeGoodsFoodsRecommendListModel = (PoiTradeGoodsFoodsRecommendListModel) lambda.first;
            if (((Number) obj).intValue() < poiTradeGoodsFoodsRecommendListModel.foodList.size()) {
                FoodItem foodItem = poiTradeGoodsFoodsRecommendListModel.foodList.get(((Number) obj).intValue());
                List<Aweme> awemes = poiTradeGoodsFoodsRecommendListModel.awemeList;
                CheckNpeV2.throwNpe2(foodItem, awemes, 0, 0);
                int i = 0;
                // The loop walks a copy of awemeList, and i counts the position of each video, so
                // the position passed to the listener follows awemeList order.
                Iterator iterator = new ArrayList(awemes).iterator();
                while (iterator.hasNext()) {
                    int i2 = i + 1;
                    if (Intrinsics.areEqual(((Aweme) iterator.next()).aid, foodItem.getAwemeId())) {
                        if (i >= 0) {
                            FeedPanelListener feedPanelListener = ((PoiTradeGoodsDouFeedPanel) lambda.second).panelListener;
                            if (feedPanelListener != null) {
                                feedPanelListener.selectPosition(i);
                            }
                            return true;
                        }
                        break;
                    }
                    i = i2;
                }
            }
            // The item could not be matched to a video: tell the user.
            Context panelContext = ((PoiTradeGoodsDouFeedPanel) lambda.second).getPanelContext();
            if (panelContext != null) {
                DmtToast.makeNeutralToast(panelContext, 2131835626).show();
            }
            return false;
        }
        FeedPanelListener feedPanelListener2 = ((PoiTradeGoodsDouFeedPanel) lambda.second).panelListener;
        // A panel without a listener still reports the selection as handled by returning true.
        if (feedPanelListener2 == null) {
            return true;
        }
        feedPanelListener2.selectPosition(((Number) obj).intValue());
        return true;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                return loadRates(this, obj);
            }
            if (i == 2) {
                return buildFeedState(this, obj);
            }
            return null;
        }
        return selectItem(this, obj);
    }

    /**
     * Builds the item list from the page, converted by toRateItems with the inverted flag. The
     * list either follows the items already shown or replaces them: with 10 items shown and 5 new
     * ones, the result has 15 items when appending and 5 otherwise.
     */
    public static final Object buildFeedState(ALambdaS35S0210000_8 lambda, Object obj) {
        boolean z = false;
        CheckNpeV2.throwNpe1((FeedListState) obj, 0);
        ArrayList arrayList = new ArrayList();
        FeedPage feedPage = (FeedPage) lambda.second;
        Intrinsics.checkNotNull(feedPage);
        List<FeedItem2> rateItems = ((PoiSpuRateListViewModel) lambda.first).toRateItems(feedPage, !lambda.flag);
        // When appending, keep the items already loaded in front of the new page.
        if (lambda.flag) {
            arrayList.addAll(((FeedListState) obj).listState.items);
            arrayList.addAll(rateItems);
        } else {
            arrayList.addAll(rateItems);
        }
        ListState2 listState2 = ((FeedListState) obj).listState;
        // hasMore arrives as an int, and only 1 counts as true. The page's cursor and index are
        // stored for the next loadRates call to continue from.
        RatePageInfo ratePageInfo = new RatePageInfo(((FeedPage) lambda.second).getHasMore() == 1 ? true : z, ((FeedPage) lambda.second).getCursor(), ((FeedPage) lambda.second).getPageIndex());
        // In the copy$default masks, set bits keep existing values. 28 (binary 11100) replaces
        // only pageInfo and items of ListState2, and 15 (binary 1111) replaces only the listState
        // of FeedListState.
        return FeedListState.copy$default((FeedListState) obj, null, null, 0, null, ListState2.copy$default(listState2, ratePageInfo, arrayList, null, null, null, 28), 15);
    }

    /**
     * When continuing (flag set), the request uses the page and cursor saved by buildFeedState;
     * otherwise it starts at page 1 with cursor 0. The success consumer receives the panel
     * callback, the view model and flag, and the error consumer receives the panel callback.
     */
    public static final Object loadRates(ALambdaS35S0210000_8 lambda, Object obj) {
        long j;
        CheckNpeV2.throwNpe1((FeedListState) obj, 0);
        int page = 1;
        if (lambda.flag) {
            page = ((FeedListState) obj).listState.pageInfo.page;
            j = ((FeedListState) obj).listState.pageInfo.cursor;
        } else {
            j = 0;
        }
        ((PoiSpuRateListViewModel) lambda.first).rateService.loadRates(page, ((FeedListState) obj).queryType, ((FeedListState) obj).queryKey, j, ((FeedListState) obj).queryExtra).subscribe(new AConsumerS18S0210000_8((FeedPanelCallback) lambda.second, (PoiSpuRateListViewModel) lambda.first, lambda.flag, 0), new AConsumerS51S0100000_8((FeedPanelCallback) lambda.second, 45));
        return Unit.INSTANCE;
    }
}
