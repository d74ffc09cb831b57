package common

/** One segment that an ad's seek bar is divided into, named by its kind. X.AdSegment names the same type. */
open class AdSegment(val kind: String)
