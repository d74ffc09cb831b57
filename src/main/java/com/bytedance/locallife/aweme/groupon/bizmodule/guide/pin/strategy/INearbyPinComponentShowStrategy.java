/*
 * Contract for a pin component show strategy that reports an integer priority.
 */
package com.bytedance.locallife.aweme.groupon.bizmodule.guide.pin.strategy;

public interface INearbyPinComponentShowStrategy {
    int getPriority();
}
