package com.ss.android.ugc.aweme.dsp

/** The music streaming (DSP) module's helper, as the search reports use it. */
interface IDspBaseHelper {
    /** Readies the helper before a music report. */
    fun prepare()

    /** Whether the music app (Luna) is installed; [refresh] asks to check again. */
    fun isLunaInstalled(refresh: Boolean): Boolean
}
