/*
 * An empty IBulletLifeCycle.Base subclass; it overrides nothing, so it keeps Base's behavior.
 */
package com.bytedance.locallife.groupon.bizmodule.diamond.ui;

import com.bytedance.ies.bullet.core.IBulletLifeCycle;

public final class NearbyC2DiamondBulletCard$loadBulletContainerView$runnable$1$1 extends IBulletLifeCycle.Base {
}
