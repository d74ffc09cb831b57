/*
 * Read-only bridge model for a float window's position: it declares only readers, for the id, an
 * optional uuid, the postionX and postionY coordinates, an optional drag-delete text and the
 * stateConfig map. Unlike FloatWindowStateModel, uuid and dragDeleteText are marked required false
 * here.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

import java.util.Map;

public interface FloatWindowPositionModel extends XBaseModel {

    @XBridgeParamField(keyPath = "id", required = true, isGetter = true)
    //浮窗唯一标识id
    String getId();

    @XBridgeParamField(keyPath = "uuid", required = false, isGetter = true)
    String getUuid();

    @XBridgeParamField(keyPath = "postionX", required = true, isGetter = true)
    //位置x
    Number getPostionX();

    @XBridgeParamField(keyPath = "postionY", required = true, isGetter = true)
    //位置y
    Number getPostionY();

    @XBridgeParamField(keyPath = "dragDeleteText", required = false, isGetter = true)
    //拖动删除的提示文案。
    String getDragDeleteText();

    @XBridgeParamField(keyPath = "stateConfig", required = true, isGetter = true)
    //存储当前浮窗状态
    Map<String, Object> getStateConfig();

}
