/*
 * Loads the mini app record list in pages that track two positions at once: an offset with
 * hasMore, and a secondCursor with hasSecondPage. refreshList requests from (0, 0) and
 * loadMoreList from the stored pair, each through a MiniAppRecordListTask committed to TaskManager
 * on mHandler. handleData then copies both positions and both flags from the MiniAppListResponse
 * and fills items. Non-empty responses and failures are reported through
 * MiniAppRecommendUtils.reportApiResult with the request start time, sourceId and type 2.
 */
package com.ss.android.ugc.aweme.miniapp_impl.landingpage.v2.more;

import shared.MiniAppListResponse;
import shared.MiniAppRecommendUtils;
import shared.MiniAppRecordListTask;

import com.bytedance.bdp.appbase.base.log.BdpLogger;
import com.bytedance.common.utility.collection.CollectionUtils;
import com.ss.android.ugc.aweme.base.TaskManager;
import com.ss.android.ugc.aweme.common.INotifyListener;
import com.ss.android.ugc.aweme.common.presenter.BaseListModel;
import com.ss.android.ugc.aweme.miniapp_api.model.profile.LandingPageMiniAppInfo;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

public final class MiniAppLandingPageMoreListModel extends BaseListModel {
    /**
     * Fixed at construction and passed to MiniAppRecordListTask as its third argument on every
     * request.
     */
    public final int listType;
    public int offset;
    public final ArrayList<LandingPageMiniAppInfo> items = new ArrayList<>();
    public boolean hasMore = false;
    public int secondCursor = 0;
    public boolean hasSecondPage = false;
    public final int sourceId;
    public long requestStartTime = 0;

    @Override
    public final List<LandingPageMiniAppInfo> getItems() {
        return this.items;
    }

    @Override
    public final boolean isHasMore() {
        // More can be loaded while either position still has pages, e.g. hasMore false with
        // hasSecondPage true still gives true.
        return this.hasMore || this.hasSecondPage;
    }

    @Override
    public final boolean checkParams(Object... objArr) {
        CheckNpeV2.throwNpe1(objArr, 0);
        // Accepts exactly one argument.
        return objArr.length == 1;
    }

    @Override
    public final void refreshList(Object... objArr) {
        CheckNpeV2.throwNpe1(objArr,0);
        BdpLogger.d("MiniApp_ListModel", "refreshList" + ",offset = 0 ,count = 40, listType = " + this.listType);
        int count = this.listType;
        this.requestStartTime = System.currentTimeMillis();
        // A refresh always starts both positions at 0, whatever they held.
        TaskManager.inst().commit(this.mHandler, new MiniAppRecordListTask<>(0, 0, count, this), 0);
    }

    @Override
    public final void handleData(Object obj) {
        MiniAppListResponse response = (MiniAppListResponse) obj;
        if (response == null || CollectionUtils.isEmpty(response.getMiniAppList())) {
            BdpLogger.i("MiniApp_ListModel", "response data is null or empty");
            // On an empty response with any query type other than 1, the method returns and leaves
            // offset, cursor and both flags as they were.
            if (this.mListQueryType != 1) {
                return;
            }
            // Query type 1 resets both positions and both flags and clears items, with no report
            // sent.
            this.offset = 0;
            this.hasMore = false;
            this.secondCursor = 0;
            this.hasSecondPage = false;
            this.items.clear();
            return;
        }
        MiniAppRecommendUtils.reportApiResult(this.requestStartTime, this.sourceId, "https://aweme.snssdk.com/aweme/v2/microapp/record/list/", response.status_code, response.status_msg, null, 2);
        this.offset = response.getOffset();
        this.secondCursor = response.getCursor();
        // The cursor flag comes from getHasMoreCursor and is kept apart from getHasMore, which
        // governs the offset.
        this.hasSecondPage = response.getHasMoreCursor();
        this.hasMore = response.getHasMore();
        List<LandingPageMiniAppInfo> list = response.getMiniAppList();
        if (list != null) {
            // Query type 1 replaces the held items, and other types append the new page.
            if (this.mListQueryType == 1) {
                this.items.clear();
            }
            this.items.addAll(list);
        }
    }

    @Override
    public final void loadMoreList(Object... objArr) {
        CheckNpeV2.throwNpe1(objArr,0);
        BdpLogger.i("MiniApp_ListModel", "loadMoreList" + ",offset = " + this.offset + " ,count = 40, listType = " + this.listType);
        // -1 marks a list that has no further pages
        if (!this.hasMore) {
            // The -1 is stored in the field, not just sent, and stays until the next handleData
            // overwrites it. Example: hasMore true, hasSecondPage false, offset 40 and cursor 12
            // send (40, -1).
            this.offset = -1;
        }
        if (!this.hasSecondPage) {
            this.secondCursor = -1;
        }
        int i = this.offset;
        int i2 = this.secondCursor;
        int count = this.listType;
        this.requestStartTime = System.currentTimeMillis();
        TaskManager.inst().commit(this.mHandler, new MiniAppRecordListTask<>(i, i2, count, this), 0);
    }

    public MiniAppLandingPageMoreListModel(int i, int i2) {
        this.listType = i;
        this.sourceId = i2;
        addNotifyListener(new INotifyListener() {
            @Override
            public final void onFailed(Exception exc) {
                CheckNpeV2.throwNpe1(exc,0);
                MiniAppLandingPageMoreListModel moreModel = MiniAppLandingPageMoreListModel.this;
                MiniAppRecommendUtils.reportApiResult(moreModel.requestStartTime, moreModel.sourceId, "https://aweme.snssdk.com/aweme/v2/microapp/record/list/", -1, "", exc, 2);
            }

            @Override
            public final void onSuccess() {
            }
        });
    }
}
