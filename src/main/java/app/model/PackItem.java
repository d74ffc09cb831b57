/*
 * Nested model, carrying neither param nor result annotation, holding one required list of
 * LocationItem under dataLists; PackListResult uses it as the element type of packLists.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

import java.util.List;

public interface PackItem extends XBaseModel {

    @XBridgeParamField(keyPath = "dataLists", isGetter = true, nestedClassType = LocationItem.class, required = true)
    List<LocationItem> getDataLists();

    @XBridgeParamField(keyPath = "dataLists", isGetter = false, nestedClassType = LocationItem.class, required = true)
    void setDataLists(List<? extends LocationItem> dataLists);

}
