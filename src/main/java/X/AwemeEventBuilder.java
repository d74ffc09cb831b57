/*
 * Holds the params as plain mutable fields: the constructor sets aid, type, enterFrom and flags,
 * and every other field stays null or false until its setter runs. Setters store their argument as
 * given, null included, so a later setAid or setEnterFrom replaces the constructor's value.
 */
package X;

/** The params of a video click event from a notice row. */
public final class AwemeEventBuilder {
    public String aid;
    public String type;
    public String enterFrom;
    public int flags;
    public String secAuthorUid;
    public String commentId;
    public boolean longVideo;
    public EventParam eventParam;
    public ExtraInfo2 extraInfo;
    public EnterInfo enterInfo;

    public AwemeEventBuilder(String aid, Object a, String type, String enterFrom, Object b, Object c, Object d,
            Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, int flags) {
        this.aid = aid;
        this.type = type;
        this.enterFrom = enterFrom;
        this.flags = flags;
    }

    public void setSecAuthorUid(String uid) {
        secAuthorUid = uid;
    }

    public void setEnterFrom(String enterFrom) {
        this.enterFrom = enterFrom;
    }

    public void setCommentId(String cid) {
        commentId = cid;
    }

    /**
     * The flag can only be raised: no member here sets longVideo back to false.
     */
    public void markLongVideo() {
        longVideo = true;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setEventParam(EventParam param) {
        eventParam = param;
    }

    public void setExtraInfo(ExtraInfo2 info) {
        extraInfo = info;
    }

    public void setEnterInfo(EnterInfo info) {
        enterInfo = info;
    }
}
