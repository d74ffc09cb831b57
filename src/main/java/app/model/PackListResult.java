/*
 * Result model returning a list of PackItem entries under packLists together with a required
 * numeric type.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

import java.util.List;

@XBridgeResultModel
public interface PackListResult extends XBaseResultModel {

    @XBridgeParamField(keyPath = "packLists", isGetter = true, nestedClassType = PackItem.class, required = false)
    List<PackItem> getPackLists();

    /**
     * The setter takes List<? extends PackItem>, so a list of any PackItem implementation fits,
     * while the getter returns List<PackItem>; packLists is optional, type is required.
     */
    @XBridgeParamField(keyPath = "packLists", isGetter = false, nestedClassType = PackItem.class, required = false)
    void setPackLists(List<? extends PackItem> packLists);

    @XBridgeParamField(keyPath = "type", isGetter = true, required = true)
    Number getType();

    @XBridgeParamField(keyPath = "type", isGetter = false, required = true)
    void setType(Number type);
}
