package X

/** The nearby page's ability, bound to its activity: whether the page is active. */
interface NearbyAbility {
    fun isActive(): Boolean

    /** Whether the page may show a dialog now (the nearby feed's change-city dialog). */
    fun canShowDialog(): Boolean

    /** Told when the nearby tab is resumed. */
    fun onTabResumed()
}
