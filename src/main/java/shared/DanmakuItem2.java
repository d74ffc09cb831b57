package shared;

/**
 * One danmaku of an item's danmaku list: its id, text and source (where it was sent from), and
 * whether it may be reported.
 */
public class DanmakuItem2 {
    public long id;
    public String content;
    public int source;
    public boolean reportable;

    public DanmakuItem2() {
    }

    public DanmakuItem2(long id, String content, int source, boolean reportable) {
        this.id = id;
        this.content = content;
        this.source = source;
        this.reportable = reportable;
    }
}
