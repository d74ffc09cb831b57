package com.ss.android.ugc.aweme.sidebar

/** The home side bar's service, found through ServiceManager: its style and whether the beta style is on. */
interface IHomeSideBarService {
    fun getStyleHelper(): IHomeSideBarStyleHelper?

    fun isBetaStyleEnabled(): Boolean
}
