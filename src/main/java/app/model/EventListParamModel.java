/*
 * Declares a batched event call: shared "commonParams" plus a list of event entries, which
 * EventReportWrapper later wraps one at a time.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

import java.util.List;
import java.util.Map;

@XBridgeParamModel
public interface EventListParamModel extends XBaseParamModel {

    @XBridgeParamField(isGetter = true, keyPath = "commonParams", required = true)
    Map<String, Object> getCommonParams();

    /**
     * nestedClassType tells the bridge to build each element of "eventList" as an EventModel.
     */
    @XBridgeParamField(isGetter = true, keyPath = "eventList",nestedClassType = EventModel.class, required = true)
    List<EventModel> getEventList();
}
