package X;

/**
 * A danmaku the user has just sent from the input panel: its text and the item it was sent on.
 * The danmaku view model posts it so the list and the layer show it at once.
 */
public final class DanmakuRefreshEvent {
    public final String content;
    public final DanmakuFeedModel feedInfo;

    /** The item the input was opened for, whatever it is (a feed item, a reply, a blocking word). */
    public final Object item;
    /** Whether the danmaku was sent with the author tag, its decorated emoji, and its pendant (-1 for none). */
    public boolean showAuthorTag;
    public java.util.List<RenderItem2> decorationEmojiList;
    public long pendantId = -1L;
    public int pendantIndex = -1;

    public DanmakuRefreshEvent(String content, DanmakuFeedModel feedInfo) {
        this.content = content;
        this.feedInfo = feedInfo;
        this.item = feedInfo;
    }

    /** An event for the input's item: its feed model when it is one. */
    public DanmakuRefreshEvent(String content, Object item) {
        this.content = content;
        this.feedInfo = item instanceof DanmakuFeedModel ? (DanmakuFeedModel) item : null;
        this.item = item;
    }
}
