package com.bytedance.android.livesdkapi.roomplayer;


/**
 * Data that a player client shares with the code around it, by key.
 */
public interface ILivePlayerSharedDataManager {
    void putSharedData(String key, Object value);
    void removeSharedData(String key);
    Object getSharedData(String key);
}
