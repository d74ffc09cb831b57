package Y

import io.reactivex.functions.Consumer

/**
 * The POI detail components' request consumers with one captured component, chosen by kind. Kind
 * 26 is the in-door bottom bar's answer (`PoiInDoorBottomDitoView.requestPoiDetailBottom`); its
 * caller shows nothing that the answer does, so no kind does anything yet.
 */
class PoiDetailConsumer(@JvmField val target: Any, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
    }
}
