/*
 * Callback with a single no-argument hook; DefaultImpls offers a static version that takes the
 * callback and does nothing.
 */
package com.bytedance.android.shopping.api.sku;

public interface ISkuStandardCallBack {

    public final class DefaultImpls {
        public static void addCartSuccessListener(ISkuStandardCallBack callBack) {
        }
    }

    void addCartSuccessListener();
}
