/*
 * Result model of an image scan: a required numeric result and an optional list of
 * ImageScoreDetail entries, each written and read under the same key.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

import java.util.List;

@XBridgeResultModel
public interface ImageScanResult extends XBaseResultModel {
  @XBridgeParamField(keyPath = "result", required = true, isGetter = true)
  public Number getResult();

  @XBridgeParamField(keyPath = "localIds", nestedClassType = ImageScoreDetail.class, required = false, isGetter = true)
  public List<ImageScoreDetail> getLocalIds();

  @XBridgeParamField(keyPath = "result", required = true, isGetter = false)
  public void setResult(Number value);

  /**
   * The wildcard lets a caller pass a list of any ImageScoreDetail implementation without first
   * copying it into a List<ImageScoreDetail>.
   */
  @XBridgeParamField(keyPath = "localIds", nestedClassType = ImageScoreDetail.class, required = false, isGetter = false)
  public void setLocalIds(List<? extends ImageScoreDetail> value);
}
