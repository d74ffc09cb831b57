package X

import com.zenlafen.tasm.LynxViewClient

/** Told how a dynamic card item's load goes: the callback is the client of the item's Lynx view. */
class DCardLoadListener {
    var callback: LynxViewClient? = null
}
