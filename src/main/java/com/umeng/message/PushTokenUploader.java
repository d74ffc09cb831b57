package com.umeng.message;

import com.umeng.message.common.UPLog;

/**
 * Reports a device token change to the push server: the token stored now replaces
 * {@code previousToken}. No push server is here, so the change is only logged and the token
 * stays unregistered.
 */
public class PushTokenUploader {
    private static final PushTokenUploader INSTANCE = new PushTokenUploader();

    private PushTokenUploader() {
    }

    public static PushTokenUploader getInstance() {
        return INSTANCE;
    }

    public void upload(String previousToken) {
        MessageStore store = MessageStore.getInstance();
        if (store.isRegistered()) {
            return;
        }
        UPLog.i("TokenUploader", "token ", previousToken, " -> ", store.getRegId(), ": no push server, not uploaded");
    }
}
