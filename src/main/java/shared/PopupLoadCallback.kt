package shared

import com.ss.android.ugc.aweme.commercialize.utils.adrouter.refactor.AdBrandAgentLynxPageCore

/** Told when a brand agent page's popup has loaded: marks the page core loaded. */
class PopupLoadCallback(private val core: AdBrandAgentLynxPageCore) {
    fun onLoadSuccess() {
        core.isLoaded = true
    }
}
