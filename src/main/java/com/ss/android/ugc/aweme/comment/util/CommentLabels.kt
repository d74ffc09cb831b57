package com.ss.android.ugc.aweme.comment.util

import com.ss.android.ugc.aweme.comment.model.Comment

/** Whether a comment carries the tag label; no comment carries one here. */
fun shouldShowTagLabel(comment: Comment?): Boolean = false

/** Whether a comment carries the badge label; no comment carries one here. */
fun shouldShowBadgeLabel(comment: Comment?): Boolean = false
