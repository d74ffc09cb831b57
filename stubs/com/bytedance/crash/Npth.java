package com.bytedance.crash;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the crash SDK: keeps the tags and user-data providers that a crash report would carry.
 * Nothing is uploaded: {@link #collect(CrashType)} gives what a report of that kind would hold.
 */
public final class Npth {
    private static final Map<String, String> TAGS = new ConcurrentHashMap<>();
    private static final List<Object[]> USER_DATA = new CopyOnWriteArrayList<>();

    private Npth() {
    }

    public static void addTag(String key, String value) {
        if (key != null && value != null) {
            TAGS.put(key, value);
        }
    }

    public static void addTags(Map<? extends String, ? extends String> tags) {
        if (tags != null) {
            for (Map.Entry<? extends String, ? extends String> e : tags.entrySet()) {
                addTag(e.getKey(), e.getValue());
            }
        }
    }

    public static void removeTag(String key) {
        if (key != null) {
            TAGS.remove(key);
        }
    }

    public static void addAttachUserData(AttachUserData data, CrashType type) {
        if (data != null) {
            USER_DATA.add(new Object[]{data, type});
        }
    }

    /** The tags and the user data of every provider registered for the kind (or for ALL). */
    public static Map<String, String> collect(CrashType type) {
        Map<String, String> out = new ConcurrentHashMap<>(TAGS);
        List<Object[]> providers = new ArrayList<>(USER_DATA);
        for (Object[] p : providers) {
            if (p[1] == CrashType.ALL || p[1] == type) {
                Map<String, String> data = ((AttachUserData) p[0]).getUserData(type);
                if (data != null) {
                    for (Map.Entry<String, String> e : data.entrySet()) {
                        if (e.getKey() != null && e.getValue() != null) {
                            out.put(e.getKey(), e.getValue());
                        }
                    }
                }
            }
        }
        return out;
    }
}
