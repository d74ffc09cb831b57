/*
 * Result model holding an optional list under key result; nestedClassType tells the bridge that
 * each element is a ResultItem model.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

import java.util.List;

@XBridgeResultModel
public interface ResultItemListResult extends XBaseResultModel {
    @XBridgeParamField(
        isGetter = true,
        keyPath = "result",
        nestedClassType = ResultItem.class,
        required = false
    )
    List<ResultItem> getResult();

    /**
     * Accepts a list of any ResultItem subtype, while the getter is typed List<ResultItem>; both
     * use the same key and element type.
     */
    @XBridgeParamField(
        isGetter = false,
        keyPath = "result",
        nestedClassType = ResultItem.class,
        required = false
    )
    void setResult(List<? extends ResultItem> val);
}
