package com.ss.android.ugc.aweme.poi.model

import java.io.Serializable

/** One experiment group of a POI's tag rate card; with any, the POI comment card uses its tag layout. */
class PoiTagRateCardExpGroupStruct : Serializable
