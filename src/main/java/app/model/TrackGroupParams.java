/*
 * Holds the tracking fields sent with a long-press call: required enterFrom and groupID strings,
 * plus an optional free-form extraParams map for any further tracking keys.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

import java.util.Map;

public interface TrackGroupParams extends XBaseModel {
    @XBridgeParamField(isGetter = true, keyPath = "enterFrom", required = true)
    String getEnterFrom();

    @XBridgeParamField(isGetter = true, keyPath = "groupID", required = true)
    String getGroupID();

    @XBridgeParamField(isGetter = true, keyPath = "extraParams", required = false)
    Map<String, Object> getExtraParams();
}
