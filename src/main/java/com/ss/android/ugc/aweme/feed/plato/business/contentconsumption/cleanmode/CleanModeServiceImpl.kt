package com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.cleanmode

import com.ss.android.ugc.aweme.feed.cleanmode.CleanModeExecutor

/** The feed's clean-mode service: its executor, which hands each activity's clean-mode commands to its pages. */
object CleanModeServiceImpl {
    @JvmStatic
    fun getExecutor(): CleanModeExecutor = CleanModeExecutor
}
