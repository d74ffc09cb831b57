/*
 * Declares the parameters for a call that needs both a phone number and a text content string,
 * each required.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface PhoneContentParamModel extends XBaseParamModel {

    /**
     * Same key as PhoneNumberParamModel, so both models read the number from one field name.
     */
    @XBridgeParamField(isGetter = true, keyPath = "phoneNumber", required = true)
    String getPhoneNumber();

    @XBridgeParamField(isGetter = true, keyPath = "content", required = true)
    String getContent();
}
