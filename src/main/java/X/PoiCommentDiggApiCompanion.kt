package X

/** The companion object that [com.ss.android.ugc.aweme.poi.rate.api.PoiCommentDiggApi] carries. */
object PoiCommentDiggApiCompanion
