/*
 * Declares the blurhash photo experiment: a Gson-mapped config with two flags, both false in the
 * default group, whose live value is supplied lazily by BlurHashInitializer.
 */
package com.ss.android.ugc.aweme.horizon.ab

import X.BlurHashInitializer

import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName

@ABKey("AWEPhotosShowBlurhash")
internal object PhotosBlurHashAB {
    data class BlurHashConfig(
        @SerializedName("enable") val enable: Boolean = false,
        @SerializedName("calculate_by_blurhash") val calculateByBlurHash: Boolean = false
    )

    @Group(isDefault = true, value = "线上，不优化")
    val DEFAULT = BlurHashConfig()

    val lazyConfig = lazy(BlurHashInitializer())
}
