package X

/** The logger plug-in a Dito page lists in its page context's logger plug-ins. */
class DitoLoggerPlugin
