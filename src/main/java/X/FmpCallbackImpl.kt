package X

import com.bytedance.ies.ugc.aweme.fmp.core.FmpCallback
import com.ss.android.ugc.aweme.dito.plugin.AbsDitoFmpPlugin

/**
 * The FMP monitor's callback of an FMP plug-in: keeps the measured time as the page's FMP result
 * and hands it on to the plug-in's own callback, if any.
 */
class FmpCallbackImpl(
    private val plugin: AbsDitoFmpPlugin,
    private val callback: FmpCallback?
) : FmpFrameMonitor.Callback {
    override fun onFmp(tag: String?, durationMillis: Long) {
        plugin.fmpViewModel.fmpResult.value = durationMillis
        callback?.onFmp(tag, durationMillis)
    }
}
