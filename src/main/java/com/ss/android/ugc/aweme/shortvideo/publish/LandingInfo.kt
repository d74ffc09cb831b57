package com.ss.android.ugc.aweme.shortvideo.publish

import java.io.Serializable

/** Where the app lands after a publish, by its landing type (0: where the publish started). */
data class LandingInfo(val landingType: Int) : Serializable
