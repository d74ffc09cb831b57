/*
 * Bridge method named "shareActivity" that passes the page's JSON payload and a wrapped reply
 * callback to ShareActivityHelper.shareActivity. The base class handles the call first. The
 * current context is then looked up, and the share is started only when both payload and context
 * exist. Lifecycle events are passed straight on to the base class.
 */
package com.ss.android.ugc.aweme.tc21.bullet;

import X.ShareActivityCallback;
import X.ShareActivityHelper;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.ss.android.ugc.aweme.bullet.bridge.BaseBridgeMethod;
import com.ss.android.ugc.aweme.tc21.BaseShareDialog;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class ShareActivityMethod extends BaseBridgeMethod {
    public static BaseShareDialog shareDialog;
    public final String methodName = "shareActivity";

    @Override
    public final String getName() {
        return this.methodName;
    }

    public ShareActivityMethod(ContextProviderFactory contextProviderFactory) {
        super(contextProviderFactory);
        CheckNpeV2.throwNpe1(contextProviderFactory, 0);
    }

    @Override
    public final void handle(JSONObject params, BaseBridgeMethod.IReturn callback) {
        // params and callback are both checked before the base class sees the call.
        CheckNpeV2.throwNpe2(params, callback, 0, 0);
        super.handle(params, callback);
        // The weak reference is read once, right below, so a context that is already released by
        // then leads to no action.
        Reference reference = new WeakReference(getContext());
        // With a null payload or a context that is already gone, nothing happens and callback is
        // never called.
        if (params != null) {
            Context context = (Context) reference.get();
            if (context != null) {
                // The result goes back to the page through callback, wrapped in
                // ShareActivityCallback.
                ShareActivityHelper.shareActivity(context, new ShareActivityCallback(callback), params);
            }
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        super.onStateChanged(lifecycleOwner, event);
    }
}
