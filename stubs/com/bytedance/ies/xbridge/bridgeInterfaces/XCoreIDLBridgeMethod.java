// Stand-in for the older XBridge SDK (com.bytedance.ies.xbridge; outside code no registry serves): a bridge method
// whose params and result are map-backed models of the types P and R.
package com.bytedance.ies.xbridge.bridgeInterfaces;

import com.bytedance.ies.xbridge.IDLXBridgeMethod;
import com.bytedance.ies.xbridge.model.idl.XBaseParamModel;
import com.bytedance.ies.xbridge.model.idl.XBaseResultModel;

public abstract class XCoreIDLBridgeMethod<P extends XBaseParamModel, R extends XBaseResultModel>
        implements IDLXBridgeMethod {
}
