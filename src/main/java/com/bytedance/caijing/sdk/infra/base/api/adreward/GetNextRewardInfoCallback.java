package com.bytedance.caijing.sdk.infra.base.api.adreward;

import org.json.JSONObject;

/**
 * The answer to the ad SDK's question whether one more rewarded ad follows: hasMore with its ad
 * info, or none.
 */
public interface GetNextRewardInfoCallback {
    void onResult(boolean hasMore, JSONObject adInfo);
}
