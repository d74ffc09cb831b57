package common

/** A horizon view's switches that its player presenter reads. */
open class HorizonConfig {
    /** The player manager is made only when first needed. */
    @JvmField
    var lazyPlayerInit = false

    /** Observers go through the manager's observe and remove calls, one per event. */
    @JvmField
    var useSeparateObservers = false
}
