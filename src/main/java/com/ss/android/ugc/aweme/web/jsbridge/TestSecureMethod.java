/*
 * Bridge method in the SECURE permission group that shows a short toast with a success text and
 * the calling page's URL when invoked, and returns null as its result.
 */
package com.ss.android.ugc.aweme.web.jsbridge;

import shared.ViewUtils2;

import android.content.Context;
import android.widget.Toast;

import com.bytedance.ies.web.jsbridge2.BaseStatelessMethod;
import com.bytedance.ies.web.jsbridge2.CallContext;
import com.bytedance.ies.web.jsbridge2.PermissionGroup;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class TestSecureMethod extends BaseStatelessMethod {
    @Override
    public final PermissionGroup getPermissionGroup() {
        return PermissionGroup.SECURE;
    }

    @Override
    public final Object invoke(Object params, CallContext callContext) {
        CheckNpeV2.throwNpe2(params, callContext, 0, 0);
        Context context = callContext.getContext();
        // The URL comes from callContext, so the toast shows which page made the call.
        ViewUtils2.showToast(Toast.makeText(context, "jsb test secure method success:\n" + callContext.getUrl(), Toast.LENGTH_SHORT));
        return null;
    }
}
