/*
 * Parameter model for opening a draft: the draftId string is required and the enterFrom string is
 * optional.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface DraftEntryParams extends XBaseParamModel {
    @XBridgeParamField(
        isGetter = true,
        required = true,
        keyPath = "draftId"
    )
    String getDraftId();

    /**
     * Optional, so this can be absent when the caller omits enterFrom.
     */
    @XBridgeParamField(isGetter = true, required = false, keyPath = "enterFrom")
    String getEnterFrom();
}
