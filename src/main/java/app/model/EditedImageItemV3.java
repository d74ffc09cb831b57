package app.model;

import com.bytedance.ies.xbridge.annotation.XBridgeParamField;
import com.bytedance.ies.xbridge.annotation.XBridgeStringEnum;
import com.bytedance.ies.xbridge.model.idl.XBaseModel;

import java.util.List;

/**
 * Bridge model for one edited image, and the element type named by nestedClassType on
 * ImageMusicResult's imageList. Each key pairs a getter with a setter under one keyPath, with
 * isGetter telling them apart. base64 is optional and every other key is marked required.
 */
public interface EditedImageItemV3 extends XBaseModel {
    /**
     * Optional key: it is the one field here that a result may omit.
     */
    @XBridgeParamField(required = false, keyPath = "base64", isGetter = true)
    String getBase64();
    @XBridgeParamField(required = false, keyPath = "base64", isGetter = false)
    void setBase64(String base64);
    /**
     * isEnum together with XBridgeStringEnum restricts contentSource to "shoot" or "upload". The
     * option list is written twice, on the getter and on the setter, and the two copies must
     * agree.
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
    @XBridgeParamField(required = true, keyPath = "isBeautified", isGetter = true)
    Boolean isBeautified();
    @XBridgeParamField(required = true, keyPath = "isBeautified", isGetter = false)
    void setBeautified(Boolean beautified);
    @XBridgeParamField(required = true, keyPath = "isFiltered", isGetter = true)
    Boolean isFiltered();
    @XBridgeParamField(required = true, keyPath = "isFiltered", isGetter = false)
    void setFiltered(Boolean filtered);
    /**
     * The is-prefixed getter and the set-prefixed setter both bind to "isQualityEnhanced" through
     * keyPath. The method names do not decide the key.
     */
    @XBridgeParamField(required = true, keyPath = "isQualityEnhanced", isGetter = true)
    Boolean isQualityEnhanced();
    @XBridgeParamField(required = true, keyPath = "isQualityEnhanced", isGetter = false)
    void setQualityEnhanced(Boolean qualityEnhanced);
    @XBridgeParamField(required = true, keyPath = "path", isGetter = true)
    String getPath();
    @XBridgeParamField(required = true, keyPath = "path", isGetter = false)
    void setPath(String path);
    @XBridgeParamField(required = true, keyPath = "stickerCnt", isGetter = true)
    Number getStickerCnt();
    @XBridgeParamField(required = true, keyPath = "stickerCnt", isGetter = false)
    void setStickerCnt(Number stickerCnt);
    @XBridgeParamField(required = true, keyPath = "stickerText", isGetter = true, primitiveClassType = String.class)
    List<String> getStickerText();
    @XBridgeParamField(required = true, keyPath = "stickerText", isGetter = false, primitiveClassType = String.class)
    void setStickerText(List<String> stickerText);
    /**
     * tagCnt is a required Number. Any numeric subtype may be set, so read it through Number's
     * conversion methods.
     */
    @XBridgeParamField(required = true, keyPath = "tagCnt", isGetter = true)
    Number getTagCnt();
    @XBridgeParamField(required = true, keyPath = "tagCnt", isGetter = false)
    void setTagCnt(Number tagCnt);
    /**
     * primitiveClassType names String as the element type of tagContent, which the erased generic
     * List<String> cannot carry at runtime.
     */
    @XBridgeParamField(required = true, keyPath = "tagContent", isGetter = true, primitiveClassType = String.class)
    List<String> getTagContent();
    @XBridgeParamField(required = true, keyPath = "tagContent", isGetter = false, primitiveClassType = String.class)
    void setTagContent(List<String> tagContent);
    @XBridgeParamField(required = true, keyPath = "textCnt", isGetter = true)
    Number getTextCnt();
    @XBridgeParamField(required = true, keyPath = "textCnt", isGetter = false)
    void setTextCnt(Number textCnt);
}
