/*
 * Permanent-denied listener for BDXHostPermissionDependImplV2: each permanently denied permission
 * is stored as REJECTED in the map shared with PermissionRequestCallbackV2, and the continuation
 * is then resumed with false.
 */
package com.ss.android.ugc.aweme.xbridge.depend.runtime;

import com.bytedance.ies.ezpermission.core.PermissionOnPermanentDeniedListener;
import com.bytedance.sdk.xbridge.cn.runtime.depend.PermissionState;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class BDXHostPermissionDependImplV2$requestPermissions$1 implements PermissionOnPermanentDeniedListener {
    public final Map<String, PermissionState> states;

    public BDXHostPermissionDependImplV2$requestPermissions$1(Map<String, PermissionState> map) {
        this.states = map;
    }

    @Override
    public final void onPermanentDenied(List<String> list, Continuation<? super Boolean> continuation) {
        CheckNpeV2.throwNpe2(list, continuation, 0, 0);
        Map<String, PermissionState> map = this.states;
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            // put replaces any earlier state for the same name, so a repeated permission keeps one
            // REJECTED entry.
            map.put(it.next(), PermissionState.REJECTED);
        }
        continuation.resumeWith(Boolean.FALSE);
    }
}
