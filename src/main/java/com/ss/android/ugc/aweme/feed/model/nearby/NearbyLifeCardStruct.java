package com.ss.android.ugc.aweme.feed.model.nearby;

import java.io.Serializable;

/** The local-life card that a nearby feed item carries. */
public class NearbyLifeCardStruct implements Serializable {
}
