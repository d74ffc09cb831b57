package X

import androidx.fragment.app.Fragment

/** A host that lives in a fragment: its lifecycle and view models are the fragment's. */
interface FragmentHost {
    val fragment: Fragment
}
