/*
 * Empty ParamData type whose companion class name is exposed as the `class` key.
 */
package com.ss.android.ugc.aweme.commercialize.feed.photo.slide.horizon

import X.ParamData

class AdPhotoParamData : ParamData {
    companion object {
        @JvmField
        val `class`: String = Companion::class.java.name
    }
}
