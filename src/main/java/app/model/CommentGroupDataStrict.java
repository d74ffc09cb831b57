/*
 * Has the same keys as CommentGroupData but stricter rules, for CommentPanelBaseParams. itemID,
 * commentCountTotal and author are all required, and only awemeInfo may be omitted, so base calls
 * must always send a count.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

import java.util.Map;

public interface CommentGroupDataStrict extends XBaseModel {
    @XBridgeParamField(isGetter = true, keyPath = "itemID", required = true)
    String getItemID();

    @XBridgeParamField(isGetter = true, keyPath = "commentCountTotal", required = true)
    Number getCommentCountTotal();

    @XBridgeParamField(isGetter = true, keyPath = "author", required = true)
    Map<String,Object> getAuthor();

    @XBridgeParamField(isGetter = true, keyPath = "awemeInfo", required = false)
    Map<String,Object> getAwemeInfo();
}
