package X

/**
 * A component's own statistics, which a custom Dito component adds to its model's; none by default.
 */
open class ComponentStats {
    override fun toString(): String = "ComponentStats()"
}
