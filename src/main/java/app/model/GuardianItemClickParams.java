package app.model;

import com.bytedance.ies.xbridge.annotation.XBridgeParamModel;
import com.bytedance.ies.xbridge.model.idl.XBaseParamModel;

/** The params of the bridge method guardianItemClick: the clicked item (field item). */
@XBridgeParamModel
public interface GuardianItemClickParams extends XBaseParamModel {
}
