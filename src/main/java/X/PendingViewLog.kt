package X

import com.zenlafen.tasm.LynxView

/** The embedded engine's log line: a preloaded view never taken ([entry]'s url) is destroyed. */
class PendingViewLog(private val entry: Map.Entry<String, List<LynxView>>) : () -> String {
    override fun invoke(): String = "destroy pending view: ${entry.key}"
}
