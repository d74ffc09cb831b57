/*
 * Bridge method appendEntranceInfo. It takes an entrance_info value from the front end and runs it
 * through the EcomBcmTracker entrance tracker, bound to the page of the current view, then returns
 * the tracked JSON. realHandle wraps the work in UI tracker start and end calls unless
 * BridgeTrackHelper says tracking is skipped. handleEntranceInfo answers the callback with code 1
 * whether tracking succeeds or throws, and falls back to the raw entrance text when it throws.
 */
package com.bytedance.android.ec.hybrid.card.bridge;

import shared.BridgeTrackHelper;
import shared.ConfigManager;
import shared.EntranceInfoParams;
import shared.EntranceType;
import shared.ExceptionLogParams;
import shared.PromotionTracker;
import shared.ViewUtils2;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.android.btm.api.model.PageFinder;
import com.bytedance.android.ecom.bcm.track.api.EcomBcmTracker;
import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.bytedance.sdk.xbridge.cn.protocol.StatefulMethod;
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext;
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod;
import com.bytedance.timon.douyin.IUITrackerService;
import com.bytedance.timon.douyin.service.UITrackerServiceImpl;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class AppendEntranceInfoBridge implements IDLXBridgeMethod, StatefulMethod {
    public final Compatibility compatibility;
    public final String name;
    public final Access access;
    /**
     * Supplies the view used to find the page; it is called on each request, not at construction.
     */
    public final Function0<View> viewGetter;

    @Override
    public final boolean canRunInBackground() {
        // Returning false keeps this method from being run in the background.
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

    public AppendEntranceInfoBridge(Function0<? extends View> viewGetter) {
        CheckNpeV2.throwNpe1(viewGetter, 0);
        // The cast only narrows the generic type; the same function object is kept.
        this.viewGetter = (Function0<View>) viewGetter;
        this.name = "appendEntranceInfo";
        this.access = Access.PUBLIC;
        this.compatibility = Compatibility.Compatible;
    }

    @Override
    public final void realHandle(IBDXBridgeContext iBDXBridgeContext, Map map, Callback callback) {
        String methodName = iBDXBridgeContext.getBridgeCall().getMethodName();
        IUITrackerService trackerService = UITrackerServiceImpl.getInstance();
        if (BridgeTrackHelper.isSkipped(iBDXBridgeContext, methodName, trackerService)) {
            // Skipped calls run the handler without starting or ending tracking.
            handleEntranceInfo(iBDXBridgeContext, map, callback);
            return;
        }
        // isEmpty is true when startTrack returned null or an empty string, and then endTrack is
        // skipped. Otherwise the finally block calls endTrack, even when handling throws.
        boolean isEmpty = TextUtils.isEmpty(BridgeTrackHelper.startTrack(iBDXBridgeContext, methodName, trackerService, this));
        try {
            handleEntranceInfo(iBDXBridgeContext, map, callback);
        } finally {
            if (!isEmpty) {
                trackerService.endTrack();
            }
        }
    }

    public final void handleEntranceInfo(IBDXBridgeContext iBDXBridgeContext, Map<String, ? extends Object> map, Callback callback) {
        CheckNpeV2.throwNpe3(iBDXBridgeContext, map, callback, 0, 0, 0);
        // Any object type is accepted and turned into text with toString(). An absent key leaves
        // entranceInfoText null.
        Object entranceInfoValue = map.get("entrance_info");
        String entranceInfoText = null;
        if (entranceInfoValue != null) {
            entranceInfoText = entranceInfoValue.toString();
        }
        // Logs the raw params before parsing, so the event appears even when parsing later fails.
        ConfigManager.logEvent(ConfigManager.LOG_TAG, "FE_appendEntranceInfo", new EntranceInfoParams(map));
        LinkedHashMap data = new LinkedHashMap();
        try {
            JSONObject entranceInfo;
            try {
                entranceInfo = new JSONObject(JSONTokenerGetter.get(entranceInfoText));
            } catch (Exception e) {
                // Missing or malformed entrance info starts from an empty object
                entranceInfo = new JSONObject();
            }
            PageFinder pageFinder = PageFinder.via(this.viewGetter.invoke());
            // A null page finder leaves promotionTracker null, and trackEntrance is still called
            // with it.
            PromotionTracker promotionTracker = null;
            if (pageFinder != null) {
                Lazy lazy = EcomBcmTracker.handler;
                promotionTracker = new PromotionTracker();
                promotionTracker.bindFinder(pageFinder);
            }
            JSONObject trackedInfo = EcomBcmTracker.getHandler().trackEntrance(promotionTracker, entranceInfo, EntranceType.UnKnown);
            // A null result from trackEntrance is stored as a null entrance_info, not as the raw
            // text.
            data.put("entrance_info", trackedInfo != null ? ViewUtils2.toJsonString(trackedInfo) : null);
        } catch (Exception e) {
            // Any failure in view lookup, tracking or serialising is logged and the original text
            // is returned. For example, if entrance_info is the string {"a":1}, that same string
            // comes back.
            ConfigManager.logEvent(ConfigManager.LOG_TAG, "FE_appendEntranceInfo", new ExceptionLogParams(e));
            data.put("entrance_info", entranceInfoText);
        }
        LinkedHashMap result = new LinkedHashMap();
        // Code 1 is sent on both the success path and the fallback path; the data map holds only
        // entrance_info.
        result.put("code", 1);
        result.put("data", data);
        callback.invoke(result);
    }
}
