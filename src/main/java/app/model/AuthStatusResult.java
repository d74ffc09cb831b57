/*
 * Bridge result model holding a required numeric authenticationStatus, with a writer to fill it
 * and a reader on the same keyPath.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface AuthStatusResult extends XBaseResultModel {

        @XBridgeParamField(keyPath = "authenticationStatus", required = true, isGetter = true)
        Number getAuthenticationStatus();
        @XBridgeParamField(keyPath = "authenticationStatus", required = true, isGetter = false)
        void setAuthenticationStatus(Number authenticationStatus);
}
