/*
 * Answers a bridge call for CCM entry information. It looks up CJCcmApiService, fetches the
 * CcmEntryInfo for the requested bizScene, and copies its fields into the result's JSON data under
 * snake_case keys. Every path, including a missing service or a null entry, ends in
 * result.onSuccess(). Failure is signalled only by code 0 and a message, so the caller must check
 * code rather than wait for an error callback.
 */
package com.bytedance.caijing.sdk.biz.ccm.jsb;

import X.CcmGetEntryInfoParams;
import X.CcmGetEntryInfoResult;
import X.JsbCallback;
import X.JsbParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.ktextension.KtSafeMethodExtensionKt;
import com.bytedance.caijing.sdk.biz.ccm.api.CJCcmApiService;
import com.bytedance.caijing.sdk.biz.ccm.api.CcmEntryInfo;
import com.bytedance.caijing.sdk.biz.ccm.jsb.gen.AbsJsbCcmGetEntryInfo;
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.json.JSONObject;

public final class JSBCcmGetEntryInfo extends AbsJsbCcmGetEntryInfo {
    /**
     * Code written on success; the failure paths write 0 directly.
     */
    public final int successCode = 1;

    @Override
    public final void handleInvoke(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        CcmGetEntryInfoParams params = (CcmGetEntryInfoParams) jsbParams;
        CcmGetEntryInfoResult result = (CcmGetEntryInfoResult) jsbCallback;
        CheckNpeV2.throwNpe2(params, result, 0, 0);
        CJCcmApiService ccmApiService = CJServiceManager.INSTANCE.getServiceOrNull(CJCcmApiService.class);
        if (ccmApiService == null) {
            // A missing service is reported as code 0 through the success callback, not as an
            // error.
            result.code = 0;
            result.msg = "ccm api service null";
            result.onSuccess();
            return;
        }
        CcmEntryInfo entryInfo = ccmApiService.getEntryInfo(params.bizScene);
        // A null entry also ends with code 0, so callers can tell the two failures apart only by
        // msg.
        if (entryInfo == null) {
            result.code = 0;
            result.msg = "get entry info fail";
            result.onSuccess();
            return;
        }
        result.code = this.successCode;
        result.msg = "success";
        JSONObject data = result.data;
        // The nine fields are written in CcmEntryInfo's constructor order; the getters and the
        // four direct fields give the same values.
        KtSafeMethodExtensionKt.safePut(data, "main_status", entryInfo.getMainStatus());
        KtSafeMethodExtensionKt.safePut(data, "sub_status", entryInfo.getSubStatus());
        KtSafeMethodExtensionKt.safePut(data, "traffic_id", entryInfo.trafficId);
        KtSafeMethodExtensionKt.safePut(data, "page_from", entryInfo.pageFrom);
        KtSafeMethodExtensionKt.safePut(data, "source", entryInfo.source);
        KtSafeMethodExtensionKt.safePut(data, "code_no", entryInfo.codeNo);
        KtSafeMethodExtensionKt.safePut(data, "city_code", entryInfo.getCityCode());
        KtSafeMethodExtensionKt.safePut(data, "city_name", entryInfo.getCityName());
        KtSafeMethodExtensionKt.safePut(data, "biz_scene", entryInfo.getBizScene());
        KtSafeMethodExtensionKt.safePut(data, "card_template", entryInfo.trafficId);
        result.onSuccess();
    }
}
