/*
 * Immutable holder for an optional loader builder and an optional container activity strategy,
 * both defaulting to null.
 */
package com.bytedance.android.sif.container

import com.bytedance.android.sif.loader.SifLoaderBuilder

data class SifActivityLoaderBundle(
        val sifLoaderBuilder: SifLoaderBuilder? = null,

        /**
         * 定制化 [ContainerActivity] 的行为.
         */
        val containerActivityStrategy: ContainerActivityStrategy? = null
)
