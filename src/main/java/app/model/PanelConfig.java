/*
 * Declares the optional panel settings read from a bridge call's configItem. Each getter is bound
 * by @XBridgeParamField to one key, and nested keys map to their own model interfaces, while
 * longPressPanel is read as a list of strings. No key is marked required, so callers must handle
 * absent values.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

import java.util.List;

public interface PanelConfig extends XBaseModel {
    @XBridgeParamField(isGetter = true, keyPath = "theme", required = false)
    Number getTheme();

    @XBridgeParamField(isGetter = true, keyPath = "commentListConfig", nestedClassType = CommentListConfig.class, required = false)
    CommentListConfig getCommentListConfig();

    @XBridgeParamField(isGetter = true, keyPath = "imagePageConfig", nestedClassType = ImagePageConfig.class, required = false)
    ImagePageConfig getImagePageConfig();

    @XBridgeParamField(isGetter = true, keyPath = "inputConfig", nestedClassType = CommentInputConfigExtended.class, required = false)
    CommentInputConfigExtended getInputConfig();

    @XBridgeParamField(isGetter = true, keyPath = "longPressPanel", primitiveClassType = String.class, required = false)
    List<String> getLongPressPanel();
}
