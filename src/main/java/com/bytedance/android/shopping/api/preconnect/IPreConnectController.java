/*
 * Marker interface with no methods, usable only as a type.
 */
package com.bytedance.android.shopping.api.preconnect;

public interface IPreConnectController {
}
