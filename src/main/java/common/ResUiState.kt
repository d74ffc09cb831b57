package common

import com.ss.android.ugc.aweme.search.voice.module.VosUiModule

/** The result page's voice UI state: the module it belongs to, and whether its panel was paused. */
class ResUiState(val module: VosUiModule) {
    var paused = false
}
