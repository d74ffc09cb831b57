/*
 * Value holder exposing a nullable comment count whose getter always returns null.
 */
package com.ss.android.ugc.aweme.comment.param

class CommentPanelDismissedCallbackParam {
  val commentCount: Long?
    get() = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as CommentPanelDismissedCallbackParam

    // Both sides are always null, so any two instances compare equal and hashCode is always 0.
    if (commentCount != other.commentCount) return false

    return true
  }

  override fun hashCode(): Int {
    return commentCount?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "CommentPanelDismissedCallbackParam(commentCount=$commentCount)"
  }
}
