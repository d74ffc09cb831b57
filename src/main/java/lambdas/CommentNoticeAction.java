package lambdas;

import com.ss.android.ugc.aweme.comment.model.Comment;
import com.ss.android.ugc.aweme.socialnotice.bean.BaseNotice;
import io.reactivex.functions.Consumer;

/** The fetched comment detail of a comment notice; nothing shows what is done with it, so nothing. */
public final class CommentNoticeAction implements Consumer<Object> {
    public final Comment comment;
    public final BaseNotice notice;
    public final int kind;

    public CommentNoticeAction(Comment comment, BaseNotice notice, int kind) {
        this.comment = comment;
        this.notice = notice;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
    }
}
