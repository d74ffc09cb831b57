package X

/**
 * One of the default triggers that the pendant's trigger service registers; nothing in the app names
 * what fires it, so its key is its class name and it emits only what is handed to [emit].
 */
class DefaultTrigger1 : KeyedTrigger<Any?>("DefaultTrigger1")
