/*
 * Bridge model of optional settings, each a Number with an integer default declared in its
 * annotation.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.DefaultType;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeDefaultValue;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

public interface ProtectConfig extends XBaseModel {

    /**
     * Declared default 300. Unlike the two Ms keys below, this key carries no unit suffix.
     */
    @XBridgeParamField(keyPath = "autoCloseDefaultInternal", defaultValue = @XBridgeDefaultValue(intValue = 300, type = DefaultType.INT), isGetter = true, required = false)
    Number getAutoCloseDefaultInternal();

    /**
     * Declared default 1000.
     */
    @XBridgeParamField(keyPath = "drawGuideInternalMs", defaultValue = @XBridgeDefaultValue(intValue = 1000, type = DefaultType.INT), isGetter = true, required = false)
    Number getDrawGuideInternalMs();

    /**
     * Declared default 500.
     */
    @XBridgeParamField(keyPath = "uploadActionInternalMs", defaultValue = @XBridgeDefaultValue(intValue = 500, type = DefaultType.INT), isGetter = true, required = false)
    Number getUploadActionInternalMs();

    /**
     * Declared default 3, the only setting here whose name marks it as a count.
     */
    @XBridgeParamField(keyPath = "uploadActionRepeatCount", defaultValue = @XBridgeDefaultValue(intValue = 3, type = DefaultType.INT), isGetter = true, required = false)
    Number getUploadActionRepeatCount();

}
