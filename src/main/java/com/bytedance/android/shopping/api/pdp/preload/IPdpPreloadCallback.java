/*
 * Callback that supplies a PdpItemInfo for a given integer schema type.
 */
package com.bytedance.android.shopping.api.pdp.preload;

public interface IPdpPreloadCallback {
    PdpItemInfo getPdpSchema(int pdpSchemaType);
}
