/*
 * Optional nested settings block for AssetQueryParams.extraConfig, holding a single optional
 * asyncJudgeLive flag.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

public interface ExtraConfig extends XBaseModel {
    @XBridgeParamField(isGetter = true, keyPath = "asyncJudgeLive", required = false)
    Boolean getAsyncJudgeLive();
}
