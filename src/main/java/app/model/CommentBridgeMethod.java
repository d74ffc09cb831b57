/*
 * Base for bridge handlers acting on a comment panel. Subclasses implement handle with the bridge
 * context, parsed CommentPanelBaseParams and a completion callback, and may use the shared fields.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock;
import com.ss.android.ugc.aweme.comment.root.CommentRoot;
import com.ss.android.ugc.aweme.profile.model.User;

public abstract class CommentBridgeMethod {
    public CommentRoot commentRoot;
    public User user;

    public abstract void handle(IBDXBridgeContext iBDXBridgeContext, CommentPanelBaseParams commentPanelBaseParams, CompletionBlock callback);
}
