/*
 * Callback that receives a service instance when it is registered.
 */
package com.bytedance.ug.sdk.service;

public interface UgServiceListener<T extends IUgService> {
    void onServiceRegistered(Class<T> clazz, T service);
}
