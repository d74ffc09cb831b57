package X

/** The app's log under the name the home-tab code imports it by: the same logger as [AppLogger]. */
typealias AppLogger3 = AppLogger
