package com.ss.android.ugc.aweme.api.tab.ability

/** What a switch of the bottom tab bar carries besides the new tab's id. */
class OtherTabChangeInfo
