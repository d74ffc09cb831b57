/*
 * Read-only parameter model for an edit page call. logParams is the only required key. The toast
 * text and the toolbar, open creation, select card and image edit flags are optional boxed values.
 */
package app.model;

import com.bytedance.ies.xbridge.annotation.XBridgeParamField;
import com.bytedance.ies.xbridge.annotation.XBridgeParamModel;
import com.bytedance.ies.xbridge.model.idl.XBaseParamModel;

import java.util.Map;

@XBridgeParamModel
public interface EditPageParams extends XBaseParamModel {
    @XBridgeParamField(required = false, keyPath = "editPageToast", isGetter = true)
    String getEditPageToast();
    @XBridgeParamField(required = false, keyPath = "hideEditToolbar", isGetter = true)
    Boolean getHideEditToolbar();
    @XBridgeParamField(required = true, keyPath = "logParams", isGetter = true)
    Map<String, Object> getLogParams();
    @XBridgeParamField(required = false, keyPath = "useOpenCreation", isGetter = true)
    Boolean getUseOpenCreation();
    /**
     * The getter isSelectCard reads the literal key "isSelectCard" named in keyPath.
     */
    @XBridgeParamField(required = false, keyPath = "isSelectCard", isGetter = true)
    Boolean isSelectCard();
    @XBridgeParamField(required = false, keyPath = "isUseImageEdit", isGetter = true)
    Boolean isUseImageEdit();
}
