package X

/** The turbo containers of one POI page, shared under "multi_turbo_manager"; no built caller reads it. */
class MultiTurboManager
