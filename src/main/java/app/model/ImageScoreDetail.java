/*
 * Describes one image entry in a scan result. It has the same score fields as ImageScoreInfo plus
 * fileType, but only localId and creatTime are marked required, so every other value may be
 * missing. Each getter is paired with a setter on the same keyPath and required flag. The time key
 * is spelled creatTime here and createTime in ImageScoreInfo, so data shaped for one model does
 * not fill that field in the other.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

import java.util.List;

/**
 * ImageScanResult holds these as its localIds entries, so changing keys here changes the shape of
 * that result.
 */
public interface ImageScoreDetail extends XBaseModel {
  @XBridgeParamField(keyPath = "localId", required = true, isGetter = true)
  public String getLocalId();

  @XBridgeParamField(keyPath = "score", required = false, isGetter = true)
  public Number getScore();

  @XBridgeParamField(keyPath = "width", required = false, isGetter = true)
  public Number getWidth();

  @XBridgeParamField(keyPath = "height", required = false, isGetter = true)
  public Number getHeight();

  /**
   * Among the image shapes here, only this one has fileType; MediaSearchParams also carries a
   * Number fileType.
   */
  @XBridgeParamField(keyPath = "fileType", required = false, isGetter = true)
  public Number getFileType();

  @XBridgeParamField(keyPath = "porn", required = false, isGetter = true)
  public Boolean getPorn();

  @XBridgeParamField(keyPath = "portraitScore", required = false, isGetter = true)
  public Number getPortraitScore();

  @XBridgeParamField(keyPath = "bigLeader", required = false, isGetter = true)
  public Boolean getBigLeader();

  @XBridgeParamField(keyPath = "sharpnessScore", required = false, isGetter = true)
  public Number getSharpnessScore();

  @XBridgeParamField(keyPath = "vidaScore", required = false, isGetter = true)
  public Number getVidaScore();

  @XBridgeParamField(keyPath = "qualityScore", required = false, isGetter = true)
  public Number getQualityScore();

  @XBridgeParamField(keyPath = "faceScore", required = false, isGetter = true)
  public Number getFaceScore();

  @XBridgeParamField(keyPath = "meanlessScore", required = false, isGetter = true)
  public Number getMeanlessScore();

  /**
   * Unlike in ImageScoreInfo, tags is optional here, so a reader should handle a null list.
   */
  @XBridgeParamField(keyPath = "tags", primitiveClassType = String.class, required = false, isGetter = true)
  public List<String> getTags();

  /**
   * The method name keeps the creatTime spelling of its key; renaming either one needs the
   * matching setter changed as well.
   */
  @XBridgeParamField(keyPath = "creatTime", required = true, isGetter = true)
  public Number getCreatTime();

  /**
   * Setters follow, matching each getter's keyPath and required flag one for one.
   */
  @XBridgeParamField(keyPath = "localId", required = true, isGetter = false)
  public void setLocalId(String value);

  @XBridgeParamField(keyPath = "score", required = false, isGetter = false)
  public void setScore(Number value);

  @XBridgeParamField(keyPath = "width", required = false, isGetter = false)
  public void setWidth(Number value);

  @XBridgeParamField(keyPath = "height", required = false, isGetter = false)
  public void setHeight(Number value);

  @XBridgeParamField(keyPath = "fileType", required = false, isGetter = false)
  public void setFileType(Number value);

  @XBridgeParamField(keyPath = "porn", required = false, isGetter = false)
  public void setPorn(Boolean value);

  @XBridgeParamField(keyPath = "portraitScore", required = false, isGetter = false)
  public void setPortraitScore(Number value);

  @XBridgeParamField(keyPath = "bigLeader", required = false, isGetter = false)
  public void setBigLeader(Boolean value);

  @XBridgeParamField(keyPath = "sharpnessScore", required = false, isGetter = false)
  public void setSharpnessScore(Number value);

  @XBridgeParamField(keyPath = "vidaScore", required = false, isGetter = false)
  public void setVidaScore(Number value);

  @XBridgeParamField(keyPath = "qualityScore", required = false, isGetter = false)
  public void setQualityScore(Number value);

  @XBridgeParamField(keyPath = "faceScore", required = false, isGetter = false)
  public void setFaceScore(Number value);

  @XBridgeParamField(keyPath = "meanlessScore", required = false, isGetter = false)
  public void setMeanlessScore(Number value);

  @XBridgeParamField(keyPath = "tags", primitiveClassType = String.class, required = false, isGetter = false)
  public void setTags(List<String> value);

  /**
   * This setter and setLocalId are the only required ones, the minimum a producer must fill for an
   * entry.
   */
  @XBridgeParamField(keyPath = "creatTime", required = true, isGetter = false)
  public void setCreatTime(Number value);
}
