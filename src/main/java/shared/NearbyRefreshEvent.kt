package shared

/** Asks the nearby feed to refresh; flag is kept as the shared refresh flag. */
class NearbyRefreshEvent(val flag: Boolean?)
