/*
 * Declares the name and access level of the "studio.chooseAndExtractPicLocation" XBridge method
 * and leaves the handler to subclasses. The annotation lists maxNum and scene as its parameters
 * and picInfos as its single result.
 */
package com.ss.android.ugc.aweme.fe.method.album;

import app.model.StudioChooseParams;
import app.model.StudioChooseResult;

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName;
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class AbsStudioChooseAndExtractPicLocationMethodIDL extends XCoreIDLBridgeMethod<StudioChooseParams, StudioChooseResult> {
    public static final Map ticketInfo = MapsKt.mapOf(TuplesKt.to("TicketID", "38700"));
    @XBridgeMethodName(name = "studio.chooseAndExtractPicLocation", params = {"maxNum", "scene"}, results = {"picInfos"})
    public final String name = "studio.chooseAndExtractPicLocation";
    /**
     * getName and getAccess are final and return these final fields, so subclasses cannot change
     * the name or the SECURE access level.
     */
    public final IDLXBridgeMethod.Access access = IDLXBridgeMethod.Access.SECURE;

    @Override
    public final IDLXBridgeMethod.Access getAccess() {
        return this.access;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
