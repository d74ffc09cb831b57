/*
 * Declares the parameters for a comment call: a required comment object under "commentModel" and a
 * required search id under "searchId".
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

import java.util.Map;

@XBridgeParamModel
public interface CommentParamModel extends XBaseParamModel {
    /**
     * The comment object comes back as an untyped map; its keys and value types are not described
     * here.
     */
    @XBridgeParamField(isGetter = true, keyPath = "commentModel", required = true)
    Map<String,Object> getCommentModel();

    @XBridgeParamField(isGetter = true, keyPath = "searchId", required = true)
    String getSearchId();
}
