package shared

/** The nearby diamond's data changed (sent on the app's event bus), with its new state. */
class DiamondUpdateEvent(@JvmField val state: State) {
    /** The diamond's state after the update: valid when it holds data to show. */
    class State(private val valid: Boolean) {
        fun isValid(): Boolean = valid
    }
}
