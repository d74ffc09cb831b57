/*
 * Read-only bridge model exposing a required uuid, used as guideConfig in GuideConfigParam.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

public interface UuidModel extends XBaseModel {

    @XBridgeParamField(keyPath = "uuid", required = true, isGetter = true)
    String getUuid();

}
