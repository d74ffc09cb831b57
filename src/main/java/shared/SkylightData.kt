package shared

/** What the nearby skylight shows. */
open class SkylightData
