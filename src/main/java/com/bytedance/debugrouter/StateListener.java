/*
 * Declares an empty marker interface with no methods for implementers to supply.
 */
package com.bytedance.debugrouter;

public interface StateListener {
}
