package com.bytedance.caijing.sdk.infra.base.api.adreward;

/**
 * What the user clicked on a rewarded ad's page.
 */
public enum AdClickTag {
    CLOSE,
    SKIP,
    AD_CARD,
    MORE_REWARD
}
