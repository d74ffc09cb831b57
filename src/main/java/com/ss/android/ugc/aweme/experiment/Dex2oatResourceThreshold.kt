/*
 * Holds an enable flag, required CPU and memory thresholds, and an optional memory percentage.
 */
package com.ss.android.ugc.aweme.experiment

class Dex2oatResourceThreshold constructor(@JvmField val enable: Boolean = false,
    @JvmField val cpuThreshold: Float, @JvmField val memoryThreshold: Long,
    @JvmField val memoryPercentage: Float = 0f,)
