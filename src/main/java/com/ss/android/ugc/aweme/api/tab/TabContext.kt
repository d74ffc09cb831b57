package com.ss.android.ugc.aweme.api.tab

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/** What a tab's components are built with: the fragment the tab shows in, held weakly. */
class TabContext(fragment: Fragment?) {
    val fragmentRef: WeakReference<Fragment>? = fragment?.let { WeakReference(it) }

    val fragment: Fragment?
        get() = fragmentRef?.get()
}
