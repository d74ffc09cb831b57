package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/** A POI anchor of a nearby item was clicked (sent on the app's event bus). */
class NearbyClickPoiEvent(@JvmField val aweme: Aweme?)
