/*
 * Serializable display flags, all false by default, with long-press function names and an optional
 * container id.
 */
package com.ss.android.ugc.aweme.comment.param

import java.io.Serializable

data class ImagePageConfig(
  val hidePublishImageTag: Boolean = false,
  val hideComment: Boolean = false,
  val hideDigg: Boolean = false,
  val hideBottomInputBar: Boolean = false,
  val hideIndicator: Boolean = false,
  val longPressFunctions: List<String> = arrayListOf(),
  val containerId: Int? = null
) : Serializable
