/*
 * Handle to a web socket that is closed or sends text or binary messages.
 */
package com.bytedance.android.annie.websocket;

public interface IWebSocketTask {
    void close();

    String sendMessage(String message);

    String sendMessage(byte[] data);
}
