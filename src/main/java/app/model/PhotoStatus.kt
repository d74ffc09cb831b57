package app.model

/** The mode of the POI album grid: looking at photos, or picking photos for an error report. */
enum class PhotoStatus {
    LOOK,
    ERROR_REPORT
}
