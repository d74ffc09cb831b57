/*
 * Retrofit-style GET endpoint whose relative path is chosen per call and whose query string is
 * built from the map. The response is wrapped as an Observable.
 */
package com.bytedance.ies.ugc.aweme.dito;

import X.DitoDataResponse;

import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.http.Path;
import com.bytedance.retrofit2.http.QueryMap;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;

public interface DitoCommonApi {
  @GET("{path}")
  Observable<SsResponse<DitoDataResponse>> getDitoData(@Path("path") String path,
      @QueryMap Map<String, Object> map);
}
