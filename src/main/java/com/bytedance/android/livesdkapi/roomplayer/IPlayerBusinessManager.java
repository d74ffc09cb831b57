package com.bytedance.android.livesdkapi.roomplayer;


/**
 * Keeps the businesses (paid live, game ...) that a player client carries.
 */
public interface IPlayerBusinessManager {
    <T extends IPlayerBusiness> void register(Class<T> cls, T business);
    <T extends IPlayerBusiness> T business(Class<T> cls);
}
