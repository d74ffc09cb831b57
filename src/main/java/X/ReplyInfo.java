package X;

/** The reply a notice is about. */
public class ReplyInfo {
    public String replyId;
    public String cid;
    public String commentId;
    public int index;
}
