package X

/** The localize SDK's settings. */
interface LocalizeSettings
