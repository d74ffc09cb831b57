package X

/** The horizon player's tracer, under the name the horizon files import. */
typealias PlayTracer = common.PlayTracer
