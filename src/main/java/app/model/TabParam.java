/*
 * Bridge parameter model for a tab request, reading a required activityId, a required tabId and a
 * numeric style.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.DefaultType;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeDefaultValue;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface TabParam extends XBaseParamModel {

        @XBridgeParamField(keyPath = "activityId", required = true, isGetter = true)
        String getActivityId();

        @XBridgeParamField(keyPath = "tabId", required = true, isGetter = true)
        String getTabId();

        /**
         * style declares an integer default of 0 in its annotation alongside required true. It is
         * a Number, so callers compare it numerically.
         */
        @XBridgeParamField(keyPath = "style", required = true, isGetter = true, defaultValue = @XBridgeDefaultValue(intValue = 0, type = DefaultType.INT))
        Number getStyle();
}
