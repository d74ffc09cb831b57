/*
 * Retrofit interface declaring two form-encoded POST endpoints that each return an Observable of
 * BaseResponse; Companion refers to PoiCommentDiggApiCompanion.INSTANCE.
 */
package com.ss.android.ugc.aweme.poi.rate.api;

import X.PoiCommentDiggApiCompanion;

import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.ss.android.ugc.aweme.base.api.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.POST;

public interface PoiCommentDiggApi {
   PoiCommentDiggApiCompanion Companion = PoiCommentDiggApiCompanion.INSTANCE;

   /**
    * Sends rate_id and digg_type as form fields.
    */
   @POST("/aweme/v1/poi/tag/rate/digg/")
   @FormUrlEncoded
   Observable<BaseResponse> ratePoi(@Field("rate_id") String rateId, @Field("digg_type") int diggType);

   /**
    * Each argument is sent as the form field named in its annotation; item_id is a long.
    */
   @POST("/aweme/v1/poi/ugc_item/digg/")
   @FormUrlEncoded
   Observable<BaseResponse> diggUgcItem(@Field("item_id") long itemId, @Field("item_type") int itemType, @Field("digg_type") int diggType, @Field("enter_from") String enterFrom, @Field("poi_id") String poiId);
}
