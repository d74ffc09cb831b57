/*
 * Flattens label groups into one RecyclerView list: the item count is the sum of the group sizes,
 * and each position is mapped back to a group and an index. Each bound label shows either its text
 * or its image and takes its selected styling from the view holder. It also gets a click listener
 * built from the current filter, the label, the holder and the group.
 */
package com.ss.android.ugc.aweme.collect.component

import X.DefaultLabelBound
import X.DefaultLabelFilter
import X.LabelGroup
import X.LabelItem
import X.ViewUtils2
import Y.ACListenerS3S0400000_7
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.ui.RemoteImageView
import com.ss.android.ugc.lifeservices.R

class DitoLabelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val labelGroups = mutableListOf<LabelGroup>()

    var labelFilter: (LabelItem) -> Boolean = DefaultLabelFilter()
    var onLabelBound: ((LabelItem?) -> Unit) = DefaultLabelBound()

    override fun getItemCount(): Int {
        // A group with null items counts as 0, so it adds no positions.
        return labelGroups.sumOf { it.getItems()?.size ?: 0 }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewUtils2.inflate(R.layout.btr, LayoutInflater.from(parent.context), parent, false)
        return DitoLabelViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DitoLabelViewHolder
        // Walks the groups, subtracting each size until the position falls inside one. With sizes
        // 3 and 2 and position 4, the first group is skipped (4-3=1) and index 1 of the second
        // group is bound.
        var mutablePosition = position
        for (group in labelGroups) {
            val size = group.getItems()?.size ?: 0
            if (size <= mutablePosition) {
                mutablePosition -= size
                continue
            }
            // onLabelBound is called before the null check below, so it can receive null.
            onLabelBound(group.getItems()?.get(mutablePosition))
            val label = group.getItems()?.get(mutablePosition)
            // The filter is read at bind time, so assigning labelFilter later only affects views
            // bound afterwards.
            val filter = labelFilter
            label ?: break
            // A label without an image URL shows the text view and hides the image; otherwise the
            // image is shown, loaded from the URL, and the text is hidden.
            if (label.getImageUrl() == null) {
                (ViewUtils2.findViewById(R.id.gw9, holder.itemView) as ImageView).visibility = View.GONE
                ViewUtils2.findViewById(R.id.bqp, holder.itemView).visibility = View.VISIBLE
                (ViewUtils2.findViewById(R.id.bqp, holder.itemView) as TextView).text = label.getText()
            } else {
                ViewUtils2.findViewById(R.id.bqp, holder.itemView).visibility = View.GONE
                (ViewUtils2.findViewById(R.id.gw9, holder.itemView) as ImageView).visibility = View.VISIBLE
                FrescoHelper.bindImage(
                    ViewUtils2.findViewById(R.id.gw9, holder.itemView) as RemoteImageView,
                    label.getImageUrl()
                )
            }
            holder.bindLabel(group, label)
            ViewUtils2.setOnClickListener(
                holder.itemView,
                ACListenerS3S0400000_7(filter, label, holder, group, 3)
            )
            // Stops at the first group that holds the position, so each bind styles exactly one
            // label.
            break
        }
    }
}
