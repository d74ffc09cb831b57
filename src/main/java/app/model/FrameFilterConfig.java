/*
 * Optional filter nested under filterConfig in MediaSearchParams: a pair of duration bounds and a
 * list of frame numbers, all optional and read-only.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

import java.util.List;

public interface FrameFilterConfig extends XBaseModel {
  @XBridgeParamField(keyPath = "minDuration", required = false, isGetter = true)
  public Number getMinDuration();

  @XBridgeParamField(keyPath = "maxDuration", required = false, isGetter = true)
  public Number getMaxDuration();

  /**
   * The Number element type is given explicitly because list generics are erased.
   */
  @XBridgeParamField(keyPath = "frames", primitiveClassType = Number.class, required = false, isGetter = true)
  public List<Number> getFrames();
}
