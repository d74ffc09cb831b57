package X

import com.ss.android.ugc.aweme.homepage.api.data.NearbyGeneralBubbleStruct
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/** The nearby bubbles' log helpers: the log extra built from a bubble's track params, and the groupon shows. */
object EventHelper {
    /** The groupon bubble shows logged (page params, bubble, whether from cache), oldest first. */
    @JvmStatic
    val grouponShows = CopyOnWriteArrayList<Triple<Map<String, Any?>, NearbyGeneralBubbleStruct?, Boolean>>()

    /** The bubble's extra track params as JSON (only those it has); null for no bubble. */
    @JvmStatic
    fun buildLogExtra(bubble: NearbyGeneralBubbleStruct?): String? {
        bubble ?: return null
        val json = JSONObject()
        bubble.extraDiamondTrackParam?.let { json.put("extra_diamond_track_param", it) }
        bubble.extraFeedTrackParam?.let { json.put("extra_feed_track_param", it) }
        bubble.extraResourceTrackParam?.let { json.put("extra_resource_track_param", it) }
        return json.toString()
    }

    @JvmStatic
    fun logGrouponShow(pageParams: Map<String, Any?>, bubble: NearbyGeneralBubbleStruct?, fromCache: Boolean, extra: Map<String, Any?>?) {
        grouponShows.add(Triple(pageParams + (extra ?: emptyMap()), bubble, fromCache))
    }
}
