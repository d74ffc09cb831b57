package common

import com.ss.android.ugc.aweme.search.voice.module.VosUiModule

/** Runs a voice UI module's panel: [stop] closes the panel when it is shown. */
open class PanelHelper(protected val module: VosUiModule) {
    open fun stop() {
        if (module.isPanelShown()) module.closePanel()
    }
}
