/*
 * Parameters for a search. fileType and unique carry annotation defaults, keyWords and localIds
 * are optional string lists, and timeRange is an optional SegmentRange.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.DefaultType;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeDefaultValue;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface SearchParams extends XBaseParamModel {
    /**
     * Although fileType is marked required, its annotation declares an integer default of 0.
     */
    @XBridgeParamField(defaultValue = @XBridgeDefaultValue(intValue = 0, type = DefaultType.INT), isGetter = true, keyPath = "fileType", required = true)
    Number getFileType();

    @XBridgeParamField(isGetter = true, keyPath = "timeRange", nestedClassType = SegmentRange.class, required = false)
    SegmentRange getTimeRange();

    /**
     * unique is read as a primitive boolean, so the getter can never return null. Its annotation
     * default, though, is the string "0" declared with DefaultType.STRING.
     */
    @XBridgeParamField(defaultValue = @XBridgeDefaultValue(stringValue = "0", type = DefaultType.STRING), isGetter = true, keyPath = "unique", required = true)
    boolean getUnique();

    @XBridgeParamField(isGetter = true, keyPath = "keyWords", primitiveClassType = String.class, required = false)
    java.util.List<String> getKeyWords();

    @XBridgeParamField(isGetter = true, keyPath = "localIds", primitiveClassType = String.class, required = false)
    java.util.List<String> getLocalIds();
}
