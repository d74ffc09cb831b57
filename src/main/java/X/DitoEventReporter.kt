package X

/**
 * The Dito pages' event reporter: the page listener that the app registers (META-INF/services),
 * which reports the pages' events, errors and component statistics.
 */
typealias DitoEventReporter = DitoFragmentListener
