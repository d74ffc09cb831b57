/*
 * Puts a virtual property, made of two strings and a value, into FPS monitoring.
 */
package com.bytedance.android.ec.host.api.opt;

public interface IFpsMonitorService {
    void putVirtualProperty(String str, String str2, Object obj);
}
