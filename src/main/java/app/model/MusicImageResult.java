/*
 * Result model built from getter and setter pairs that share a keyPath. Unlike the other results,
 * imageList is required here, and so are music, musicId and size. materials is the only optional
 * key. List elements are typed ImageAsset and MusicMaterial through nestedClassType.
 */
package app.model;

import com.bytedance.ies.xbridge.annotation.XBridgeParamField;
import com.bytedance.ies.xbridge.annotation.XBridgeResultModel;
import com.bytedance.ies.xbridge.model.idl.XBaseResultModel;

import java.util.List;

@XBridgeResultModel
public interface MusicImageResult extends XBaseResultModel {
    /**
     * imageList is marked required, so a result built from this model is declared to always carry
     * the list.
     */
    @XBridgeParamField(required = true, keyPath = "imageList", isGetter = true, nestedClassType = ImageAsset.class)
    List<ImageAsset> getImageList();
    @XBridgeParamField(required = true, keyPath = "imageList", isGetter = false, nestedClassType = ImageAsset.class)
    void setImageList(List<? extends ImageAsset> imageList);
    @XBridgeParamField(required = false, keyPath = "materials", isGetter = true, nestedClassType = MusicMaterial.class)
    List<MusicMaterial> getMaterials();
    @XBridgeParamField(required = false, keyPath = "materials", isGetter = false, nestedClassType = MusicMaterial.class)
    void setMaterials(List<? extends MusicMaterial> materials);
    @XBridgeParamField(required = true, keyPath = "music", isGetter = true)
    String getMusic();
    @XBridgeParamField(required = true, keyPath = "music", isGetter = false)
    void setMusic(String music);
    @XBridgeParamField(required = true, keyPath = "musicId", isGetter = true)
    String getMusicId();
    @XBridgeParamField(required = true, keyPath = "musicId", isGetter = false)
    void setMusicId(String musicId);
    /**
     * size is a required Number, so any numeric subtype may be set.
     */
    @XBridgeParamField(required = true, keyPath = "size", isGetter = true)
    Number getSize();
    @XBridgeParamField(required = true, keyPath = "size", isGetter = false)
    void setSize(Number size);
}
