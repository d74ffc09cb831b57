package com.ss.android.ugc.aweme.proxy.service;

/** The app's door to the live SDK: the live SDK's own services, by interface (null when it has none). */
public interface ILiveSDKService {
    <T> T getService(Class<T> service);
}
