package com.bytedance.android.livesdkapi.host;

/**
 * What the host app lends the live player (settings, logging, network).
 */
public interface ILivePlayerHostService {
}
