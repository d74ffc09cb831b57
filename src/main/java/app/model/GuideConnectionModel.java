/*
 * Bridge model for a guide connection: a uuid, a pageName, two free-form maps for rtcCommandInfo
 * and guideExtraInfo, a numeric connection value and a numeric touchCountAll. Every key has a
 * writer and a reader that share one keyPath, and all keys are required. The writers are declared
 * first and the readers after, which has no effect on behaviour. The map writers accept any value
 * type, while the readers return Map<String, Object>.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

import java.util.Map;

public interface GuideConnectionModel extends XBaseModel {

    @XBridgeParamField(keyPath = "uuid", required = true, isGetter = false)
    void setUuid(String uuid);

    @XBridgeParamField(keyPath = "pageName", required = true, isGetter = false)
    void setPageName(String pageName);

    @XBridgeParamField(keyPath = "rtcCommandInfo", required = true, isGetter = false)
    void setRtcCommandInfo(Map<String, ? extends Object> rtcCommandInfo);

    @XBridgeParamField(keyPath = "guideExtraInfo", required = true, isGetter = false)
    void setGuideExtraInfo(Map<String, ? extends Object> guideExtraInfo);

    /**
     * connection is carried as a Number rather than a boolean, so callers compare it numerically.
     */
    @XBridgeParamField(keyPath = "connection", required = true, isGetter = false)
    void setConnection(Number connection);

    @XBridgeParamField(keyPath = "uuid", required = true, isGetter = true)
    String getUuid();

    @XBridgeParamField(keyPath = "pageName", required = true, isGetter = true)
    String getPageName();


    @XBridgeParamField(keyPath = "touchCountAll", required = true, isGetter = false)
    void setTouchCountAll(Number touchCountAll);

    @XBridgeParamField(keyPath = "touchCountAll", required = true, isGetter = true)
    Number getTouchCountAll();

    @XBridgeParamField(keyPath = "rtcCommandInfo", required = true, isGetter = true)
    Map<String, Object> getRtcCommandInfo();

    @XBridgeParamField(keyPath = "guideExtraInfo", required = true, isGetter = true)
    Map<String, Object> getGuideExtraInfo();

    @XBridgeParamField(keyPath = "connection", required = true, isGetter = true)
    Number getConnection();


}
