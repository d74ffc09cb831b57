/*
 * Declares the bridge method guardianItemClick with a fixed name and private access; subclasses
 * supply the handling of each click.
 */
package com.ss.android.ugc.aweme.compliance.protection.digitalwellbeing.jsb;

import app.model.GuardianItemClickParams;
import app.model.GuardianItemClickResult;

import com.bytedance.ies.xbridge.IDLXBridgeMethod;
import com.bytedance.ies.xbridge.annotation.XBridgeMethodName;
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreIDLBridgeMethod;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class AbsGuardianItemClickMethodIDL extends XCoreIDLBridgeMethod<GuardianItemClickParams, GuardianItemClickResult> {
    /**
     * The annotation and getName report the same name, so a rename has to change both; the params
     * list declares the single item field.
     */
    @XBridgeMethodName(name = "guardianItemClick", params = {"item"})
    public final String name = "guardianItemClick";
    public final IDLXBridgeMethod.Access access = IDLXBridgeMethod.Access.PRIVATE;
    public static final Map ticketIds = MapsKt.mapOf(TuplesKt.to("TicketID", "19236"));

    @Override
    public final IDLXBridgeMethod.Access getAccess() {
        return this.access;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
