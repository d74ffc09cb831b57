/*
 * Describes the item whose comments the panel shows, in the lenient form used by
 * CommentPanelParams2. Only itemID is required, so the total comment count, the author map and the
 * awemeInfo map may all be left out.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

import java.util.Map;

public interface CommentGroupData extends XBaseModel {
    @XBridgeParamField(isGetter = true, keyPath = "itemID", required = true)
    String getItemID();

    @XBridgeParamField(isGetter = true, keyPath = "commentCountTotal", required = false)
    Number getCommentCountTotal();

    @XBridgeParamField(isGetter = true, keyPath = "author", required = false)
    Map<String,Object> getAuthor();

    @XBridgeParamField(isGetter = true, keyPath = "awemeInfo", required = false)
    Map<String,Object> getAwemeInfo();
}
