/*
 * Empty marker interface: implementing types gain a type tag and no methods.
 */
package com.bytedance.android.ec.hybrid.hostapi;

public interface IGylLoadMoreContainer {
}
