/*
 * Describes one scored image as a bridge model, where each getter and setter pair maps to one JSON
 * key through its annotation. Seven fields are marked required: localId, score, width, height,
 * vidaScore, tags and createTime. The rest are optional. Each getter and its setter repeat the
 * same keyPath and required flag, so both must be edited together to keep a field on one key.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

import java.util.List;

/**
 * Numeric fields are typed as Number rather than a primitive, so a reader must pick intValue,
 * longValue or doubleValue. Being an object type, an optional one may be null.
 */
public interface ImageScoreInfo extends XBaseModel {
  @XBridgeParamField(keyPath = "localId", required = true, isGetter = true)
  public String getLocalId();

  @XBridgeParamField(keyPath = "score", required = true, isGetter = true)
  public Number getScore();

  @XBridgeParamField(keyPath = "width", required = true, isGetter = true)
  public Number getWidth();

  @XBridgeParamField(keyPath = "height", required = true, isGetter = true)
  public Number getHeight();

  /**
   * Flags are Boolean objects, not boolean, so porn and bigLeader can be unset rather than false.
   */
  @XBridgeParamField(keyPath = "porn", required = false, isGetter = true)
  public Boolean getPorn();

  @XBridgeParamField(keyPath = "portraitScore", required = false, isGetter = true)
  public Number getPortraitScore();

  @XBridgeParamField(keyPath = "bigLeader", required = false, isGetter = true)
  public Boolean getBigLeader();

  @XBridgeParamField(keyPath = "sharpnessScore", required = false, isGetter = true)
  public Number getSharpnessScore();

  /**
   * Apart from score itself, vidaScore is the only score marked required; the other named scores
   * are optional.
   */
  @XBridgeParamField(keyPath = "vidaScore", required = true, isGetter = true)
  public Number getVidaScore();

  @XBridgeParamField(keyPath = "qualityScore", required = false, isGetter = true)
  public Number getQualityScore();

  @XBridgeParamField(keyPath = "faceScore", required = false, isGetter = true)
  public Number getFaceScore();

  @XBridgeParamField(keyPath = "meanlessScore", required = false, isGetter = true)
  public Number getMeanlessScore();

  /**
   * primitiveClassType gives the bridge the String element type, since the generic List<String> is
   * erased at runtime.
   */
  @XBridgeParamField(keyPath = "tags", primitiveClassType = String.class, required = true, isGetter = true)
  public List<String> getTags();

  @XBridgeParamField(keyPath = "createTime", required = true, isGetter = true)
  public Number getCreateTime();

  /**
   * Setters start here and mirror the getters above key for key, with the same required flags.
   */
  @XBridgeParamField(keyPath = "localId", required = true, isGetter = false)
  public void setLocalId(String value);

  @XBridgeParamField(keyPath = "score", required = true, isGetter = false)
  public void setScore(Number value);

  @XBridgeParamField(keyPath = "width", required = true, isGetter = false)
  public void setWidth(Number value);

  @XBridgeParamField(keyPath = "height", required = true, isGetter = false)
  public void setHeight(Number value);

  @XBridgeParamField(keyPath = "porn", required = false, isGetter = false)
  public void setPorn(Boolean value);

  @XBridgeParamField(keyPath = "portraitScore", required = false, isGetter = false)
  public void setPortraitScore(Number value);

  @XBridgeParamField(keyPath = "bigLeader", required = false, isGetter = false)
  public void setBigLeader(Boolean value);

  @XBridgeParamField(keyPath = "sharpnessScore", required = false, isGetter = false)
  public void setSharpnessScore(Number value);

  @XBridgeParamField(keyPath = "vidaScore", required = true, isGetter = false)
  public void setVidaScore(Number value);

  @XBridgeParamField(keyPath = "qualityScore", required = false, isGetter = false)
  public void setQualityScore(Number value);

  @XBridgeParamField(keyPath = "faceScore", required = false, isGetter = false)
  public void setFaceScore(Number value);

  @XBridgeParamField(keyPath = "meanlessScore", required = false, isGetter = false)
  public void setMeanlessScore(Number value);

  @XBridgeParamField(keyPath = "tags", primitiveClassType = String.class, required = true, isGetter = false)
  public void setTags(List<String> value);

  @XBridgeParamField(keyPath = "createTime", required = true, isGetter = false)
  public void setCreateTime(Number value);
}
