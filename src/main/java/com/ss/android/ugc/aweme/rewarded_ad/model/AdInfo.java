package com.ss.android.ugc.aweme.rewarded_ad.model;

/** The rewarded ad that a page or mini app is opened for. */
public class AdInfo {
}
