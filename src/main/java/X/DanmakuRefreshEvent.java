package X;

/**
 * A danmaku the user has just sent from the input panel: its text and the item it was sent on.
 * The danmaku view model posts it so the list and the layer show it at once.
 */
public final class DanmakuRefreshEvent {
    public final String content;
    public final DanmakuFeedModel feedInfo;

    public DanmakuRefreshEvent(String content, DanmakuFeedModel feedInfo) {
        this.content = content;
        this.feedInfo = feedInfo;
    }
}
