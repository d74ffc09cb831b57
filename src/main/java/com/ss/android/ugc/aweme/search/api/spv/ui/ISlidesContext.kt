package com.ss.android.ugc.aweme.search.api.spv.ui

/** The slides page a presenter works in: how many photos it shows. */
interface ISlidesContext {
    fun photoCount(): Int
}
