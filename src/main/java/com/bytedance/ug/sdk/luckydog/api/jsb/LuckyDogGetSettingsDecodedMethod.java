/*
 * Bridge method exposed as luckyCatGetSettingsInfoDecoded. It reuses the parent's settings
 * handling, calling handleSettings with true as its third argument after the parameters pass
 * CheckNpeV2.throwNpe3.
 */
package com.bytedance.ug.sdk.luckydog.api.jsb;

import com.bytedance.ies.xbridge.XBridgeMethod;
import com.bytedance.ies.xbridge.XBridgePlatformType;
import com.bytedance.ies.xbridge.XReadableMap;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class LuckyDogGetSettingsDecodedMethod extends LuckyDogGetSettingsMethod {

    /**
     * The settings key is a fixed literal that equals the simple class name.
     */
    public final String settingsKey = "LuckyDogGetSettingsDecodedMethod";

    @Override
    public final String getSettingsKey() {
        return settingsKey;
    }

    @Override
    public final void handle(XReadableMap params, XBridgeMethod.Callback callback, XBridgePlatformType type) {
        CheckNpeV2.throwNpe3(params, callback, type, 0, 0, 0);
        handleSettings(params, callback, true);
    }

    @Override
    public final String getName() {
        return "luckyCatGetSettingsInfoDecoded";
    }
}
