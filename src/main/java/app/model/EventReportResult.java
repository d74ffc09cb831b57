/*
 * Reply model for an event report: a required numeric eventType and an optional map of event
 * details. Each is exposed as a setter and getter pair on the same key.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

import java.util.Map;

@XBridgeResultModel
public interface EventReportResult extends XBaseResultModel {
    @XBridgeParamField(
        isGetter = false,
        keyPath = "eventType",
        required = true
    )
    void setEventType(Number number);

    @XBridgeParamField(
        isGetter = true,
        keyPath = "eventType",
        required = true
    )
    Number getEventType();

    /**
     * The setter accepts a map with any value type, and the getter returns it as Map<String,
     * Object>.
     */
    @XBridgeParamField(
        isGetter = false,
        keyPath = "eventInfo",
        required = false
    )
    void setEventInfo(Map<String, ?> eventInfo);

    @XBridgeParamField(
        isGetter = true,
        keyPath = "eventInfo",
        required = false
    )
    Map<String, Object> getEventInfo();
}
