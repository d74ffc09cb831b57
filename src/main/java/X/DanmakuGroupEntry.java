package X;

import java.util.Map;

/**
 * One row of a danmaku quick-setting group: the setting's key (DQSGroupModule looks its module
 * maker up by it) and the values handed to that maker.
 */
public final class DanmakuGroupEntry {
    public final String key;
    public final Map<String, ?> value;

    public DanmakuGroupEntry(String key, Map<String, ?> value) {
        this.key = key;
        this.value = value;
    }
}
