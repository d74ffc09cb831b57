/*
 * Holds a paged list of mini app search results. refreshList and loadMoreList stamp
 * requestStartTime and commit a task to TaskManager on mHandler, passing the page offset, which is
 * 0 on refresh. handleData then takes the MiniAppListResponse, updates hasMore, offset and
 * totalCount, and fills items. Non-empty responses and failures both go to
 * MiniAppRecommendUtils.reportApiResult with the request start time, the sourceId, and a type of 2
 * when useAltType is set, else 1.
 */
package com.ss.android.ugc.aweme.miniapp_impl.landingpage.second_page.model;

import shared.MiniAppListResponse;
import shared.MiniAppRecommendUtils;

import Y.ACallableS31S0201000_17;

import com.bytedance.common.utility.collection.CollectionUtils;
import com.ss.android.ugc.aweme.base.TaskManager;
import com.ss.android.ugc.aweme.common.INotifyListener;
import com.ss.android.ugc.aweme.common.presenter.BaseListModel;
import com.ss.android.ugc.aweme.miniapp_api.model.profile.LandingPageMiniAppInfo;

import java.util.ArrayList;
import java.util.List;

public class SearchMiniAppModel extends BaseListModel {
    /**
     * Returned directly by getItems, so callers see the same list that handleData clears and
     * appends to.
     */
    public final List<LandingPageMiniAppInfo> items = new ArrayList();
    public int offset;
    public boolean hasMore = false;
    public int totalCount = 0;
    public int sourceType = 1;
    public int sourceId = 1;
    public Boolean useAltType = Boolean.FALSE;
    public long requestStartTime = 0;

    @Override
    public final List<LandingPageMiniAppInfo> getItems() {
        return this.items;
    }

    @Override
    public final boolean isHasMore() {
        return this.hasMore;
    }

    @Override
    public final boolean checkParams(Object... objArr) {
        // Accepts only a non-null argument array of exactly two elements.
        return objArr != null && objArr.length == 2;
    }

    @Override
    public final void loadMoreList(Object... objArr) {
        // Continues from the offset the last response returned, unlike refreshList, which always
        // starts at 0.
        int i = this.offset;
        // Stamped before the commit so the later report, on success or failure, gets this
        // request's start time.
        this.requestStartTime = System.currentTimeMillis();
        TaskManager.inst().commit(this.mHandler, new ACallableS31S0201000_17(i, this, objArr, 0), 0);
    }

    @Override
    public final void refreshList(Object... objArr) {
        this.requestStartTime = System.currentTimeMillis();
        TaskManager.inst().commit(this.mHandler, new ACallableS31S0201000_17(0, this, objArr, 0), 0);
    }

    @Override
    public final void handleData(Object obj) {
        MiniAppListResponse response = (MiniAppListResponse) obj;
        // A null response or empty list ends paging. On query type 1 it also resets paging and
        // clears items, and no result is reported for it.
        if (response == null || CollectionUtils.isEmpty(response.getMiniAppList())) {
            this.hasMore = false;
            if (this.mListQueryType != 1) {
                return;
            }
            this.offset = 0;
            this.totalCount = 0;
            this.items.clear();
            return;
        }
        int type = this.useAltType.booleanValue() ? 2 : 1;
        MiniAppRecommendUtils.reportApiResult(this.requestStartTime, this.sourceId, "https://aweme.snssdk.com/aweme/v2/microapp/search/", response.status_code, response.status_msg, null, type);
        // Paging state comes straight from the response, so the next loadMoreList uses the offset
        // the server returned.
        this.hasMore = response.getHasMore();
        this.offset = response.getOffset();
        this.totalCount = response.getTotal();
        // Query type 1 replaces the list and any other type appends to it, e.g. 20 held items plus
        // 10 returned give 30.
        if (this.mListQueryType == 1) {
            this.items.clear();
        }
        this.items.addAll(response.getMiniAppList());
    }

    public SearchMiniAppModel(int i, int i2, Boolean bool) {
        this.sourceType = i;
        this.sourceId = i2;
        this.useAltType = bool;
        // The listener registered here reports failures, while successful results are reported
        // from handleData.
        addNotifyListener(new INotifyListener() {
            // Reports a failed search request with the values given at construction
            @Override
            public final void onFailed(Exception exc) {
                int type = bool.booleanValue() ? 2 : 1;
                MiniAppRecommendUtils.reportApiResult(SearchMiniAppModel.this.requestStartTime, i2, "https://aweme.snssdk.com/aweme/v2/microapp/search/", -1, "", exc, type);
            }

            @Override
            public final void onSuccess() {
            }
        });
    }
}
