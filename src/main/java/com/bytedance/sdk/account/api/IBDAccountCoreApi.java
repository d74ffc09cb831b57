/*
 * Contract for account requests, logout and callback registration. Request and logout results go
 * to an AbsApiCall typed on AccountApiResponse.
 */
package com.bytedance.sdk.account.api;

import X.AccountApiCallback;
import X.AccountApiResponse;

import com.bytedance.sdk.account.api.call.AbsApiCall;

import java.util.Map;

public interface IBDAccountCoreApi {
  void doRequest(String str, Map map, Object obj,
      AbsApiCall<AccountApiResponse> absApiCall);

  void logout(String str, Map map, AbsApiCall<AccountApiResponse> absApiCall);

  void registerCallback(String str, AccountApiCallback callback);
}
