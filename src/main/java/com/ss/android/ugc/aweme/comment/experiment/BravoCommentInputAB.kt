package com.ss.android.ugc.aweme.comment.experiment

/**
 * Whether comment inputs open through the Bravo comment module. No experiment key for it is known
 * in the code, so it stays off and the older input manager is used.
 */
object BravoCommentInputAB {
    @JvmStatic
    fun getEnabled(): Boolean = false
}
