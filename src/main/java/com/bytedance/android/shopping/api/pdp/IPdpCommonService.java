/*
 * Service contract: a transition flag, init taking a debug flag and id, and a schema-type check on
 * a URL.
 */
package com.bytedance.android.shopping.api.pdp;

public interface IPdpCommonService {
    boolean isEnableOptEnterTransition();
    void onECSdkInit(boolean debug, Long aid);
    boolean isPdpSchema(String url);
}
