package com.ss.android.ugc.aweme.feed.model.nearby;

import java.io.Serializable;

/**
 * One POI of a nearby theme rank card's list ("poi_list"), parsed from the feed's JSON.
 */
public class PoiThemeRankItemStruct implements Serializable {
}
