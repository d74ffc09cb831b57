/*
 * Wraps a native WebSocket client that is identified by a long handle. The constructor creates the
 * client from a session value and registers this object as its NativeStateListener. After that,
 * disconnect, init, connect, send and wrapAndSend each forward the stored handle and their
 * arguments to a matching native call. Callbacks from native code arrive in onOpen, onClose,
 * onError and onMessage, which ignore them. Apart from the handle, no Java-side state is kept.
 */
package com.bytedance.debugrouter.net;

import common.WebSocketStateListener;

import com.zenlafen.debugrouter.base.NativeStateListener;

public class WebSocketNativeClient implements NativeStateListener {

    public void disconnect() {
        nativeDisconnectWS(mNativeHandle);
    }

    public boolean init() {
        return nativeInitWS(mNativeHandle);
    }

    public boolean connect(String host) {
        return nativeConnectWS(mNativeHandle, host);
    }

    public void send(String data) {
        nativeSend(mNativeHandle, data);
    }

    /**
     * Reports 0 regardless of what is pending, because no queue is tracked on the Java side.
     */
    public long queueSize() {
        return 0;
    }

    /**
     * Stores the returned handle once in a final field, and every later native call reuses it, so
     * no socket call can happen before construction completes.
     */
    public WebSocketNativeClient(long handler) {
        mNativeHandle = nativeCreateWSClient(handler, this);
    }

    @Override
    public void onOpen() {}

    @Override
    public void onClose() {}

    @Override
    public void onError(String error) {}

    @Override
    public void onMessage(String m) {}

    /**
     * Neither listener method touches mStateListener, so it stays null unless it is assigned
     * directly through the public field.
     */
    public void setStateListener(WebSocketStateListener listener) {}

    public void removeStateListener(WebSocketStateListener listener) {}

    public void wrapAndSend(String target, int portalType, String msg, int id, boolean is_request) {

        nativeWrapAndSend(mNativeHandle, target, portalType, msg, id, is_request);
    }

    public WebSocketStateListener mStateListener;
    public final long mNativeHandle;

    private native long nativeCreateWSClient(long session, NativeStateListener listener);

    private native boolean nativeInitWS(long nativeHandle);

    private native void nativeReconnectWS(long nativeHandle);

    private native void nativeDisconnectWS(long nativeHandle);

    private native boolean nativeConnectWS(long nativeHandle, String host);

    private native void nativeSend(long nativeHandle, String data);

    private native void nativeWrapAndSend(long nativeHandle, String target, int portalType, String msg, int id, boolean is_request);
}
