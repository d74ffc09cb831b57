package com.ss.android.ugc.aweme.familiar.obd

/** The social onboarding (obd) scenes: each guide that ObdManager shows at most once. */
enum class SocialObdScene {
    /** The half dialog after a story published from the main camera, on landing in the familiar tab. */
    Story25PublishLanding,

    /** The tip on a profile's avatar pointing to its stories. */
    Story25AvatarDetailTip,

    /** The check-in card on the story tab. */
    StoryCheckInStoryTabCard,
}
