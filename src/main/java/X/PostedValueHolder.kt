package X

/** The first value the nearby skylight view model posts to its holder. */
class PostedValueHolder
