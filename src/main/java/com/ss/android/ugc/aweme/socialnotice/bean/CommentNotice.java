package com.ss.android.ugc.aweme.socialnotice.bean;

import com.ss.android.ugc.aweme.comment.model.Comment;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.profile.model.User;
import java.util.List;

/** A comment notice: the comment, its video, and for a merged notice its users and count. */
public class CommentNotice {
    public int type;
    public Comment comment;
    public Aweme aweme;
    public List<User> users;
    public long commentCount;
    public boolean needFetchComment;

    public boolean isNeedFetchComment() {
        return needFetchComment;
    }
}
