/*
 * Result model for an image edit call, written and read through getter and setter pairs that share
 * one keyPath, with isGetter telling the read side from the write side. The two lists hold nested
 * models named by nestedClassType: EditedImageItem for imageList and MediaItem2 for materials.
 */
package app.model;

import com.bytedance.ies.xbridge.annotation.XBridgeParamField;
import com.bytedance.ies.xbridge.annotation.XBridgeResultModel;
import com.bytedance.ies.xbridge.model.idl.XBaseResultModel;

import java.util.List;

@XBridgeResultModel
public interface ImageEditResult extends XBaseResultModel {
    @XBridgeParamField(required = false, keyPath = "imageList", isGetter = true, nestedClassType = EditedImageItem.class)
    List<EditedImageItem> getImageList();
    /**
     * The setter accepts List<? extends EditedImageItem>, so a list of any implementing type can
     * be stored, while the getter hands back List<EditedImageItem>.
     */
    @XBridgeParamField(required = false, keyPath = "imageList", isGetter = false, nestedClassType = EditedImageItem.class)
    void setImageList(List<? extends EditedImageItem> imageList);
    @XBridgeParamField(required = false, keyPath = "materials", isGetter = true, nestedClassType = MediaItem2.class)
    List<MediaItem2> getMaterials();
    @XBridgeParamField(required = false, keyPath = "materials", isGetter = false, nestedClassType = MediaItem2.class)
    void setMaterials(List<? extends MediaItem2> materials);
    @XBridgeParamField(required = false, keyPath = "music", isGetter = true)
    String getMusic();
    @XBridgeParamField(required = false, keyPath = "music", isGetter = false)
    void setMusic(String music);
    /**
     * needSave is the only required key here; it is a boxed Boolean, so Java itself still permits
     * null.
     */
    @XBridgeParamField(required = true, keyPath = "needSave", isGetter = true)
    Boolean getNeedSave();
    @XBridgeParamField(required = true, keyPath = "needSave", isGetter = false)
    void setNeedSave(Boolean needSave);
}
