/*
 * Requests runtime permissions for the BPEA permission service, through ViewUtils for a framework
 * Fragment and through ActivityCompat for an Activity. With ActivityCompat, the result arrives in
 * the activity's onRequestPermissionsResult with the given requestCode.
 */
package com.bytedance.bdp.bdpplatform.service.bpea;

import app.model.ViewUtils;

import android.app.Activity;
import android.app.Fragment;

import androidx.core.app.ActivityCompat;

import com.bytedance.bdp.serviceapi.hostimpl.bpea.BdpBpeaPermissionService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BdpBpeaPermissionServiceImpl extends BdpBpeaServiceImpl implements BdpBpeaPermissionService {

    @Override
    public void requestPermissions(Fragment fragment, String[] permissions, int requestCode, String clientKey) {
        CheckNpeV2.throwNpe2(fragment, permissions, 0, 0);
        ViewUtils.requestPermissions(fragment, permissions, requestCode);
    }

    @Override
    public void requestPermissionsByActivityCompat(Activity activity, String[] permissions, int requestCode, String clientKey) {
        CheckNpeV2.throwNpe2(activity, permissions, 0, 0);
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    @Override
    public void withWritePermission(Activity activity, String clientKey, Function0<Unit> onGranted, Function0<Unit> onDenied) {
        CheckNpeV2.throwNpe3(activity, onGranted, onDenied, 0, 0, 0);
        // Only onDenied is ever run, immediately and on the calling thread. onGranted is checked
        // along with the other arguments but never invoked, and neither activity nor clientKey is
        // consulted.
        onDenied.invoke();
    }
}
