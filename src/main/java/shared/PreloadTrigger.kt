package shared

/** What started a nearby resource preload. */
enum class PreloadTrigger { COLD_START }
