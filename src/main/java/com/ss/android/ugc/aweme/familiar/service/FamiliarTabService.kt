package com.ss.android.ugc.aweme.familiar.service

import com.ss.android.ugc.aweme.service.MainActivityTabService

/** The familiar (friends) tab of the main screen, as other modules reach it. */
object FamiliarTabService {
    private val base = object : MainActivityTabService {}

    /** The tab's base service: whether an activity shows the familiar tab, by its bottom tab bar. */
    fun baseService(): MainActivityTabService = base
}
