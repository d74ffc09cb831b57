package X;

/** The video and comment a reply event points at. */
public final class AwemeRef {
    public String aid;
    public String commentId;

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
