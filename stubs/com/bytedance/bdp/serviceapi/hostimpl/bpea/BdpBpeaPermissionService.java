package com.bytedance.bdp.serviceapi.hostimpl.bpea;

import android.app.Activity;
import android.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the mini-app platform's privacy-checked (BPEA) permission service, implemented by the
 * host; each call names the client key of the caller.
 */
public interface BdpBpeaPermissionService {
    void requestPermissions(Fragment fragment, String[] permissions, int requestCode, String clientKey);

    void requestPermissionsByActivityCompat(Activity activity, String[] permissions, int requestCode, String clientKey);

    void withWritePermission(Activity activity, String clientKey, Function0<Unit> onGranted, Function0<Unit> onDenied);
}
