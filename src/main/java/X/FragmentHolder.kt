package X

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The fragment a business works on, and its activity. */
class FragmentHolder(val fragment: Fragment) {
    val activity: FragmentActivity
        get() = fragment.requireActivity()
}
