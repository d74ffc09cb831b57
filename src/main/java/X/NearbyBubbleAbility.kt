package X

import com.ss.android.ugc.aweme.ability.interf.IAbility

/** Bound on the main activity (AbilityManager) by whatever offers the nearby guide bubble. */
interface NearbyBubbleAbility : IAbility {
    fun isBubbleEnabled(): Boolean
}
