/*
 * Gson-mapped model with an optional landing_strategy value, which stays null when it is absent
 * from the JSON.
 */
package com.ss.android.ugc.aweme.services.share_story.models

import com.google.gson.annotations.SerializedName
import com.ss.ugc.aweme.creation.LandingStrategy

data class MusicShareToStoryPublishModel(
        @SerializedName("landing_strategy")
        val landingStrategy: LandingStrategy? = null
)
