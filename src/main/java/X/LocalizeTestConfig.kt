package X

/** The localize SDK's configuration for local tests. */
interface LocalizeTestConfig
