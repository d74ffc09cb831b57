package com.ss.android.ugc.aweme.pad_api.model

import com.google.gson.annotations.SerializedName

/**
 * describe:FailBackConf
 */
data class FailBackConf(@SerializedName("landing_disable_scene") var landingDisableScene: List<String>? = null, @SerializedName("failback_landing_time") var failBackLandingTime: Int? = null)
