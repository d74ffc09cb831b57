package com.ss.android.ugc.aweme.services.share_story.models

import com.google.gson.annotations.SerializedName

//music share to story config
data class MusicShareToStoryFeatureConfigModel(
    @SerializedName("landing_tab")
    val publishLandingTab: Int? = null
)
