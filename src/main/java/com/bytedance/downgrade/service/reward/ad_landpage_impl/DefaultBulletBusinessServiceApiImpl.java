/*
 * Implements the bullet business service interface with an empty body, with no fields or methods.
 */
package com.bytedance.downgrade.service.reward.ad_landpage_impl;

import com.ss.android.ugc.aweme.zhima.IBulletBusinessServiceApi;

public final class DefaultBulletBusinessServiceApiImpl implements IBulletBusinessServiceApi {
}
