package com.ss.android.ugc.aweme.comment.api.bravo.config

/** The quick-emoji row above a comment input; the default row. */
class FastEmojiConfig
