/*
 * Mutable gift display data; every field has a default, allowing empty construction.
 */
package com.bytedance.android.livesdk.gift.platform.core.model

import com.bytedance.android.live.api.IImageModel

data class GiftShowInfo(
        var icon: IImageModel? = null,
        var giftName: String? = null,
        var scrollCount: Int = 0
)
