package X

/** The nearby page's ability, bound to its activity: whether the page is active. */
interface NearbyAbility {
    fun isActive(): Boolean
}
