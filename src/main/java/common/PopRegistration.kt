package common

/**
 * Where a native dynamic pop view is registered: its pop id, its registry id, the tag of the
 * trigger it belongs to and its priority.
 */
open class PopRegistration(
    @JvmField val popId: Int,
    @JvmField val id: String,
    @JvmField val tag: String,
    @JvmField val priority: Int
)
