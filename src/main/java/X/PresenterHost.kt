package X

import android.content.Context

/** What a feed bottom bar's presenter is shown in: the screen's context. */
fun interface PresenterHost {
    fun context(): Context
}
