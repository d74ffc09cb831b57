package app.model;

import com.bytedance.ies.xbridge.annotation.XBridgeResultModel;
import com.bytedance.ies.xbridge.model.idl.XBaseResultModel;

/**
 * The result of the bridge method getGuardianStatus: the state of teen mode, of the time manager
 * and of the parental guardian (fields teenMode, timeManager, parentalGuardian).
 */
@XBridgeResultModel
public interface GuardianStatusResult extends XBaseResultModel {
}
