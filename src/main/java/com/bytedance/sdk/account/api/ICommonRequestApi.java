/*
 * Contract for generic requests, one group of methods each for DELETE, GET, POST and PUT. Each
 * method takes a string plus parameter maps, and all but the last report through an AbsApiCall of
 * CommonRequestResponse. The Simple variants take one map where the full variants take two, and
 * the cache variants take a long cacheTime in place of the second map.
 */
package com.bytedance.sdk.account.api;

import X.CommonRequestCallback;

import com.bytedance.sdk.account.api.call.AbsApiCall;
import com.bytedance.sdk.account.api.response.CommonRequestResponse;

import java.util.Map;

public interface ICommonRequestApi {
  void doCommonDeleteRequest(String str, Map<String, String> map, Map<String, String> map2, AbsApiCall<CommonRequestResponse> absApiCall);

  void doCommonDeleteRequestSimple(String str, Map<String, String> map, AbsApiCall<CommonRequestResponse> absApiCall);

  void doCommonGetRequest(String str, Map<String, String> map, Map<String, String> map2, AbsApiCall<CommonRequestResponse> absApiCall);

  void doCommonGetRequestSimple(String str, Map<String, String> map, AbsApiCall<CommonRequestResponse> absApiCall);

  void doCommonGetRequestWithUrlWithCache(String str, Map<String, String> map, long cacheTime, AbsApiCall<CommonRequestResponse> absApiCall);

  void doCommonPostRequest(String str, Map<String, String> map, Map<String, String> map2, AbsApiCall<CommonRequestResponse> absApiCall);

  void doCommonPostRequestSimple(String str, Map<String, String> map, AbsApiCall<CommonRequestResponse> absApiCall);

  void doCommonPostRequestUrlWithCache(String str, Map<String, String> map, long cacheTime, AbsApiCall<CommonRequestResponse> absApiCall);

  void doCommonPutRequest(String str, Map<String, String> map, Map<String, String> map2, AbsApiCall<CommonRequestResponse> absApiCall);

  /**
   * Unlike every other method here, it takes a raw Map and reports through a CommonRequestCallback
   * instead of an AbsApiCall.
   */
  void doCommonPutRequestSimple(String str, Map map, CommonRequestCallback callback);
}
