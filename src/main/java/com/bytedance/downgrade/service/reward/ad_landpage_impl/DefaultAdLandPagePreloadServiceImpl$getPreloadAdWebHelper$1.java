/*
 * Implements the preload web helper interface with an empty body; it declares no fields or
 * methods.
 */
package com.bytedance.downgrade.service.reward.ad_landpage_impl;

import com.ss.android.ugc.aweme.ad.preload.IPreloadAdWebHelper;

public final class DefaultAdLandPagePreloadServiceImpl$getPreloadAdWebHelper$1 implements IPreloadAdWebHelper {
}
