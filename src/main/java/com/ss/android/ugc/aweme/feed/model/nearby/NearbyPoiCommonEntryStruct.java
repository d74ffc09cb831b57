package com.ss.android.ugc.aweme.feed.model.nearby;

import java.io.Serializable;

/**
 * The entry of a nearby POI card (the "rank_entry" of a theme rank card), parsed from the feed's JSON.
 */
public class NearbyPoiCommonEntryStruct implements Serializable {
}
