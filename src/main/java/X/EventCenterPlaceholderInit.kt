package X

/**
 * The event center's placeholder: nothing to make.
 */
class EventCenterPlaceholderInit : () -> Unit {
    override fun invoke() = Unit
}
