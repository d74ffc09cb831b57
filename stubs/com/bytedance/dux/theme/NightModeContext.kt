// Stand-in for the maker's design-kit theme helpers (outside SDK, not served by a registry): a
// context forced to night or day mode, whatever the system's setting.
package com.bytedance.dux.theme

import android.content.Context
import android.content.res.Configuration

fun Context.createNightModeYesContext(): Context = withNightMode(Configuration.UI_MODE_NIGHT_YES)

fun Context.createNightModeNoContext(): Context = withNightMode(Configuration.UI_MODE_NIGHT_NO)

private fun Context.withNightMode(nightMode: Int): Context {
    val config = Configuration(resources.configuration)
    config.uiMode = (config.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or nightMode
    return createConfigurationContext(config)
}
