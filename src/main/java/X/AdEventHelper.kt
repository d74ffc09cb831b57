package X

import com.ss.android.ugc.aweme.commercialize.log.AdLogService

/**
 * Sends the ad events of the POI page's feed cards (tag, label, refer, the card's POI name and
 * subtitle, an extra value and the POI id) to the app's ad log.
 */
object AdEventHelper {
    @JvmStatic
    fun send(
        tag: String, label: String, refer: String,
        name: String, subTitle: String, extra: String, id: String
    ) {
        AdLogService.getInstance().createLog(null, tag, label, refer).appendParam("poi_name", name)
            .appendParam("sub_title", subTitle).appendParam("log_extra", extra).appendParam("poi_id", id).send()
    }
}
