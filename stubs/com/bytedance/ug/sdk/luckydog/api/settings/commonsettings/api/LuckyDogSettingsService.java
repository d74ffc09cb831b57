// Stand-in for the growth SDK's (luckydog) settings service (outside code no registry serves), served under
// ILuckyDogSettingsService (META-INF/services): each channel's settings as the last JSON that arrived for it. No
// settings server is reached here, so a refresh only records the scene that asked and every channel stays empty
// until settings are put in.
package com.bytedance.ug.sdk.luckydog.api.settings.commonsettings.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LuckyDogSettingsService implements ILuckyDogSettingsService {
    private static final Map<Channel, JSONObject> SETTINGS = Collections.synchronizedMap(new EnumMap<>(Channel.class));
    private static final List<String> REQUESTS = Collections.synchronizedList(new ArrayList<>());

    /** Puts the settings that arrived for a channel, replacing the earlier ones. */
    public static void putSettings(Channel channel, JSONObject settings) {
        SETTINGS.put(channel, settings);
    }

    /** The refreshes asked for, as "CHANNEL:scene", oldest first. */
    public static List<String> getRequests() {
        return new ArrayList<>(REQUESTS);
    }

    @Override
    public Object getSettingsByKey(Channel channel, String key) {
        Object node = SETTINGS.get(channel);
        if (key == null) return null;
        for (String part : key.split("\\.")) {
            if (!(node instanceof JSONObject)) return null;
            node = ((JSONObject) node).opt(part);
        }
        return node == JSONObject.NULL ? null : node;
    }

    @Override
    public void updateSettingIfNeededFromScene(Channel channel, String scene) {
        REQUESTS.add(channel + ":" + scene);
    }
}
