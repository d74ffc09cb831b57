package X

import com.zenlafen.tasm.LynxView

/** The Lynx view a load produced, and whether it was the view already shown ([reused]). */
class LynxResult(@JvmField val view: LynxView, @JvmField val reused: Boolean)
