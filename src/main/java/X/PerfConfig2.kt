package X

/** An embedded Lynx view's performance config: whether it presets its width before layout. */
class PerfConfig2(@JvmField val enabled: Boolean)
