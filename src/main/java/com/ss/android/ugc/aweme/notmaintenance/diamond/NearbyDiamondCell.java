package com.ss.android.ugc.aweme.notmaintenance.diamond;

/** One diamond (entry icon) cell of the nearby feed, as the settings serve them; no file reads its fields. */
public class NearbyDiamondCell {
}
