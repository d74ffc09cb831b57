/*
 * Describes the reply to a reward-status query as setter and getter pairs, each pair sharing one
 * payload key. The handler fills the model through the setters and the bridge reads it back
 * through the getters. All three keys are optional.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeStringEnum;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

import java.util.Map;

@XBridgeResultModel
public interface RewardStatusResult extends XBaseResultModel {
    @XBridgeParamField(
            isGetter = false,
            keyPath = "total_amount",
            required = false
    )
    void setTotalAmount(Number number);

    @XBridgeParamField(
            isGetter = true,
            keyPath = "total_amount",
            required = false
    )
    Number getTotalAmount();

    /**
     * The setter accepts Map<String, ?>, so a map with any value type can be stored; the getter
     * exposes the same key as Map<String, Object>.
     */
    @XBridgeParamField(
            isGetter = false,
            keyPath = "done_reward_info",
            required = false
    )
    void setDoneRewardInfo(Map<String, ?> map);

    @XBridgeParamField(
            isGetter = true,
            keyPath = "done_reward_info",
            required = false
    )
    Map<String, Object> getDoneRewardInfo();

    /**
     * status is a string enum limited to the three listed options. The setter and getter both bind
     * the status key, so their option lists must stay identical.
     */
    @XBridgeParamField(
            isEnum = true,
            isGetter = false,
            keyPath = "status",
            required = false
    )
    @XBridgeStringEnum(
            option = {"0","1","-1"}
    )
    void setStatus(String str);

    @XBridgeParamField(
            isEnum = true,
            isGetter = true,
            keyPath = "status",
            required = false
    )
    @XBridgeStringEnum(
            option = {"0","1","-1"}
    )
    String getStatus();
}
