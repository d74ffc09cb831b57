/*
 * Bridge model for one edited image inside a result list. Every key has a getter and a setter
 * annotated with the same keyPath, and isGetter marks which of the two reads and which writes.
 * Every key except base64 is marked required. Counters are typed Number, and the sticker and tag
 * texts are List<String>, with primitiveClassType naming String as their element type.
 */
package app.model;

import com.bytedance.ies.xbridge.annotation.XBridgeParamField;
import com.bytedance.ies.xbridge.annotation.XBridgeStringEnum;
import com.bytedance.ies.xbridge.model.idl.XBaseModel;

import java.util.List;

public interface EditedImageItem extends XBaseModel {
    @XBridgeParamField(required = false, keyPath = "base64", isGetter = true)
    String getBase64();
    @XBridgeParamField(required = false, keyPath = "base64", isGetter = false)
    void setBase64(String base64);
    /**
     * contentSource is flagged isEnum and limited by XBridgeStringEnum to "shoot" or "upload". The
     * setter repeats the same option list, so the two lists must be changed together.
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
     * The getter is isBeautified and the setter setBeautified, yet both map to the key
     * "isBeautified" through keyPath, so renaming either method leaves the key unchanged.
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
     * Number accepts any numeric subtype, so read the value with intValue() or a similar method
     * rather than casting to one boxed class.
     */
    @XBridgeParamField(required = true, keyPath = "stickerCnt", isGetter = true)
    Number getStickerCnt();
    @XBridgeParamField(required = true, keyPath = "stickerCnt", isGetter = false)
    void setStickerCnt(Number stickerCnt);
    /**
     * The generic element type is erased at runtime, which is why primitiveClassType states String
     * explicitly for this list and for its setter.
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
