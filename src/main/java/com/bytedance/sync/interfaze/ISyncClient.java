/*
 * Contract for a client that sends a byte payload and can be removed; Data is a mutable holder for
 * one message and its metadata.
 */
package com.bytedance.sync.interfaze;

import X.SendResult;

import android.content.Context;

public interface ISyncClient {

    class Data {
        public String key;
        public long createdAt;
        public long expireTime;
        public long sendTime;
        public String source;
        public String msgId;
        public String extra;
        public byte[] payload;
    }

    SendResult send(Context context, byte[] payload);

    void remove();
}
