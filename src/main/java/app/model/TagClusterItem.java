package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

import java.util.List;

/**
 * Nested element model for one tag cluster: a tag id, a name, and the scored local ids grouped
 * under that tag. It extends XBaseModel without a param or result annotation, so it only appears
 * inside other models.
 */
public interface TagClusterItem extends XBaseModel {
    @XBridgeParamField(
            isGetter = false,
            keyPath = "tagId",
            required = true
    )
    void setTagId(String string);

    @XBridgeParamField(
            isGetter = true,
            keyPath = "tagId",
            required = true
    )
    String getTagId();

    @XBridgeParamField(
            isGetter = false,
            keyPath = "name",
            required = true
    )
    void setName(String string);

    @XBridgeParamField(
            isGetter = true,
            keyPath = "name",
            required = true
    )
    String getName();

    /**
     * Here localIds holds LocalScoreItem objects, not the plain strings that the request models
     * use under the same key name.
     */
    @XBridgeParamField(
            isGetter = false,
            keyPath = "localIds",
            required = true,
            nestedClassType = LocalScoreItem.class
    )
    void setLocalIds(List<? extends LocalScoreItem> list);

    @XBridgeParamField(
            isGetter = true,
            keyPath = "localIds",
            required = true,
            nestedClassType = LocalScoreItem.class
    )
    List<LocalScoreItem> getLocalIds();
}
