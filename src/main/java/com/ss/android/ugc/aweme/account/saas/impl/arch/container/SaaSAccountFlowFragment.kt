package com.ss.android.ugc.aweme.account.saas.impl.arch.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * A page of the account flow: it shows [layoutId], finds its views by id through [viewProperty],
 * may take a back press first ([onBackPressed]) and leaves the flow with [exit].
 */
abstract class SaaSAccountFlowFragment : Fragment() {

    abstract val layoutId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    /** The page's view with this id as a T, or null while the page has no view or no such view. */
    @Suppress("UNCHECKED_CAST")
    fun <T> viewProperty(id: Int): ReadOnlyProperty<Fragment, T> =
        ReadOnlyProperty { fragment, _ -> fragment.view?.findViewById<View>(id) as? T as T }

    /** Whether the page took the back press; false lets the screen go back. */
    open fun onBackPressed(): Boolean = false

    /** The tag the page is added and kept on the back stack under. */
    fun fragmentTag(): String = javaClass.name

    /** Leaves the account flow: the screen that shows the page is closed. */
    fun exit(fragment: Fragment) {
        fragment.activity?.finish()
    }
}
