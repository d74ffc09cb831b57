package X

import com.bytedance.keva.Keva

/**
 * Where the notice panel counts the success panel's shows ("<panelId>_show_count_of_<userId>").
 * The repo's name is shown nowhere; it is this store's own.
 */
object ShowCountStore {
    @JvmField
    val keva: Lazy<Keva> = lazy { Keva.getRepo("ShowCountStore") }
}
