/*
 * Interface declaring no methods.
 */
package com.bytedance.locallife.aweme.groupon.container.impl.components;

public interface INearbyC2ComponentFactory {
}
