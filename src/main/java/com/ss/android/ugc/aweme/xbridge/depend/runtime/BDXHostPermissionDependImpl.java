/*
 * Host-side permission support for the BDX bridge: one method checks whether every given
 * permission is granted, and the other runs an EzPermission request. A request builds a cert
 * tagged with the bridge context and bridge name, attaches a permanent-denied listener, and hands
 * the result to a PermissionRequestCallback. The listener and the callback share one LinkedHashMap
 * of permission states, so REJECTED entries written on permanent denial can be seen by the
 * callback.
 */
package com.ss.android.ugc.aweme.xbridge.depend.runtime;

import shared.PermissionRequestCallback;
import shared.PermissionCertFactory;
import shared.PermissionLogger;
import shared.PermissionRequestParams;
import shared.PermissionCertRequest;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ies.ezpermission.EzPermission;
import com.bytedance.ies.ezpermission.core.EzPermissionRequestBuilder;
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext;
import com.bytedance.sdk.xbridge.cn.runtime.depend.IHostPermissionDepend;
import com.bytedance.sdk.xbridge.cn.runtime.depend.OnPermissionCallback;
import com.bytedance.sdk.xbridge.cn.runtime.depend.PermissionState;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class BDXHostPermissionDependImpl implements IHostPermissionDepend {
    @Override
    public final boolean isPermissionAllGranted(Context context, String... permission) {
        CheckNpeV2.throwNpe2(context, permission, 0, 0);
        // copyOf passes a new array holding the same permission names to EzPermission.
        return EzPermission.isAllGranted(context, Arrays.copyOf(permission, permission.length));
    }

    @Override
    public final void requestPermission(Activity activity, IBDXBridgeContext iBDXBridgeContext, String bridgeName, String[] permission, OnPermissionCallback callback) {
        CheckNpeV2.throwNpe5(activity, iBDXBridgeContext, bridgeName, permission, callback, 0, 0, 0, 0, 0);
        PermissionLogger.log("request permission:" + Arrays.toString(permission));
        // A new map per request keeps states from separate requests apart, and its insertion order
        // follows the order entries are written.
        LinkedHashMap<String, PermissionState> linkedHashMap = new LinkedHashMap<>();
        PermissionCertRequest with = PermissionCertFactory.create("bpea-bdxbridge_general_request_permission");
        // The context and bridge info are set on the cert before the builder is created from it.
        with.setContextInfo(PermissionRequestParams.contextInfo(iBDXBridgeContext));
        with.setBridgeInfo(PermissionRequestParams.bridgeInfo(iBDXBridgeContext, bridgeName));
        EzPermissionRequestBuilder builder = EzPermission.with(activity, with);
        builder.onPermanentDenied(new BDXHostPermissionDependImpl$requestPermission$1(linkedHashMap));
        builder.permissions(Arrays.copyOf(permission, permission.length));
        // The same map given to the listener goes to the callback, which receives the user's
        // decision together with any recorded rejections.
        builder.request(new PermissionRequestCallback(callback, linkedHashMap));
    }
}
