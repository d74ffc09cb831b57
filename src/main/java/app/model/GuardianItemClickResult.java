package app.model;

import com.bytedance.ies.xbridge.annotation.XBridgeResultModel;
import com.bytedance.ies.xbridge.model.idl.XBaseResultModel;

/** The result of the bridge method guardianItemClick: it carries no fields. */
@XBridgeResultModel
public interface GuardianItemClickResult extends XBaseResultModel {
}
