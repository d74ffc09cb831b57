package app.model;

import com.bytedance.ies.xbridge.annotation.XBridgeParamModel;
import com.bytedance.ies.xbridge.model.idl.XBaseParamModel;

/** The params of the bridge method getGuardianStatus: it takes none. */
@XBridgeParamModel
public interface GuardianStatusParams extends XBaseParamModel {
}
