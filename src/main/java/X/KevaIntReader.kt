package X

import com.bytedance.keva.Keva

/** An int from a Keva repo, 0 where none is stored. */
object KevaIntReader {
    @JvmStatic
    fun getInt(keva: Keva, key: String): Int = keva.getInt(key, 0)
}
