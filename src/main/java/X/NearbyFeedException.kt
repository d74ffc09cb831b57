package X

/** A nearby feed load failed in a way the panel handles itself (it only stops the refresh spinner). */
class NearbyFeedException(message: String? = null) : Exception(message)
