/*
 * Stand-in for the web prefetch SDK's processor (outside code): it answers a page's prefetch
 * request (the bridge call's params) from the data it prefetched, through the result listener.
 */
package com.bytedance.ies.tools.prefetch;

import org.json.JSONObject;

public interface IPrefetchProcessor {
    void get(JSONObject params, IPrefetchResultListener listener);
}
