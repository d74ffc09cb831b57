/*
 * Service contract with one deprecated entry point, startLegacyAnchorV3, which implementers must
 * still provide.
 */
package com.bytedance.android.shopping.api.anchorv3

interface IECAnchorV3Service {
    @Deprecated("请接入新版schema")
    fun startLegacyAnchorV3()
}
