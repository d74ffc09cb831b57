/* Stand-in for the web prefetch SDK's result listener (outside code): a prefetch's result or failure. */
package com.bytedance.ies.tools.prefetch;

import org.json.JSONObject;

public interface IPrefetchResultListener {
    void onSucceed(JSONObject result);

    void onFailed(Throwable error);
}
