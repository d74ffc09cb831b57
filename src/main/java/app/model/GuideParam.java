/*
 * Bridge parameter model for a guide call, reading a required uuid and a required guideExtraInfo
 * map of string keys to arbitrary values.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

import java.util.Map;

@XBridgeParamModel
public interface GuideParam extends XBaseParamModel {
    @XBridgeParamField(keyPath = "uuid", required = true, isGetter = true)
    String getUuid();

    @XBridgeParamField(keyPath = "guideExtraInfo", required = true, isGetter = true)
    Map<String, Object> getGuideExtraInfo();
}
