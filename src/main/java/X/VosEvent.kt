package X

/** The voice search session's events, under the name the UI module imports them by: the same events as [common.VosEvent]. */
typealias VosEvent = common.VosEvent
