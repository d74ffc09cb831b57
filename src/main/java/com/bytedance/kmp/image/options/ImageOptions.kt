/*
 * Holds display settings for one image as Compose mutable state, so composables that read a field
 * recompose when it changes. Most settings start as null, meaning unset, while scaleType and
 * placeholder start from their defaults and isLoaded starts false. The setter methods write
 * straight into these state holders.
 */
package com.bytedance.kmp.image.options

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import shared.BorderStyle
import shared.HierarchyConfigurator
import shared.ImageLoadListener
import shared.PlaceholderDefaults

class ImageOptions {
  var state: HierarchyConfigurator? = null
  var onStateChanged: ((HierarchyConfigurator) -> Unit)? = null

  val scaleType = mutableStateOf(ImageScaleType.default)
  val isLoaded = mutableStateOf(false)
  val placeholder = mutableStateOf(PlaceholderDefaults.default)
  val borderStyle = mutableStateOf<BorderStyle?>(null)
  val loadingImage = mutableStateOf<ImageSource?>(null)
  val errorImage = mutableStateOf<ImageSource?>(null)
  val loadListener = mutableStateOf<ImageLoadListener?>(null)
  val width = mutableStateOf<Dp?>(null)
  val height = mutableStateOf<Dp?>(null)
  val cornerRadius = mutableStateOf<Dp?>(null)
  val tint = mutableStateOf<Color?>(null)
  val blurRadius = mutableStateOf<Dp?>(null)

  /**
   * Overwrites any current borderStyle with a zero-width, zero-radius, transparent border that has
   * isFilled set.
   */
  fun applyDefaultBorder() {
    borderStyle.value = BorderStyle(
      strokeWidth = 0.dp,
      cornerRadius = 0.dp,
      color = Color.Transparent,
      isFilled = true
    )
  }

  fun setLoadListener(listener: ImageLoadListener) {
    loadListener.value = listener
  }

  /**
   * Returns this instance through apply, so the call can be chained with other configuration.
   */
  fun scaleType(type: ImageScaleType) = apply {
    scaleType.value = type
  }


  companion object {
    fun newInstance(): ImageOptions = ImageOptions()
  }
}
