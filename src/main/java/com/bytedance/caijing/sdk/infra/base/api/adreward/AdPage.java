package com.bytedance.caijing.sdk.infra.base.api.adreward;

/**
 * The page of a rewarded ad that the user sees or clicks: the video itself or the advertiser's
 * landing page.
 */
public enum AdPage {
    VIDEO,
    LANDING_PAGE
}
