/*
 * Reply model holding an optional list of AssetUrlInfo entries under resource. The setter accepts
 * a list of any AssetUrlInfo subtype, and the getter returns it as List<AssetUrlInfo>.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

import java.util.List;

@XBridgeResultModel
public interface ResourceListResult extends XBaseResultModel {
    @XBridgeParamField(
            isGetter = false,
            keyPath = "resource",
            required = false,
            nestedClassType = AssetUrlInfo.class
    )
    void setResource(List<? extends AssetUrlInfo> list);

    @XBridgeParamField(
            isGetter = true,
            keyPath = "resource",
            required = false,
            nestedClassType = AssetUrlInfo.class
    )
    List<AssetUrlInfo> getResource();
}
