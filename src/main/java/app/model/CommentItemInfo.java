/*
 * Identifies the item a long-pressed comment belongs to. Only itemID is required, and
 * CommentLongPressDeleteAction passes it into its delete events, while author and awemeInfo stay
 * untyped maps.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

import java.util.Map;

public interface CommentItemInfo extends XBaseModel {
    @XBridgeParamField(isGetter = true, keyPath = "itemID", required = true)
    String getItemID();

    @XBridgeParamField(isGetter = true, keyPath = "author", required = false)
    Map<String,Object> getAuthor();

    @XBridgeParamField(isGetter = true, keyPath = "awemeInfo", required = false)
    Map<String,Object> getAwemeInfo();
}
