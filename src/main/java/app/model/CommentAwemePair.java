/*
 * Immutable pairing of a comment with an aweme, exposed through the CommentAwemeData marker type.
 */
package app.model;

import com.ss.android.ugc.aweme.comment.model.Comment;
import com.ss.android.ugc.aweme.feed.model.Aweme;

/**
 * Comment-Aweme pair.
 */
public final class CommentAwemePair implements CommentAwemeData {

    public final Aweme aweme;
    public final Comment comment;

    /**
     * Arguments come in the order comment, then aweme, the reverse of the field order.
     */
    public CommentAwemePair(Comment comment, Aweme aweme) {
        this.aweme = aweme;
        this.comment = comment;
    }

}
