/*
 * Generic context contract with one operation: removing a global property by its key.
 */
package com.bytedance.android.shopping.api.ligo.api;

public interface ILigoContext<T> {
    void removeGlobalProperty(String removeKey);
}
