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
    /**
     * Name the page uses to call this bridge method; getName returns it.
     */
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
    public final void handle(JSONObject jSONObject, BaseBridgeMethod.IReturn iReturn) {
        CheckNpeV2.throwNpe2(jSONObject, iReturn, 0, 0);
        // The base handler runs before the share starts.
        super.handle(jSONObject, iReturn);
        Reference reference = new WeakReference(getContext());
        // With a null payload or a context that is already gone, nothing happens and iReturn is
        // never called.
        if (jSONObject != null) {
            Context context = (Context) reference.get();
            if (context != null) {
                // The result goes back to the page through iReturn, wrapped in
                // ShareActivityCallback.
                ShareActivityHelper.shareActivity(context, new ShareActivityCallback(iReturn), jSONObject);
            }
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        super.onStateChanged(lifecycleOwner, event);
    }
}
