package com.ss.android.ugc.aweme.services.story

/**
 * The creation tools' story side, as IExternalService.storyService() hands it out. Without the tools
 * no publish landed on the familiar tab and no story onboarding runs.
 */
interface IAVStoryService {
    /** Whether the app went to the familiar tab after the last publish. */
    val isHasLandedToFamiliarAfterPublish: Boolean
        get() = false

    /** Whether the story onboarding (mate OBD) is running or about to show. */
    val isMateObdRunningOrToShow: Boolean
        get() = false
}
