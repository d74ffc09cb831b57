/*
 * Bridge method createBtmChain. It converts the front-end params to a JSONObject and passes them,
 * with the current view, to BtmChainCreator, which answers through a ChainCallback that wraps the
 * bridge callback. realHandle wraps the call in UI tracker start and end calls unless
 * BridgeTrackHelper marks it skipped, and canRunInBackground is false.
 */
package com.bytedance.android.ec.hybrid.card.bridge;

import shared.BridgeTrackHelper;
import shared.BtmChainCreator;
import shared.ChainCallback;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.android.btm.api.util.BtmExtKt;
import com.bytedance.sdk.xbridge.cn.protocol.StatefulMethod;
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext;
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod;
import com.bytedance.timon.douyin.IUITrackerService;
import com.bytedance.timon.douyin.service.UITrackerServiceImpl;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class CreateBtmChainBridge implements IDLXBridgeMethod, StatefulMethod {
    public final Compatibility compatibility;
    public final String name;
    public final Access access;
    /**
     * Invoked on every createChain call to fetch the current view.
     */
    public final Function0<View> viewGetter;

    @Override
    public final boolean canRunInBackground() {
        return false;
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

    public CreateBtmChainBridge(Function0<? extends View> viewGetter) {
        CheckNpeV2.throwNpe1(viewGetter, 0);
        this.viewGetter = (Function0<View>) viewGetter;
        this.name = "createBtmChain";
        this.access = Access.PUBLIC;
        this.compatibility = Compatibility.Compatible;
    }

    @Override
    public final void realHandle(IBDXBridgeContext bridgeContext, Map params, Callback callback) {
        String methodName = bridgeContext.getBridgeCall().getMethodName();
        IUITrackerService trackerService = UITrackerServiceImpl.getInstance();
        if (BridgeTrackHelper.isSkipped(bridgeContext, methodName, trackerService)) {
            // Skipped calls create the chain without tracking.
            createChain(bridgeContext, params, callback);
            return;
        }
        // A null or empty result from startTrack means no endTrack. Otherwise the finally block
        // ends tracking even if createChain throws.
        boolean isEmpty = TextUtils.isEmpty(BridgeTrackHelper.startTrack(bridgeContext, methodName, trackerService, this));
        try {
            createChain(bridgeContext, params, callback);
        } finally {
            if (!isEmpty) {
                trackerService.endTrack();
            }
        }
    }

    public final void createChain(IBDXBridgeContext bridgeContext, Map<String, ? extends Object> params, Callback callback) {
        CheckNpeV2.throwNpe3(bridgeContext, params, callback, 0, 0, 0);
        // Unlike the exposure bridge there is no try/catch here, so an exception from conversion,
        // viewGetter or createChain propagates out of realHandle after endTrack runs in finally.
        BtmChainCreator.createChain(BtmExtKt.toJSONObject(params), this.viewGetter.invoke(), new ChainCallback(callback));
    }
}
