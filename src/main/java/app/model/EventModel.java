/*
 * Describes one entry of an event-list call. It has a required name and params map, plus optional
 * btm, chain and page flags that EventReportWrapper fills with defaults when they are absent.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

import java.util.Map;

public interface EventModel extends XBaseModel {
    @XBridgeParamField(isGetter = true, keyPath = "addBtmChain", required = false)
    Boolean getAddBtmChain();

    @XBridgeParamField(isGetter = true, keyPath = "btm", required = false)
    String getBtm();

    @XBridgeParamField(isGetter = true, keyPath = "chainLength", required = false)
    Number getChainLength();

    @XBridgeParamField(isGetter = true, keyPath = "enterNewPage", required = false)
    Boolean getEnterNewPage();

    /**
     * eventName and params are the only required keys; the other four are boxed so that they can
     * be missing.
     */
    @XBridgeParamField(isGetter = true, keyPath = "eventName", required = true)
    String getEventName();

    @XBridgeParamField(isGetter = true, keyPath = "params", required = true)
    Map<String,Object> getParams();
}
