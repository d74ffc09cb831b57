package X

/** A horizon view's performance session: the durations its tracers measured, by tracer and step. */
class PerfSession {
    val durations = LinkedHashMap<String, Long>()
}
