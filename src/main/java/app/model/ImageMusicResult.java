/*
 * Result model whose keys are the same as ImageEditResult's: imageList, materials, music and
 * needSave. Here the nested element types are EditedImageItemV3 and MaterialEntry, named through
 * nestedClassType. Getter and setter pairs share a keyPath and are told apart by isGetter.
 */
package app.model;

import com.bytedance.ies.xbridge.annotation.XBridgeParamField;
import com.bytedance.ies.xbridge.annotation.XBridgeResultModel;
import com.bytedance.ies.xbridge.model.idl.XBaseResultModel;

import java.util.List;

@XBridgeResultModel
public interface ImageMusicResult extends XBaseResultModel {
    @XBridgeParamField(required = false, keyPath = "imageList", isGetter = true, nestedClassType = EditedImageItemV3.class)
    List<EditedImageItemV3> getImageList();
    /**
     * The wildcard setter accepts a list of any EditedImageItemV3 implementation, while the getter
     * returns the list typed by the interface itself.
     */
    @XBridgeParamField(required = false, keyPath = "imageList", isGetter = false, nestedClassType = EditedImageItemV3.class)
    void setImageList(List<? extends EditedImageItemV3> imageList);
    @XBridgeParamField(required = false, keyPath = "materials", isGetter = true, nestedClassType = MaterialEntry.class)
    List<MaterialEntry> getMaterials();
    @XBridgeParamField(required = false, keyPath = "materials", isGetter = false, nestedClassType = MaterialEntry.class)
    void setMaterials(List<? extends MaterialEntry> materials);
    @XBridgeParamField(required = false, keyPath = "music", isGetter = true)
    String getMusic();
    @XBridgeParamField(required = false, keyPath = "music", isGetter = false)
    void setMusic(String music);
    /**
     * needSave is the only required key here and is a boxed Boolean, so Java still allows null.
     */
    @XBridgeParamField(required = true, keyPath = "needSave", isGetter = true)
    Boolean getNeedSave();
    @XBridgeParamField(required = true, keyPath = "needSave", isGetter = false)
    void setNeedSave(Boolean needSave);
}
