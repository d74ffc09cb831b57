/*
 * Stand-in for the memory SDK's Gson hook (outside code, not served by a registry): a model that
 * the SDK fills key by key instead of through reflection.
 */
package com.bytedance.memoryx;

public interface IGsonSet {
    Class<?> getGsonSetClass();

    void setGsonField(String key, Object value);
}
