package X

/** The nearby skylight's display state: 0 hidden at start, 1 shown, 2 showing, 3 hidden again. */
class SkylightStateEvent(@JvmField val state: Int)
