/*
 * Bridge method sendBstExposureMethod. It converts the front-end params to JSON and hands them,
 * with the current view, to ExposureSender, which reports back through an ExposureCallback that
 * wraps the bridge callback. realHandle puts UI tracker start and end calls around the send unless
 * BridgeTrackHelper marks the call skipped. Unlike the other bridges here, canRunInBackground
 * returns true.
 */
package com.bytedance.android.ec.hybrid.card.bridge;

import shared.BridgeTrackHelper;
import shared.ECHybridJsonUtils;
import shared.ExposureCallback;
import shared.ExposureSender;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.android.bst.api.ext.ExtKt;
import com.bytedance.sdk.xbridge.cn.protocol.StatefulMethod;
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext;
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod;
import com.bytedance.timon.douyin.IUITrackerService;
import com.bytedance.timon.douyin.service.UITrackerServiceImpl;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class BstSendBstExposureEventBridge implements IDLXBridgeMethod, StatefulMethod {
    public final Compatibility compatibility;
    public final String name;
    public final Access access;
    /**
     * Invoked on each send to get the current view.
     */
    public final Function0<View> viewGetter;

    @Override
    public final boolean canRunInBackground() {
        // Returning true allows background execution, so sendExposureEvent and viewGetter may run
        // off the main thread.
        return true;
    }

    @Override
    public final Access getAccess() {
        return this.access;
    }

    @Override
    public final Compatibility getCompatibility() {
        return this.compatibility;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void release() {
    }

    public BstSendBstExposureEventBridge(Function0<? extends View> viewGetter) {
        CheckNpeV2.throwNpe1(viewGetter, 0);
        this.viewGetter = (Function0<View>) viewGetter;
        this.name = "sendBstExposureMethod";
        this.access = Access.PUBLIC;
        this.compatibility = Compatibility.Compatible;
    }

    @Override
    public final void realHandle(IBDXBridgeContext bridgeContext, Map params, Callback callback) {
        String methodName = bridgeContext.getBridgeCall().getMethodName();
        IUITrackerService trackerService = UITrackerServiceImpl.getInstance();
        if (BridgeTrackHelper.isSkipped(bridgeContext, methodName, trackerService)) {
            // Skipped calls send without any tracking.
            sendExposureEvent(bridgeContext, params, callback);
            return;
        }
        // endTrack runs in the finally block only when startTrack returned a non-empty value, and
        // it runs even if sending throws.
        boolean isEmpty = TextUtils.isEmpty(BridgeTrackHelper.startTrack(bridgeContext, methodName, trackerService, this));
        try {
            sendExposureEvent(bridgeContext, params, callback);
        } finally {
            if (!isEmpty) {
                trackerService.endTrack();
            }
        }
    }

    public final void sendExposureEvent(IBDXBridgeContext bridgeContext, Map<String, ? extends Object> params, Callback callback) {
        CheckNpeV2.throwNpe3(bridgeContext, params, callback, 0, 0, 0);
        try {
            // The bridge callback is invoked only through ExposureCallback. If toJson, viewGetter
            // or send throws, the error is logged and the callback is not called here.
            ExposureSender.send(ECHybridJsonUtils.toJson(params), this.viewGetter.invoke(), new ExposureCallback(callback));
        } catch (Exception e) {
            ExtKt.logError("BstSendBstExposureEventBridge", ExtKt.errorMessage(e));
        }
    }
}
