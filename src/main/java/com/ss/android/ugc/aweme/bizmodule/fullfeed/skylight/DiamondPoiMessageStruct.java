package com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight;

import java.io.Serializable;

/** A message about the nearby diamond's POI card that comes with a change of its state. */
public class DiamondPoiMessageStruct implements Serializable {
}
