/*
 * Adapter that binds each log item to a title row. Items with tags also get a subtitle of
 * comma-joined tags and, when a fragment manager exists, a click handler on the extra view. It
 * reads the list it was given, which its owner may share and change.
 */
package com.ss.android.ugc.aweme.localize.debug.history

import X.LogItem
import X.LogItemWithTags
import X.ViewUtils2
import Y.SharedClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.lifeservices.R

class TextAdapter(val fragmentManager: FragmentManager?, val items: MutableList<LogItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TextViewHolder(
            ViewUtils2.inflate(
                R.layout.us, LayoutInflater.from(parent.context), parent, false
            )!!, fragmentManager
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TextViewHolder).run {
            items[position]?.run {
                titleView.text = toString()
                // Holders are recycled, so the subtitle and the click listener are reset first;
                // otherwise a row once bound to a tagged item would keep its old tags and handler.
                subtitleView.isVisible = false
                extraView.setOnClickListener(null)
                if (this is LogItemWithTags) {
                    subtitleView.isVisible = true
                    // For tags a and b the subtitle reads "a,b".
                    subtitleView.text = tags.joinToString(",")
                    if (this@TextAdapter.fragmentManager != null) {
                        // The listener receives both the item and this holder.
                        ViewUtils2.setOnClickListener(extraView, SharedClickListener(this, holder, 81))
                    }
                }
            }
        }
    }

    class TextViewHolder(view: View, val fragmentManager: FragmentManager?) : RecyclerView.ViewHolder(view) {
        val titleView = ViewUtils2.findViewById(R.id.lp4, view) as TextView
        val subtitleView = ViewUtils2.findViewById(R.id.tv_subtitle, view) as TextView
        val extraView: View = ViewUtils2.findViewById(R.id.j8d, view)
    }
}
