package com.ss.android.ugc.aweme.familiar.ability

import com.ss.android.ugc.aweme.ability.interf.IAbility

/** The familiar tab's landing, bound on the main activity: where the app landed after a publish. */
interface IFamiliarTabLandingAbility : IAbility {
    /** After the last publish the app landed on the familiar tab. */
    fun isHasLandedToFamiliarAfterPublish(): Boolean
}
