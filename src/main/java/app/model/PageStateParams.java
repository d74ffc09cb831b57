/*
 * Parameter shape describing a page state report; enterFrom, page, pageUniqueId and state are all
 * required strings.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface PageStateParams extends XBaseParamModel {
    @XBridgeParamField(isGetter = true, keyPath = "enterFrom", required = true)
    String getEnterFrom();
    @XBridgeParamField(isGetter = true, keyPath = "page", required = true)
    String getPage();
    @XBridgeParamField(isGetter = true, keyPath = "pageUniqueId", required = true)
    String getPageUniqueId();

    /**
     * state declares no option list, so this model does not fix its allowed values.
     */
    @XBridgeParamField(isGetter = true, keyPath = "state", required = true)
    String getState();

}
