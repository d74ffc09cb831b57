package com.ss.android.ugc.playerkit.exp.model

import com.google.gson.annotations.SerializedName

/**
 * 跳过画面渲染的场景配置
 *
 */
public data class SurfaceSkipSetAbConfig(

    /**
     * 不渲染画面的场景tag
     */
    @SerializedName("skipSurfaceTags")
    val skipSurfaceTags: List<String>? = ArrayList(),
)
