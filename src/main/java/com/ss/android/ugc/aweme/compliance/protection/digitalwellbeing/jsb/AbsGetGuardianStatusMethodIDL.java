/*
 * Declares the bridge method getGuardianStatus for web content, fixing its name and private access
 * and leaving the handling to subclasses. The annotation lists teenMode, timeManager and
 * parentalGuardian as its result fields.
 */
package com.ss.android.ugc.aweme.compliance.protection.digitalwellbeing.jsb;

import app.model.GuardianStatusParams;
import app.model.GuardianStatusResult;

import com.bytedance.ies.xbridge.IDLXBridgeMethod;
import com.bytedance.ies.xbridge.annotation.XBridgeMethodName;
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreIDLBridgeMethod;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class AbsGetGuardianStatusMethodIDL extends XCoreIDLBridgeMethod<GuardianStatusParams, GuardianStatusResult> {
    /**
     * The annotation and getName report the same name, so a rename has to change both.
     */
    @XBridgeMethodName(name = "getGuardianStatus", results = {"teenMode", "timeManager", "parentalGuardian"})
    public final String name = "getGuardianStatus";
    public final IDLXBridgeMethod.Access access = IDLXBridgeMethod.Access.PRIVATE;
    public static final Map ticketIds = MapsKt.mapOf(TuplesKt.to("TicketID", "19235"));

    @Override
    public final IDLXBridgeMethod.Access getAccess() {
        return this.access;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
