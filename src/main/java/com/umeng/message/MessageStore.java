package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.core.UPushSdk;

/**
 * The push state kept across launches: the device token (registration id) and whether it is
 * registered with the app's server, in the "umeng_message_store" preferences.
 */
public class MessageStore {
    private static final MessageStore INSTANCE = new MessageStore();

    private MessageStore() {
    }

    public static MessageStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return UPushSdk.getContext().getSharedPreferences("umeng_message_store", Context.MODE_PRIVATE);
    }

    public String getRegId() {
        return prefs().getString("reg_id", null);
    }

    public void saveRegId(String regId) {
        prefs().edit().putString("reg_id", regId).apply();
    }

    public boolean isRegistered() {
        return prefs().getBoolean("registered", false);
    }

    public void setRegistered(boolean registered) {
        prefs().edit().putBoolean("registered", registered).apply();
    }
}
