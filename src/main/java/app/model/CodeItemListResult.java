/*
 * Result model returning a required enumerated code and a required list of consumer signal items,
 * each element built as a ConsumerSignalItem with its own nested signal info.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeIntEnum;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

import java.util.List;

@XBridgeResultModel
public interface CodeItemListResult extends XBaseResultModel {
    /**
     * The allowed code values are 1, 0, -1 and -2; the setter below declares the same options, so
     * reading and writing accept the same set.
     */
    @XBridgeIntEnum(option = {1, 0, -1, -2})
    @XBridgeParamField(
        isEnum = true,
        isGetter = true,
        required = true,
        keyPath = "code"
    )
    Number getCode();

    @XBridgeIntEnum(option = {1, 0, -1, -2})
    @XBridgeParamField(
        isEnum = true,
        isGetter = false,
        required = true,
        keyPath = "code"
    )
    void setCode(Number val);

    @XBridgeParamField(
        isGetter = true,
        required = true,
        keyPath = "result",
        nestedClassType = ConsumerSignalItem.class
    )
    List<ConsumerSignalItem> getResult();

    /**
     * Accepts a list of any ConsumerSignalItem subtype; required, so a handler must set a list
     * even when it has no items.
     */
    @XBridgeParamField(
        isGetter = false,
        required = true,
        keyPath = "result",
        nestedClassType = ConsumerSignalItem.class
    )
    void setResult(List<? extends ConsumerSignalItem> val);
}
