package shared;

import android.os.Bundle;

/**
 * An event from the system to the janna processor's listeners: its type (0 the processor is
 * running, 11 power-save mode, ...) and its data.
 */
public final class JannaEvent {
    public final int type;
    public final Bundle data;

    public JannaEvent(int type, Bundle data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public String toString() {
        return "JannaEvent{type=" + type + ", data=" + data + "}";
    }
}
