/*
 * Describes the comment input box settings nested under ExtendedPanelConfig.inputConfig. It
 * includes reply target and notice text; album picker, text and creation options as raw maps; an
 * InputExpandConfig; quick emoji and element display lists; a locateAt string; an image preview
 * mode; and a full-screen switch. Every key is optional, and the map-typed keys carry no declared
 * structure.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

import java.util.List;
import java.util.Map;

public interface CommentInputConfig extends XBaseModel {
    @XBridgeParamField(isGetter = true, keyPath = "replyTarget", required = false)
    String getReplyTarget();

    @XBridgeParamField(isGetter = true, keyPath = "noticeExtraInfo", required = false)
    String getNoticeExtraInfo();

    @XBridgeParamField(isGetter = true, keyPath = "albumPickerConfig", required = false)
    Map<String,Object> getAlbumPickerConfig();

    @XBridgeParamField(isGetter = true, keyPath = "inputTextConfig", required = false)
    Map<String,Object> getInputTextConfig();

    /**
     * This is nested as InputExpandConfig, whereas CommentInputConfigExtended uses
     * InputExpandConfigExtended for the same key.
     */
    @XBridgeParamField(isGetter = true, keyPath = "expandConfig", nestedClassType = InputExpandConfig.class, required = false)
    InputExpandConfig getExpandConfig();

    @XBridgeParamField(isGetter = true, keyPath = "creationConfig", required = false)
    Map<String,Object> getCreationConfig();

    @XBridgeParamField(isGetter = true, keyPath = "quickEmojis", primitiveClassType = String.class, required = false)
    List<String> getQuickEmojis();

    @XBridgeParamField(isGetter = true, keyPath = "locateAt", required = false)
    String getLocateAt();

    @XBridgeParamField(isGetter = true, keyPath = "elementDisplayConfig", primitiveClassType = String.class, required = false)
    List<String> getElementDisplayConfig();

    @XBridgeParamField(isGetter = true, keyPath = "imagePreviewMode", required = false)
    String getImagePreviewMode();

    @XBridgeParamField(isGetter = true, keyPath = "disableFullScreen", required = false)
    Boolean getDisableFullScreen();
}
