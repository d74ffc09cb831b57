package com.ss.android.ugc.aweme.constants

/** The feed's bottom bars, by the name that their events carry ("bar_name"). */
enum class BottomBarName(val nameValue: String) {
    /** The live variety-show (VS) bar. */
    SHOW("show"),
}
