package com.ss.android.ugc.aweme.feed.model.ad;

import java.io.Serializable;

/** A nearby ad card's parsed ad data; the code reads none of its fields. */
public class NearbyRawAdData implements Serializable {
}
