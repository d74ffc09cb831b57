package X

import java.lang.ref.WeakReference

/** The video delegates of the part-show pages that are started, held weakly. */
class DelegateList private constructor() {
    @JvmField
    val delegates: MutableList<WeakReference<PlayDelegateCallback>> = ArrayList()

    companion object {
        private val INSTANCE = DelegateList()

        @JvmStatic
        fun get(): DelegateList? = INSTANCE
    }
}
