package Y

import com.ss.android.ugc.aweme.search.voice.module.VosUiModule

/**
 * Merged runnable of the voice UI module, chosen by kind. Kind 14: lays the panel container out
 * again. Kind 16: dismisses the open panel.
 */
class VosRunnable82(private val module: VosUiModule, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            14 -> module.container().requestLayout()
            16 -> module.closePanel()
        }
    }
}
