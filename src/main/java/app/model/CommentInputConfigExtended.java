/*
 * Describes the input box settings nested under PanelConfig.inputConfig. It shares most keys with
 * CommentInputConfig but has no replyTarget, noticeExtraInfo or creationConfig. It adds a default
 * image list and a flag to force the keyboard open, and nests InputExpandConfigExtended instead of
 * InputExpandConfig. All keys are optional, and the boxed Boolean getters keep an unset value
 * apart from false.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

import java.util.List;
import java.util.Map;

public interface CommentInputConfigExtended extends XBaseModel {
    @XBridgeParamField(isGetter = true, keyPath = "disableFullScreen", required = false)
    Boolean getDisableFullScreen();

    @XBridgeParamField(isGetter = true, keyPath = "elementDisplayConfig", primitiveClassType = String.class, required = false)
    List<String> getElementDisplayConfig();

    @XBridgeParamField(isGetter = true, keyPath = "imagePreviewMode", required = false)
    String getImagePreviewMode();

    @XBridgeParamField(isGetter = true, keyPath = "locateAt", required = false)
    String getLocateAt();

    @XBridgeParamField(isGetter = true, keyPath = "quickEmojis", primitiveClassType = String.class, required = false)
    List<String> getQuickEmojis();

    /**
     * primitiveClassType binds this key as a list of strings, and the entries are not typed any
     * further here.
     */
    @XBridgeParamField(isGetter = true, keyPath = "defaultImageList", primitiveClassType = String.class, required = false)
    List<String> getDefaultImageList();

    @XBridgeParamField(isGetter = true, keyPath = "inputTextConfig", required = false)
    Map<String, Object> getInputTextConfig();

    @XBridgeParamField(isGetter = true, keyPath = "expandConfig", nestedClassType = InputExpandConfigExtended.class, required = false)
    InputExpandConfigExtended getExpandConfig();

    @XBridgeParamField(isGetter = true, keyPath = "albumPickerConfig", required = false)
    Map<String, Object> getAlbumPickerConfig();

    @XBridgeParamField(isGetter = true, keyPath = "needForcedShowKeyboard", required = false)
    Boolean getNeedForcedShowKeyboard();
}
