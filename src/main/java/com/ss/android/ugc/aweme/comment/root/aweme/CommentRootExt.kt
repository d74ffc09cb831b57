package com.ss.android.ugc.aweme.comment.root.aweme

import com.ss.android.ugc.aweme.comment.root.CommentRoot
import com.ss.android.ugc.aweme.feed.model.Aweme

/** The comment root of this item, or null when it has no id to hang comments on. */
fun Aweme.toCommentRoot(): CommentRoot? = if (aid.isNullOrEmpty()) null else CommentRoot(this, null)
