package com.ss.android.ugc.aweme.api

import android.app.Activity
import app.model.PageType

/**
 * A scene in which toasts are not moved up (listed in META-INF/services): the pages it covers,
 * and whether an activity of those pages is in the scene now.
 */
interface IToastSceneExemptedService {
    val sceneId: String
    val exemptedScenes: List<PageType>

    fun isSceneExempted(activity: Activity): Boolean
}
