package com.ss.android.ugc.aweme.comment.api.bravo

import androidx.fragment.app.Fragment
import com.ss.android.ugc.aweme.comment.api.bravo.config.BravoConfig
import com.ss.android.ugc.aweme.comment.api.bravo.config.BravoInputConfig

/** Opens a comment input (with its keyboard) on a page, for the item that config names. */
interface IInputController {
    fun showKeyboard(fragment: Fragment, config: BravoConfig, inputConfig: BravoInputConfig)
}
