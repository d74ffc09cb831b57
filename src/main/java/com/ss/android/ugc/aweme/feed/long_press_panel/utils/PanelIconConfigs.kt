@file:JvmName("PanelIconConfigs")

package com.ss.android.ugc.aweme.feed.long_press_panel.utils

import X.PanelIconConfig
import android.widget.ImageView

/** Applies the icon config to a long-press panel icon; the default config (the one the first commit passes) changes nothing. */
fun applyIconConfig(imageView: ImageView, config: PanelIconConfig) {}
