/*
 * Handle on a WebSocket connection: it sends text or byte-array messages, each send returning a
 * String, and closes the connection.
 */
package com.bytedance.sdk.xbridge.cn.websocket.utils;

public interface IWebSocketTask {
    void close();

    String sendMessage(String str);

    String sendMessage(byte[] bArr);
}
