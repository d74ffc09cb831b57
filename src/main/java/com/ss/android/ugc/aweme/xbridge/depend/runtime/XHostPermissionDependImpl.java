/*
 * Host-side permission support for the xbridge interface: one method checks whether every given
 * permission is granted, and the other starts an EzPermission request under a token cert with a
 * fixed tag. During a request, a permanent-denied listener and an XPermissionRequestCallback share
 * one LinkedHashMap of PermissionState2 values.
 */
package com.ss.android.ugc.aweme.xbridge.depend.runtime;

import shared.XPermissionRequestCallback;
import shared.PermissionState2;
import shared.PermissionLogger;

import android.app.Activity;
import android.content.Context;

import com.bytedance.bpea.cert.token.TokenCert;
import com.bytedance.ies.ezpermission.EzPermission;
import com.bytedance.ies.ezpermission.core.EzPermissionRequestBuilder;
import com.bytedance.ies.xbridge.base.runtime.depend.IHostPermissionDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.OnPermissionCallback;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class XHostPermissionDependImpl implements IHostPermissionDepend {
    @Override
    public final boolean isPermissionAllGranted(Context context, String... permission) {
        CheckNpeV2.throwNpe2(context, permission, 0, 0);
        // copyOf hands EzPermission a new array holding the same permission names.
        return EzPermission.isAllGranted(context, Arrays.copyOf(permission, permission.length));
    }

    @Override
    public final void requestPermission(Activity activity, String[] permission, OnPermissionCallback callback) {
        CheckNpeV2.throwNpe3(activity, permission, callback, 0, 0, 0);
        PermissionLogger.log("request permission:" + Arrays.toString(permission));
        // A new map per request, shared by the listener and the callback below.
        LinkedHashMap<String, PermissionState2> linkedHashMap = new LinkedHashMap<>();
        EzPermissionRequestBuilder builder = EzPermission.with(activity, TokenCert.Companion.with("bpea-xbridge_general_request_permission"));
        builder.onPermanentDenied(new XHostPermissionDependImpl$requestPermission$1(linkedHashMap));
        builder.permissions(Arrays.copyOf(permission, permission.length));
        // The same map given to the listener is passed here, so REJECTED entries it records travel
        // with the callback.
        builder.request(new XPermissionRequestCallback(callback, linkedHashMap));
    }
}
