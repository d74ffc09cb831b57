/*
 * Holds the arguments of a media search call: a required action string plus optional filters and
 * lists, all read through getters. Nested objects are decoded into FrameFilterConfig, ExtraConfig2
 * and TimeRange2, as named by nestedClassType.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

import java.util.List;

/**
 * Only getters are declared, so the Java side reads these arguments and never sets them through
 * this interface.
 */
@XBridgeParamModel
public interface MediaSearchParams extends XBaseParamModel {
  @XBridgeParamField(keyPath = "action", required = true, isGetter = true)
  public String getAction();

  @XBridgeParamField(keyPath = "localIds", primitiveClassType = String.class, required = false, isGetter = true)
  public List<String> getLocalIds();

  /**
   * scanModel is a list of numbers; primitiveClassType supplies the element type that erasure
   * removes.
   */
  @XBridgeParamField(keyPath = "scanModel", primitiveClassType = Number.class, required = false, isGetter = true)
  public List<Number> getScanModel();

  @XBridgeParamField(keyPath = "needTagInfo", required = false, isGetter = true)
  public Boolean getNeedTagInfo();

  @XBridgeParamField(keyPath = "fileType", required = false, isGetter = true)
  public Number getFileType();

  @XBridgeParamField(keyPath = "onlyPicWithLocation", required = false, isGetter = true)
  public Boolean getOnlyPicWithLocation();

  @XBridgeParamField(keyPath = "needResInfo", required = false, isGetter = true)
  public Boolean getNeedResInfo();

  @XBridgeParamField(keyPath = "needAggregate", required = false, isGetter = true)
  public Boolean getNeedAggregate();

  @XBridgeParamField(keyPath = "filterConfig", nestedClassType = FrameFilterConfig.class, required = false, isGetter = true)
  public FrameFilterConfig getFilterConfig();

  @XBridgeParamField(keyPath = "extraConfig", nestedClassType = ExtraConfig2.class, required = false, isGetter = true)
  public ExtraConfig2 getExtraConfig();

  @XBridgeParamField(keyPath = "count", required = false, isGetter = true)
  public Number getCount();

  /**
   * timeRange is optional, but when it is present, TimeRange2 marks both its start and end as
   * required.
   */
  @XBridgeParamField(keyPath = "timeRange", nestedClassType = TimeRange2.class, required = false, isGetter = true)
  public TimeRange2 getTimeRange();
}
