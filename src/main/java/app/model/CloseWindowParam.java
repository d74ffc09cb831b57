/*
 * Bridge parameter model for closing float windows, reading a windowId, a closeAll number and a
 * reason string, all marked required.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.DefaultType;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeDefaultValue;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface CloseWindowParam extends XBaseParamModel {

        @XBridgeParamField(keyPath = "windowId", required = true, isGetter = true)
        String getWindowId();
        /**
         * closeAll declares an integer default of 0 in its annotation alongside required true, and
         * it is a Number rather than a boolean.
         */
        @XBridgeParamField(keyPath = "closeAll", required = true, isGetter = true, defaultValue = @XBridgeDefaultValue(intValue = 0, type = DefaultType.INT))
        Number getCloseAll();

        @XBridgeParamField(keyPath = "reason", required = true, isGetter = true)
        String getReason();
}
