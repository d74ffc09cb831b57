package X

import com.zenlafen.tasm.LynxView

/** The embedded engine's log line: a shown view of a template ([entry]'s url) is destroyed. */
class ActiveViewLog(private val entry: Map.Entry<String, List<LynxView>>) : () -> String {
    override fun invoke(): String = "destroy active view: ${entry.key}"
}
