/*
 * Global two-level index of streams: a key maps to a group name, and each StreamGroup holds its
 * StreamInfo entries by key. register writes both levels, while the getters walk from key to group
 * to stream. The getters return null as soon as any step is missing, including a null key, which
 * ConcurrentHashMap would reject.
 */
package app.model;

import java.util.concurrent.ConcurrentHashMap;

public final class StreamInfoRegistry {
    public final static ConcurrentHashMap<String, String> keyToGroup = new ConcurrentHashMap<>();

    public final static ConcurrentHashMap<String, StreamGroup> groupsByName = new ConcurrentHashMap<>();

    public static String getGroup(String key) {
        if (key == null) return null;
        return keyToGroup.get(key);
    }

    /**
     * Returns a boxed Integer so that null can mean no stream is known for the key.
     */
    public static Integer getBitrate(String key) {
        if (key == null) return null;
        String group = keyToGroup.get(key);

        if (group == null) return null;
        StreamGroup streamGroup = groupsByName.get(group);

        if (streamGroup == null) return null;
        StreamInfo stream = streamGroup.streams.get(key);

        return stream != null ? stream.bitrate : null;
    }

    public static StreamSource getSource(String key) {
        if (key == null) return null;
        String group = keyToGroup.get(key);

        if (group == null) return null;
        StreamGroup streamGroup = groupsByName.get(group);

        if (streamGroup == null) return null;
        StreamInfo stream = streamGroup.streams.get(key);

        return stream != null ? stream.source : null;
    }

    public static void register(String key, String group, int bitrate, long timestamp, StreamSource source) {
        if (key == null || group == null) return;
        // The key is linked to its group before its StreamInfo is stored, so a concurrent reader
        // can briefly find the group yet get null. Re-registering a key under another group
        // redirects lookups but leaves its old entry in the previous group.
        keyToGroup.put(key, group);

        // Reuse the group stored by a concurrent caller, if any
        StreamGroup groupObj = groupsByName.get(group);
        if (groupObj == null) {
            groupObj = new StreamGroup(group);
            StreamGroup existing = groupsByName.putIfAbsent(group, groupObj);
            if (existing != null) {
                groupObj = existing;
            }
        }
        // A repeated key overwrites its earlier entry in this group.
        groupObj.streams.put(key, new StreamInfo(key, bitrate, timestamp, source));
    }
}
