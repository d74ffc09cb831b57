/*
 * Exposes a required "index" value through a getter and a matching setter, so the same key can be
 * both read and written.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

public interface IndexModel extends XBaseModel {
    @XBridgeParamField(isGetter = true, keyPath = "index", required = true)
    Number getIndex();

    @XBridgeParamField(isGetter = false, keyPath = "index", required = true)
    void setIndex(Number number);

}
