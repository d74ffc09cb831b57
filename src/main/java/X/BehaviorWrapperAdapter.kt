package X

import com.zenlafen.tasm.behavior.Behavior

/** Turns one of the bullet service's default behavior wrappers into the Lynx behavior it wraps. */
object BehaviorWrapperAdapter {
    @JvmStatic
    fun adapt(wrapper: Any): Behavior = wrapper as? Behavior ?: Behavior(wrapper.toString())
}
