/*
 * Holds a click event's ids, index, reply flag, extra text, time and flags in public final fields.
 */
package X;

/** A reply's place in a video click event. */
public final class EventParam {
    public final String aid;
    public final String cid;
    public final String commentId;
    public final int index;
    public final boolean isReply;
    public final String extra;
    public final long time;
    public final int flags;

    /**
     * Each argument is stored as given and nothing is checked, so any string may be null.
     */
    public EventParam(String aid, String cid, String commentId, int index, boolean isReply, String extra, long time, int flags) {
        this.aid = aid;
        this.cid = cid;
        this.commentId = commentId;
        this.index = index;
        this.isReply = isReply;
        this.extra = extra;
        this.time = time;
        this.flags = flags;
    }
}
