package X

/** The longest danmaku the input takes when its params name no limit: 100 characters. */
object DefaultInputLength {
    @JvmField val lazyValue: Lazy<Any> = lazy { 100 }
}
