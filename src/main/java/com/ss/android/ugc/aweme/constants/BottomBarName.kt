package com.ss.android.ugc.aweme.constants

/** The feed's bottom bars, by the name that their events carry ("bar_name"). */
enum class BottomBarName(val nameValue: String) {
    /** The live variety-show (VS) bar. */
    SHOW("show"),

    /** The star-atlas bar that leads to the anchor's live room. */
    STAR_ATLAS_LIVE("star_atlas_live"),
}
