/*
 * Debug dialog that fills a container with one row view per item from the provider, then appends
 * an optional extra view. Both the provider and the factory must be set before the view is
 * created, because they are read only in onViewCreated.
 */
package com.ss.android.ugc.aweme.localize.debug

import X.DebugInfoItemView
import X.DebugInfoProvider
import X.ViewUtils2
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ss.android.ugc.lifeservices.R

// Content layout resource of the dialog
class LocalizeDetailDisplayDialog : DialogFragment(2131562146) {
    var provider: DebugInfoProvider? = null
    var extraViewFactory: ((Context) -> View?)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val container = ViewUtils2.findViewById(R.id.feh, view) as ViewGroup
        // A null provider yields no rows; rows keep the provider's order and always come before
        // the extra view.
        provider?.getItems().orEmpty().forEach { item ->
            container.addView(DebugInfoItemView(requireContext()).apply {
                bind(item)
            }, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        // A factory that returns null adds nothing.
        extraViewFactory?.invoke(requireContext())?.let { view ->
            container.addView(view, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
}
