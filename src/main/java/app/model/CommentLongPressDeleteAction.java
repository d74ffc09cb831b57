/*
 * Reports the outcome of deleting a comment from the long-press panel through the bridge event
 * queue. It keeps the call's params, the bridge method and the action params. On each delete
 * callback it builds a BridgeEventPayload named commentLongPressPanelJSBEvent with action delete,
 * the item ID, the container ID and the comment, then hands it to BridgeEventSender. The two
 * callbacks differ only in the state string, the string argument and the trailing integer.
 */
package app.model;

import com.bytedance.ies.ugc.aweme.hunter.jsbmethod.comment.longpress.OpenHunterCommentLongPressPanelMethod;
import com.ss.android.ugc.aweme.comment.CommentActionParams;
import com.ss.android.ugc.aweme.comment.model.Comment;

public final class CommentLongPressDeleteAction implements CommentDeleteListener {

    public final CommentLongPressParams params;
    public final OpenHunterCommentLongPressPanelMethod method;
    public final CommentActionParams actionParams;

    public CommentLongPressDeleteAction(CommentLongPressParams commentLongPressParams, OpenHunterCommentLongPressPanelMethod openHunterCommentLongPressPanelMethod, CommentActionParams commentActionParams) {
        this.params = commentLongPressParams;
        this.method = openHunterCommentLongPressPanelMethod;
        this.actionParams = commentActionParams;
    }

    @Override // X.CommentDeleteListener
    public final void onDeleteSuccess(String str) {
        BridgeEventSender bridgeEventSender = BridgeEventSender.INSTANCE;
        String itemID = this.params.getCommentGroupData().getItemID();
        // The container ID is derived from the same stored params through the method's static
        // helper, so success and failure events for one panel carry the same container.
        String containerId = OpenHunterCommentLongPressPanelMethod.getContainerId(this.params);
        Comment comment = this.actionParams.getComment();
        BridgeEventSender.send(new BridgeEventPayload("commentLongPressPanelJSBEvent", "delete", itemID, "success", str, null, containerId, null, null, null, null, comment, 1952));
    }

    @Override // X.CommentDeleteListener
    public final void onDeleteFailed() {
        BridgeEventSender bridgeEventSender = BridgeEventSender.INSTANCE;
        // There is no callback string on failure, so that payload slot is null and
        // BridgeEventSender leaves the corresponding key out.
        String itemID = this.params.getCommentGroupData().getItemID();
        String containerId = OpenHunterCommentLongPressPanelMethod.getContainerId(this.params);
        Comment comment = this.actionParams.getComment();
        BridgeEventSender.send(new BridgeEventPayload("commentLongPressPanelJSBEvent", "delete", itemID, "failed", null, null, containerId, null, null, null, null, comment, 1968));
    }
}
