/*
 * Parameter model naming a target position: index is the required number, while animated and
 * searchResultId are optional.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface AnimatedIndexParams extends XBaseParamModel {
    @XBridgeParamField(isGetter = true, required = false, keyPath = "animated")
    Boolean getAnimated();

    /**
     * Typed as Number, so a caller may send an integer or a fractional value; any conversion to an
     * int position happens where it is read.
     */
    @XBridgeParamField(isGetter = true, required = true, keyPath = "index")
    Number getIndex();

    @XBridgeParamField(isGetter = true, required = false, keyPath = "searchResultId")
    String getSearchResultId();
}
