package shared

/** What a nearby diamond preload loads: the dual (two-column) page or the full page. */
enum class PreloadScene { DUAL, FULL }
