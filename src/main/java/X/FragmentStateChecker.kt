package X

import androidx.fragment.app.Fragment

/** Whether a fragment is still on its page. */
object FragmentStateChecker {
    @JvmStatic
    fun isAlive(fragment: Fragment): Boolean = fragment.isAdded && !fragment.isDetached && !fragment.isRemoving
}
