package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

import java.util.List;

/**
 * Reply model for tag clustering. It holds an optional list of TagClusterItem entries, and each
 * entry holds its own list of LocalScoreItem objects, giving a three-level nested structure.
 */
@XBridgeResultModel
public interface TagsClusterResult extends XBaseResultModel {
    /**
     * nestedClassType tells the bridge which model to build for each list element. The setter's
     * wildcard lets a list of any TagClusterItem subtype be stored.
     */
    @XBridgeParamField(
            isGetter = false,
            keyPath = "tagsCluster",
            required = false,
            nestedClassType = TagClusterItem.class
    )
    void setTagsCluster(List<? extends TagClusterItem> list);

    @XBridgeParamField(
            isGetter = true,
            keyPath = "tagsCluster",
            required = false,
            nestedClassType = TagClusterItem.class
    )
    List<TagClusterItem> getTagsCluster();
}
