package X;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ids of the push channels, by their adapter's class name, as the push SDK's set-up gives them
 * ({@link #setChannelId}). A channel that was given no id has -1, the id of no channel.
 */
public final class ChannelIdResolver {
    private static volatile ChannelIdResolver instance;

    private final Map<String, Integer> ids = new ConcurrentHashMap<>();

    private ChannelIdResolver() {
    }

    public static ChannelIdResolver getInstance(Context context) {
        if (instance == null) {
            synchronized (ChannelIdResolver.class) {
                if (instance == null) {
                    instance = new ChannelIdResolver();
                }
            }
        }
        return instance;
    }

    public int getChannelId(String adapterClassName) {
        Integer id = ids.get(adapterClassName);
        return id != null ? id : -1;
    }

    public void setChannelId(String adapterClassName, int id) {
        ids.put(adapterClassName, id);
    }
}
