package com.ss.android.ugc.aweme.framework.services;

/** A retrofit of the app's network layer: makes API service implementations for its base URL. */
public interface IRetrofit extends com.bytedance.ies.ugc.aweme.network.IRetrofit {
    String baseUrl();
}
