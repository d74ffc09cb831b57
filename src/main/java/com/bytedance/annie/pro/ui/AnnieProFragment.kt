/*
 * Builds a view that loads the host activity's schema URI into a BulletCardView. When a
 * "relative_path" argument is given, it replaces the URI's start_page query parameter.
 */
package com.bytedance.annie.pro.ui

import shared.ViewUtils
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.annie.pro.utils.SchemaUtils
import com.bytedance.ies.bullet.ui.common.BulletCardView
import com.ss.android.ugc.lifeservices.R

class AnnieProFragment: Fragment() {
    @JvmField
    var relativePath: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        relativePath = this.arguments?.getString("relative_path")
        val activity = this.activity!!
        // Works only when the host is AnnieProActivity; any other host activity makes this cast
        // throw.
        var uri = Uri.parse((activity as AnnieProActivity).schema)
        relativePath?.let {
            uri = SchemaUtils.replaceQueryParameterSafely(uri, "start_page", it)
        }
        val view = inflater.inflate(2131561442, null)
        if (view != null) {
            // If the layout has no such card view, nothing is loaded, but the view is still
            // returned.
            ViewUtils.findViewById<BulletCardView?>(R.id.rg, view)?.also {
                it.loadUri(uri)
            }
        }
        return view
    }
}
