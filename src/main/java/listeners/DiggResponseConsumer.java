package listeners;

import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.CommentTabUgcFlowFeedView;

import X.PoiUgcItem;

import io.reactivex.functions.Consumer;

/**
 * Takes the answer to a rate card's digg or bury request (kind 0): the card applies the action,
 * without a count of its own, posts the update to every card and reports the click.
 */
public final class DiggResponseConsumer implements Consumer<BaseResponse> {
    public final CommentTabUgcFlowFeedView owner;
    public final int action;
    public final String picStatus;
    public final PoiUgcItem item;
    public final int kind;

    public DiggResponseConsumer(CommentTabUgcFlowFeedView owner, int action, String picStatus, PoiUgcItem item, int kind) {
        this.owner = owner;
        this.action = action;
        this.picStatus = picStatus;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void accept(BaseResponse response) {
        if (kind == 0) {
            owner.onDiggAction(action, null, picStatus, true, true);
        }
    }
}
