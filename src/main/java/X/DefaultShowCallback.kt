package X

/** The callback of an action sent without one: nothing to tell once it is handled. */
class DefaultShowCallback : ComponentShowAction(null)
