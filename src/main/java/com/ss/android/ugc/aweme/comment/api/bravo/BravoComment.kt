package com.ss.android.ugc.aweme.comment.api.bravo

import androidx.fragment.app.Fragment
import com.bytedance.ies.ugc.aweme.plugin.v2.ext.ServiceManagerExt
import com.ss.android.ugc.aweme.comment.api.bravo.config.BravoConfig
import com.ss.android.ugc.aweme.comment.api.bravo.config.BravoInputConfig
import com.ss.android.ugc.aweme.comment.services.CommentService

/** The Bravo comment module: builds the controllers of its inputs. */
interface BravoComment {
    fun createInputController(): IInputController

    /**
     * Default module: its input controller marks the comment input as showing on the comment
     * service, which is all the state the app keeps of it without the module.
     */
    open class Default : BravoComment {
        override fun createInputController(): IInputController = object : IInputController {
            override fun showKeyboard(fragment: Fragment, config: BravoConfig, inputConfig: BravoInputConfig) {
                CommentService.get().setCommentInputShowing(true)
            }
        }
    }

    companion object {
        private val fallback by lazy { Default() }

        /** The registered module, or the default. */
        @JvmStatic
        fun get(): BravoComment = ServiceManagerExt.getOrNull(BravoComment::class.java) ?: fallback
    }
}
