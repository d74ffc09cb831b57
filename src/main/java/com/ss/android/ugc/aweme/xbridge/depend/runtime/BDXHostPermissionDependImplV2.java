/*
 * Runs an EzPermission request for the V2 bridge interface. Unlike the first BDX version, it
 * passes no bridge context or bridge name, only a token cert built from a fixed tag. A
 * permanent-denied listener and a PermissionRequestCallbackV2 share one LinkedHashMap of
 * permission states for the request.
 */
package com.ss.android.ugc.aweme.xbridge.depend.runtime;

import shared.PermissionRequestCallbackV2;
import shared.PermissionLogger;

import android.app.Activity;

import com.bytedance.bpea.cert.token.TokenCert;
import com.bytedance.ies.ezpermission.EzPermission;
import com.bytedance.ies.ezpermission.core.EzPermissionRequestBuilder;
import com.bytedance.sdk.xbridge.cn.runtime.depend.IHostPermissionDependV2;
import com.bytedance.sdk.xbridge.cn.runtime.depend.OnPermissionCallback;
import com.bytedance.sdk.xbridge.cn.runtime.depend.PermissionState;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class BDXHostPermissionDependImplV2 implements IHostPermissionDependV2 {
    @Override
    public final void requestPermissions(Activity activity, String[] permissions, OnPermissionCallback callback) {
        CheckNpeV2.throwNpe3(activity, permissions, callback, 0, 0, 0);
        PermissionLogger.log("request permission:" + Arrays.toString(permissions));
        // A new map per call, written by the listener and read through the callback, so separate
        // requests never share states.
        LinkedHashMap<String, PermissionState> linkedHashMap = new LinkedHashMap<>();
        EzPermissionRequestBuilder builder = EzPermission.with(activity, TokenCert.Companion.with("bpea-bdxbridge_general_request_permission"));
        builder.onPermanentDenied(new BDXHostPermissionDependImplV2$requestPermissions$1(linkedHashMap));
        builder.permissions(Arrays.copyOf(permissions, permissions.length));
        // Uses the same map instance that was passed to the listener on the line above.
        builder.request(new PermissionRequestCallbackV2(callback, linkedHashMap));
    }
}
