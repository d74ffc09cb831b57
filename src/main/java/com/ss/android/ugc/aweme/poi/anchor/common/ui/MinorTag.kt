/*
 * Describes one minor tag: source text, sections, style, visibility flag, priority and optional
 * display extras.
 */
package com.ss.android.ugc.aweme.poi.anchor.common.ui

import app.model.MinorTagStyle

data class MinorTag(
  val origin: String,
  val sections: List<*>,
  val style: MinorTagStyle,
  val shouldShow: Boolean = true,
  val priority: Int = 0,
  val element: List<String>? = null,
  val greyBackgroundColor: String? = null,
  val adapterStyle: Boolean = false,
)
