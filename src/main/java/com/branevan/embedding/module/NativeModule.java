/*
 * Routes a native-module call to one of two abstract handlers. The numeric callback id is wrapped
 * in a NativeModuleCallback whose boolean flag is true when the data is a byte array and false
 * when it is an untyped object.
 */
package com.branevan.embedding.module;

public abstract class NativeModule {
    public abstract void invoke(String packageName, byte[] data, NativeModuleCallback callback);

    public abstract void invokeNoCodec(String packageName, Object data, NativeModuleCallback callback);

    public void invoke(String packageName, Object data, long callbackId) {
        invokeNoCodec(packageName, data, new NativeModuleCallback(callbackId, false));
    }

    public void invoke(String packageName, byte[] data, long callbackId) {
        invoke(packageName, data, new NativeModuleCallback(callbackId, true));
    }
}
