/*
 * Host-side service contract with a single method that opens the legacy share panel.
 */
package com.bytedance.android.shopping.api.host

interface IECShareHostService {
    /**
     * 打开分享面板
     */
    fun openLegacySharePanel()
}
