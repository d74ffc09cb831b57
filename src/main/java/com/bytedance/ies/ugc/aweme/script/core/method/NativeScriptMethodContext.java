/*
 * Holds a native handle obtained from init at construction and frees it once, when the object is
 * finalized.
 */
package com.bytedance.ies.ugc.aweme.script.core.method;

public final class NativeScriptMethodContext {
    public volatile long nativePtr;

    public NativeScriptMethodContext() {
        long nativePtr = init();
        this.nativePtr = nativePtr;
    }

    public final long getNativePtr() {
        return nativePtr;
    }

    public final synchronized boolean isValid() {
        return nativePtr != 0;
    }

    @Override
    public final void finalize() {
        nativeRelease();
    }

    private synchronized final void nativeRelease() {
        long nativePtr = this.nativePtr;
        // Zeroing the pointer after release makes repeat calls do nothing and makes isValid report
        // false.
        if (nativePtr != 0) {
            release(nativePtr);
            this.nativePtr = 0;
        }
    }

    private final native long init();

    private final native void release(long nativePtr);

}
