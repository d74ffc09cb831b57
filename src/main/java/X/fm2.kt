package X

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The manager that holds the fragment, or null when it is not added. */
val Fragment.fm2: FragmentManager?
    get() = if (isAdded) parentFragmentManager else null
