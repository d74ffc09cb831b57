package com.ss.android.ugc.aweme.lego.condition

import com.ss.android.ugc.nimbleworker.Condition

/**
 * Met once the main thread has gone idle after boot finish. Lego sets the state.
 */
object MainIdleCondition : Condition()
