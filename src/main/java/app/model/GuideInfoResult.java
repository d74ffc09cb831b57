/*
 * Result model wrapping one required guideInfo object of type GuideConnectionModel.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface GuideInfoResult extends XBaseResultModel {

    /**
     * nestedClassType repeats GuideConnectionModel on both getter and setter, so the two accessors
     * declare the same key, nested type and required flag.
     */
    @XBridgeParamField(
            keyPath = "guideInfo",
            isGetter = true,
            nestedClassType = GuideConnectionModel.class,
            required = true
    )
    GuideConnectionModel getGuideInfo();

    @XBridgeParamField(
            keyPath = "guideInfo",
            isGetter = false,
            nestedClassType = GuideConnectionModel.class,
            required = true
    )
    void setGuideInfo(GuideConnectionModel v);

}
