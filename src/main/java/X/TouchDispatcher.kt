package X

import com.zenlafen.tasm.behavior.ui.LynxBaseUI

/** Hands a tap to the card's UI under the touch. */
object TouchDispatcher {
    @JvmStatic
    fun dispatch(target: LynxBaseUI?) {
        target?.dispatchEvent("tap")
    }
}
