package com.ss.android.ugc.aweme.lego.condition

import com.ss.android.ugc.nimbleworker.Condition

/**
 * Met once the app has left the foreground (state drops back to 0 when it returns). Lego sets the state.
 */
object AppBackgroundCondition : Condition()
