/*
 * Implements the personality ad status interface with an empty body, with no fields or methods.
 */
package com.bytedance.downgrade.service.reward.ad_landpage_impl;

import com.ss.android.ugc.aweme.ad.personality.IPersonalityAdStatus;

public final class DefaultPersonalityAdStatus implements IPersonalityAdStatus {
}
