/*
 * Read-only parameter model for an image edit call: each getter reads the incoming bridge
 * parameter named by its keyPath, and the required flag marks which keys the call declares as
 * mandatory, here logParams and needMusic.
 */
package app.model;

import com.bytedance.ies.xbridge.annotation.XBridgeParamField;
import com.bytedance.ies.xbridge.annotation.XBridgeParamModel;
import com.bytedance.ies.xbridge.model.idl.XBaseParamModel;

import java.util.Map;

@XBridgeParamModel
public interface ImageEditParams extends XBaseParamModel {
    @XBridgeParamField(required = false, keyPath = "imageID", isGetter = true)
    String getImageID();
    @XBridgeParamField(required = false, keyPath = "imageIndex", isGetter = true)
    Number getImageIndex();
    @XBridgeParamField(required = true, keyPath = "logParams", isGetter = true)
    Map<String, Object> getLogParams();
    /**
     * Returns a primitive boolean, so this getter can never yield null, unlike the boxed optional
     * flags in this model.
     */
    @XBridgeParamField(required = true, keyPath = "needMusic", isGetter = true)
    boolean getNeedMusic();
    @XBridgeParamField(required = false, keyPath = "supportLive", isGetter = true)
    Number getSupportLive();
    @XBridgeParamField(required = false, keyPath = "useOpenCreation", isGetter = true)
    Boolean getUseOpenCreation();
    /**
     * The key is the literal "isUseImageEdit" set in keyPath and does not come from the getter's
     * name.
     */
    @XBridgeParamField(required = false, keyPath = "isUseImageEdit", isGetter = true)
    Boolean isUseImageEdit();
}
