/*
 * Starts activities for the BPEA app-jump service by handing the intent to ViewUtils. The reason
 * and extraInfo arguments are accepted but never forwarded to the launch.
 */
package com.bytedance.bdp.bdpplatform.service.bpea;

import app.model.ViewUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bytedance.bdp.serviceapi.hostimpl.bpea.BdpBpeaAppJumpService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class BdpBpeaAppJumpServiceImpl extends BdpBpeaServiceImpl implements BdpBpeaAppJumpService {
    @Override
    public void startActivity(Activity activity, Intent intent, String reason) {
        CheckNpeV2.throwNpe2(activity, intent, 0, 0);
        // Activity overloads use the activity-based launch and Context overloads the context-based
        // one. The overload is chosen by the argument's static type, so an Activity passed as a
        // Context takes the Context path.
        ViewUtils.startActivityFromActivity(activity, intent);
    }

    @Override
    public void startActivity(Context context, Intent intent, String reason) {
        CheckNpeV2.throwNpe2(context, intent, 0, 0);
        ViewUtils.startActivityFromContext(context, intent);
    }

    @Override
    public void startActivity(Activity activity, Intent intent, String reason, Map extraInfo) {
        // extraInfo only passes through the argument check and has no effect on the launch.
        CheckNpeV2.throwNpe3(activity, intent, extraInfo, 0, 0, 0);
        ViewUtils.startActivityFromActivity(activity, intent);
    }

    @Override
    public void startActivity(Context context, Intent intent, String reason, Map extraInfo) {
        CheckNpeV2.throwNpe3(context, intent, extraInfo, 0, 0, 0);
        ViewUtils.startActivityFromContext(context, intent);
    }
}
