/*
 * Result model holding a cycle string and a remaining progress number, each exposed as a getter
 * and setter bound to one key.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface CycleProgressResult extends XBaseResultModel {

    @XBridgeParamField(
            keyPath = "cycle",
            isGetter = true,
            required = false
    )
    String getCycle();

    @XBridgeParamField(
            keyPath = "cycle",
            isGetter = false,
            required = false
    )
    void setCycle(String v);


    /**
     * The key is the snake-case remain_progress, unlike the Java accessor names; typed Number, so
     * any numeric subtype may be set.
     */
    @XBridgeParamField(
            keyPath = "remain_progress",
            isGetter = true,
            required = false
    )
    Number getRemainProgress();

    @XBridgeParamField(
            keyPath = "remain_progress",
            isGetter = false,
            required = false
    )
    void setRemainProgress(Number v);



}
