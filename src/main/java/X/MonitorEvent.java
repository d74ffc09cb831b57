package X;

import com.ss.android.ugc.aweme.common.MobClickHelper;

import java.util.HashMap;
import java.util.Map;

/** A named monitor event with its params, sent to its channel's event log. */
public class MonitorEvent {
    public final String name;
    public final ReportChannel channel;
    public final Map<String, String> params = new HashMap<>();

    public MonitorEvent(String name, ReportChannel channel) {
        this.name = name;
        this.channel = channel;
    }

    public void addParam(String key, String value, EventCategory category) {
        params.put(key, value);
    }

    public void send() {
        MobClickHelper.onEventV3(name, params);
    }
}
