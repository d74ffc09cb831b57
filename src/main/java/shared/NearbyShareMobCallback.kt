package shared

/** Takes the nearby feed's params of a share event into the event's params. */
class NearbyShareMobCallback(val params: MutableMap<String, String?>) {
    fun onParams(extra: Map<String, String?>) {
        params.putAll(extra)
    }
}
