package com.ss.android.ugc.aweme.lego.condition

import com.ss.android.ugc.nimbleworker.Condition

/**
 * Met once the first screen has been shown. Lego sets the state.
 */
object BootFinishCondition : Condition()
