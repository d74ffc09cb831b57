/*
 * Input model for a tag clustering request. It carries a required numeric tagsMinCount and a
 * required list of local id strings.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

import java.util.List;

@XBridgeParamModel
public interface TagsMinCountParams extends XBaseParamModel {
    /**
     * Declared as Number, so readers should convert it with intValue or a similar method rather
     * than casting it to one boxed type.
     */
    @XBridgeParamField(
            isGetter = true,
            keyPath = "tagsMinCount",
            required = true
    )
    Number getTagsMinCount();

    @XBridgeParamField(
            isGetter = true,
            keyPath = "localIds",
            required = true,
            primitiveClassType = String.class
    )
    List<String> getLocalIds();
}
