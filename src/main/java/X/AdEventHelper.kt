package X

/**
 * Sends the ad events of the POI page's feed cards (tag, label, refer, the card's POI name and
 * subtitle, an extra value and the POI id). Ad logging belongs to the ad SDK, which this build does
 * not have: a plain stand-in that sends nothing.
 */
object AdEventHelper {
    @JvmStatic
    fun send(
        tag: String, label: String, refer: String,
        name: String, subTitle: String, extra: String, id: String
    ) {
    }
}
