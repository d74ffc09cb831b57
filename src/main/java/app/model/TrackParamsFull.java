/*
 * Tracking fields sent with CommentPanelParams2. groupID, enterFrom and enterMethod are required
 * and previousPage is optional. It also has a customTrackParams map, which TrackParamsBasic lacks.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

import java.util.Map;

public interface TrackParamsFull extends XBaseModel {
    @XBridgeParamField(isGetter = true, keyPath = "groupID", required = true)
    String getGroupID();

    @XBridgeParamField(isGetter = true, keyPath = "enterFrom", required = true)
    String getEnterFrom();

    @XBridgeParamField(isGetter = true, keyPath = "previousPage", required = false)
    String getPreviousPage();

    @XBridgeParamField(isGetter = true, keyPath = "enterMethod", required = true)
    String getEnterMethod();

    @XBridgeParamField(isGetter = true, keyPath = "customTrackParams", required = false)
    Map<String,Object> getCustomTrackParams();
}
