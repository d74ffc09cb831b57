/*
 * List model that turns a PoiNearbyHotAwemeResponse into Aweme items for BaseListModel.
 * checkParams accepts exactly one argument. handleData first records whether the new page is empty
 * in mIsNewDataEmpty. On an empty page it clears hasMore on the stored mData, and isHasMore reads
 * that same field, so paging stops after an empty page.
 */
package com.ss.android.ugc.aweme.poi.nearby.viewmodel;

import X.PoiNearbyHotAwemeResponse;

import com.bytedance.common.utility.collection.CollectionUtils;
import com.ss.android.ugc.aweme.common.presenter.BaseListModel;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

public final class PoiNearbyHotAwemeJediBridgeListViewModel extends BaseListModel<Aweme, PoiNearbyHotAwemeResponse> {
   @Override
   public boolean checkParams(Object... params) {
      CheckNpeV2.throwNpe1(params, 0);
      // Exactly one argument is valid; for example, none or two arguments return false.
      return params.length == 1;
   }

   @Override
   public List<Aweme> getItems() {
      new ArrayList<>();
      throw null;
   }

   @Override
   public void handleData(PoiNearbyHotAwemeResponse data) {
      boolean empty;
      // A null response and a null or empty aweme list are both treated as empty.
      if (data != null) {
         if (!CollectionUtils.isEmpty(data.getAwemeList())) {
            empty = false;
         } else {
            empty = true;
         }
      } else {
         empty = true;
      }

      this.mIsNewDataEmpty = empty;
      if (!this.mIsNewDataEmpty) {
         if (this.mListQueryType == 1) {
            throw null;
         }

         List awemeList;
         if (data != null) {
            awemeList = data.getAwemeList();
            if (awemeList != null) {
               throw null;
            }
         }

         new ArrayList();
         throw null;
      } else {
         // The flag is cleared on the model's current mData, not on the incoming response, so
         // isHasMore returns false from then on.
         PoiNearbyHotAwemeResponse response = this.mData;
         if (response != null) {
            response.setHasMore(0);
         }
      }
   }

   @Override
   public boolean isHasMore() {
      PoiNearbyHotAwemeResponse response = this.mData;
      boolean hasMore;
      // Only the value 1 means more pages; a null mData or any other value gives false.
      if (response != null && response.getHasMore() == 1) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   @Override
   public void loadMoreList(Object... params) {
      CheckNpeV2.throwNpe1(params, 0);
      throw null;
   }

   @Override
   public void refreshList(Object... params) {
      CheckNpeV2.throwNpe1(params, 0);
      throw null;
   }
}
