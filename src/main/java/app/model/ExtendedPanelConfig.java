/*
 * Describes the richer configItem used by CommentPanelParams2. Besides theme, input and image-page
 * settings, it carries dialog and header flags, long-press entries with a custom item, a
 * core-content setting kept as a plain string, and a nested CreationConfigModel under
 * awemePublishConfig. Every key is optional, and the boxed Boolean flags can hold null, which is
 * distinct from false.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

import java.util.List;

public interface ExtendedPanelConfig extends XBaseModel {
    @XBridgeParamField(isGetter = true, keyPath = "theme", required = false)
    Number getTheme();

    /**
     * This uses the plain CommentInputConfig, whereas PanelConfig nests CommentInputConfigExtended
     * under the same inputConfig key.
     */
    @XBridgeParamField(isGetter = true, keyPath = "inputConfig", nestedClassType = CommentInputConfig.class, required = false)
    CommentInputConfig getInputConfig();

    @XBridgeParamField(isGetter = true, keyPath = "showInDialog", required = false)
    Boolean getShowInDialog();

    @XBridgeParamField(isGetter = true, keyPath = "imagePageConfig", nestedClassType = ExtendedImagePageConfig.class, required = false)
    ExtendedImagePageConfig getImagePageConfig();

    @XBridgeParamField(isGetter = true, keyPath = "longPressPanel", primitiveClassType = String.class, required = false)
    List<String> getLongPressPanel();

    @XBridgeParamField(isGetter = true, keyPath = "longPressCustomItem", required = false)
    String getLongPressCustomItem();

    @XBridgeParamField(isGetter = true, keyPath = "showDefaultHeader", required = false)
    Boolean getShowDefaultHeader();

    @XBridgeParamField(isGetter = true, keyPath = "panelCoreContentConfig", required = false)
    String getPanelCoreContentConfig();

    @XBridgeParamField(isGetter = true, keyPath = "needDisplayHeader", required = false)
    Boolean getNeedDisplayHeader();

    @XBridgeParamField(isGetter = true, keyPath = "awemePublishConfig", nestedClassType = CreationConfigModel.class, required = false)
    CreationConfigModel getAwemePublishConfig();
}
