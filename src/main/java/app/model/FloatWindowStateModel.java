/*
 * Describes the full state of one float window as a bridge model: its id, the page it sits on, the
 * trace of page names, its postionX and postionY position, the drag-delete prompt text, whether it
 * is showing, and two free-form maps. Every key is declared twice, once on a reader with isGetter
 * true and once on a writer with isGetter false. Both carry the same keyPath string, so renaming a
 * key means changing both annotations. All keys are marked required.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

import java.util.List;
import java.util.Map;

public interface FloatWindowStateModel extends XBaseModel {
    @XBridgeParamField(keyPath = "id", required = true, isGetter = true)
    //浮窗唯一标识id
    String getId();

    @XBridgeParamField(keyPath = "id", required = true, isGetter = false)
    void setId(String id);

    @XBridgeParamField(keyPath = "pageName", required = true, isGetter = true)
    //浮窗所在页面名称
    String getPageName();

    @XBridgeParamField(keyPath = "pageName", required = true, isGetter = false)
    void setPageName(String pageName);

    /**
     * primitiveClassType declares String as the element type of the pageNameTrace list, and the
     * reader and the writer must agree on it.
     */
    @XBridgeParamField(keyPath = "pageNameTrace", primitiveClassType = String.class, required = true, isGetter = true)
    List<String> getPageNameTrace();

    @XBridgeParamField(keyPath = "pageNameTrace", primitiveClassType = String.class, required = true, isGetter = false)
    void setPageNameTrace(List<String> pageNameTrace);

    @XBridgeParamField(keyPath = "postionX", required = true, isGetter = true)
    //位置x
    Number getPostionX();

    @XBridgeParamField(keyPath = "postionX", required = true, isGetter = false)
    void setPostionX(Number postionX);

    @XBridgeParamField(keyPath = "postionY", required = true, isGetter = true)
    //位置y
    Number getPostionY();

    @XBridgeParamField(keyPath = "postionY", required = true, isGetter = false)
    void setPostionY(Number postionY);

    @XBridgeParamField(keyPath = "dragDeleteText", required = true, isGetter = true)
    //拖动删除的提示文案。
    String getDragDeleteText();

    @XBridgeParamField(keyPath = "dragDeleteText", required = true, isGetter = false)
    void setDragDeleteText(String dragDeleteText);

    /**
     * The showing flag travels as a Number, not a boolean, so callers compare it numerically. Its
     * writer is named setShowing, but the key stays isShowing.
     */
    @XBridgeParamField(keyPath = "isShowing", required = true, isGetter = true)
    //是否正在显示浮窗中。
    Number isShowing();

    @XBridgeParamField(keyPath = "isShowing", required = true, isGetter = false)
    void setShowing(Number isShowing);

    @XBridgeParamField(keyPath = "stateConfig", required = true, isGetter = true)
    //存储当前浮窗状态
    Map<String, Object> getStateConfig();

    /**
     * The writer accepts a map with any value type, while the reader hands back Map<String,
     * Object>.
     */
    @XBridgeParamField(keyPath = "stateConfig", required = true, isGetter = false)
    void setStateConfig(Map<String, ? extends Object> stateConfig);

    @XBridgeParamField(keyPath = "windowExtraInfo", required = true, isGetter = true)
    Map<String, Object> getWindowExtraInfo();

    @XBridgeParamField(keyPath = "windowExtraInfo", required = true, isGetter = false)
    void setWindowExtraInfo(Map<String, ? extends Object> windowExtraInfo);


}
