@file:JvmName("UiModeContextKt")

package com.ss.android.ugc.aweme.theme

import android.content.Context
import android.content.res.Configuration
import android.view.ContextThemeWrapper

/**
 * This context with its night mode set to [uiModeNight] (Configuration.UI_MODE_NIGHT_NO or _YES),
 * so that resources resolve for that mode whatever mode the app shows in.
 */
fun Context.createTargetUiModeContext(uiModeNight: Int): Context {
    val configuration = Configuration(resources.configuration)
    configuration.uiMode = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or uiModeNight
    return ContextThemeWrapper(this, theme).apply { applyOverrideConfiguration(configuration) }
}
