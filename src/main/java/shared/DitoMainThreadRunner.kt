package shared

/** The Dito plug-ins' main-thread helpers, under the package the stick plug-in imports them from. */
typealias DitoMainThreadRunner = X.DitoMainThreadRunner
