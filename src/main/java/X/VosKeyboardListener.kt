package X

import com.ss.android.ugc.aweme.search.voice.module.VosUiModule

/** Hears the search keyboard show and hide for the voice UI module: the module's panel shows while the keyboard does. */
class VosKeyboardListener(private val module: VosUiModule) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        if (shown) module.onShow() else module.onHide()
    }
}
