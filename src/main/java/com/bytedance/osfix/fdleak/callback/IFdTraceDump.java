/*
 * Declares one callback, onPublish, which takes no arguments and returns nothing.
 */
package com.bytedance.osfix.fdleak.callback;

public interface IFdTraceDump {
    void onPublish();
}
