/*
 * A bridge method whose constructor checks that its name and version are not null, creates a
 * main-looper TransmitHandler named through QmiHandler, and builds a PluginLifecycleObserver for
 * this instance. onStateChanged ignores every lifecycle event, and neither the handler nor the
 * observer is kept in a field.
 */
package com.bytedance.android.ec.sdk.plugin;

import X.PluginLifecycleObserver;
import X.ViewUtils2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.android.ec.host.api.hybrid.ECBaseBridgeMethod;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class PluginBridgeMethod extends ECBaseBridgeMethod {
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }

    public PluginBridgeMethod(String methodName, String methodVersion) {
        CheckNpeV2.throwNpe2(methodName, methodVersion, 0, 0);
        QmiHandler.setName2(new TransmitHandler(ViewUtils2.getMainLooper()), "PluginBridgeMethod_<init>_handler");
        new PluginLifecycleObserver(this);
    }
}
