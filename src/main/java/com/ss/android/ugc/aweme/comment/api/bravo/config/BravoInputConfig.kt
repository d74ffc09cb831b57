package com.ss.android.ugc.aweme.comment.api.bravo.config

import com.ss.android.ugc.aweme.comment.param.CommentPublishScene

/**
 * How the input panel of a comment panel is set up; none by default. An input opened on its own
 * (a forward, say) names the scene its comment is published in, its quick-emoji row and the
 * fields the older input expects.
 */
class BravoInputConfig @JvmOverloads constructor(
    val publishScene: CommentPublishScene? = null,
    val fastEmojiConfig: FastEmojiConfig? = null,
    val compatConfig: CompatConfig? = null,
)
