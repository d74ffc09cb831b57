package app.model;

import com.bytedance.ies.xbridge.annotation.XBridgeParamField;
import com.bytedance.ies.xbridge.annotation.XBridgeStringEnum;
import com.bytedance.ies.xbridge.model.idl.XBaseModel;

import java.util.List;

/**
 * Bridge model for one edited image: a getter and a setter for each key, both bound through the
 * same keyPath and told apart by isGetter. base64 is optional, and every other key is marked
 * required, including the counts, the boolean edit flags and the sticker and tag text lists.
 */
public interface EditedImageItemV2 extends XBaseModel {
    /**
     * base64 is the only optional key, so this String is the one value the model allows to be left
     * out.
     */
    @XBridgeParamField(required = false, keyPath = "base64", isGetter = true)
    String getBase64();
    @XBridgeParamField(required = false, keyPath = "base64", isGetter = false)
    void setBase64(String base64);
    /**
     * Enum-flagged key: XBridgeStringEnum limits the value to "shoot" or "upload". The annotation
     * sits on both the getter and the setter, so adding an option means updating both.
     */
    @XBridgeParamField(required = true, keyPath = "contentSource", isEnum = true, isGetter = true)
    @XBridgeStringEnum(option = {"shoot", "upload"})
    String getContentSource();
    @XBridgeParamField(required = true, keyPath = "contentSource", isEnum = true, isGetter = false)
    @XBridgeStringEnum(option = {"shoot", "upload"})
    void setContentSource(String contentSource);
    @XBridgeParamField(required = true, keyPath = "id", isGetter = true)
    String getId();
    @XBridgeParamField(required = true, keyPath = "id", isGetter = false)
    void setId(String id);
    /**
     * isBeautified, isFiltered and isQualityEnhanced are boxed Booleans read through is-prefixed
     * getters, and each setter drops the prefix. Only keyPath fixes the key name.
     */
    @XBridgeParamField(required = true, keyPath = "isBeautified", isGetter = true)
    Boolean isBeautified();
    @XBridgeParamField(required = true, keyPath = "isBeautified", isGetter = false)
    void setBeautified(Boolean beautified);
    @XBridgeParamField(required = true, keyPath = "isFiltered", isGetter = true)
    Boolean isFiltered();
    @XBridgeParamField(required = true, keyPath = "isFiltered", isGetter = false)
    void setFiltered(Boolean filtered);
    @XBridgeParamField(required = true, keyPath = "isQualityEnhanced", isGetter = true)
    Boolean isQualityEnhanced();
    @XBridgeParamField(required = true, keyPath = "isQualityEnhanced", isGetter = false)
    void setQualityEnhanced(Boolean qualityEnhanced);
    @XBridgeParamField(required = true, keyPath = "path", isGetter = true)
    String getPath();
    @XBridgeParamField(required = true, keyPath = "path", isGetter = false)
    void setPath(String path);
    /**
     * stickerCnt, tagCnt and textCnt are Number, so integer or floating values both fit. Convert
     * them with intValue() or longValue() rather than casting.
     */
    @XBridgeParamField(required = true, keyPath = "stickerCnt", isGetter = true)
    Number getStickerCnt();
    @XBridgeParamField(required = true, keyPath = "stickerCnt", isGetter = false)
    void setStickerCnt(Number stickerCnt);
    /**
     * List<String> loses its element type at runtime, and primitiveClassType = String.class
     * supplies it. The same holds for tagContent below.
     */
    @XBridgeParamField(required = true, keyPath = "stickerText", isGetter = true, primitiveClassType = String.class)
    List<String> getStickerText();
    @XBridgeParamField(required = true, keyPath = "stickerText", isGetter = false, primitiveClassType = String.class)
    void setStickerText(List<String> stickerText);
    @XBridgeParamField(required = true, keyPath = "tagCnt", isGetter = true)
    Number getTagCnt();
    @XBridgeParamField(required = true, keyPath = "tagCnt", isGetter = false)
    void setTagCnt(Number tagCnt);
    @XBridgeParamField(required = true, keyPath = "tagContent", isGetter = true, primitiveClassType = String.class)
    List<String> getTagContent();
    @XBridgeParamField(required = true, keyPath = "tagContent", isGetter = false, primitiveClassType = String.class)
    void setTagContent(List<String> tagContent);
    @XBridgeParamField(required = true, keyPath = "textCnt", isGetter = true)
    Number getTextCnt();
    @XBridgeParamField(required = true, keyPath = "textCnt", isGetter = false)
    void setTextCnt(Number textCnt);
}
