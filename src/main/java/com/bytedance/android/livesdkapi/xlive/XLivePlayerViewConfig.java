package com.bytedance.android.livesdkapi.xlive;

/**
 * Options of an XLive player view.
 */
public class XLivePlayerViewConfig {
}
