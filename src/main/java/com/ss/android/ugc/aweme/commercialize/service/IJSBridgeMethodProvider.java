package com.ss.android.ugc.aweme.commercialize.service;

/** Provides the JS bridge methods that the ad's Loki (XBridge adapter) containers register. */
public interface IJSBridgeMethodProvider {
}
