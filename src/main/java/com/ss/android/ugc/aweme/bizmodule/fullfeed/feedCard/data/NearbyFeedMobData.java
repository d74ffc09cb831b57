package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.data;

import java.io.Serializable;

/** The mob data of a nearby feed answer, handed to the page's undertake manager; the code reads none of its fields. */
public class NearbyFeedMobData implements Serializable {
}
