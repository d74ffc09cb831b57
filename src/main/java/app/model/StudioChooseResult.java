/*
 * Result of studio.chooseAndExtractPicLocation: one entry per chosen picture with the location read
 * from it.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

import java.util.List;
import java.util.Map;

@XBridgeResultModel
public interface StudioChooseResult extends XBaseResultModel {
    @XBridgeParamField(isGetter = true, keyPath = "picInfos", required = false)
    List<Map<String, Object>> getPicInfos();

    @XBridgeParamField(isGetter = false, keyPath = "picInfos", required = false)
    void setPicInfos(List<Map<String, Object>> picInfos);
}
