package X

/** Where the localize SDK's data comes from. */
interface LocalizeSource
