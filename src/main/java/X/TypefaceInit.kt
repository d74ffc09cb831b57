package X

import java.util.concurrent.atomic.AtomicBoolean

/** Once-per-process flags of the cube's Lynx setup: the typeface provider and the native module registered. */
object TypefaceInit {
    @JvmField val registered = AtomicBoolean(false)
    @JvmField val nativeModuleRegistered = AtomicBoolean(false)
}
