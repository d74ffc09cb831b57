package com.ss.android.ugc.playerkit.exp.model

import com.google.gson.annotations.SerializedName

/**
 * 多算法超分能力配置
 *
 */
public data class SuperResolutionMultiAlgorithmSupport(

    @SerializedName("algorithms")
    val algorithms: List<SuperResolutionAlgorithm>? = null,
)
