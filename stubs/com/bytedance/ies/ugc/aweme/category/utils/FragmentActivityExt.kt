// Stand-in for the maker's category utility library (com.bytedance.ies.ugc.aweme.category.utils),
// which no registry serves: only the cast of a context to the FragmentActivity it is.
package com.bytedance.ies.ugc.aweme.category.utils

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/** The FragmentActivity that [context] is or wraps, or null. */
fun toFragmentActivity(context: Context?): FragmentActivity? {
    var current = context
    while (current != null) {
        if (current is FragmentActivity) return current
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}
