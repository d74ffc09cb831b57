package X

import com.bytedance.keva.Keva

/** The danmaku input's store (the input panel heights per orientation). */
object KevaHolder {
    @JvmField val kevaLazy: Lazy<Any> = lazy { Keva.getRepo("danmaku_input") }
}
