package shared

/** Holds one state value of a panel's view model, null until it is set. */
class StateHolder<T> {
    @JvmField
    var value: T? = null
}
