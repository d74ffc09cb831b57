/*
 * Binds a list of cast setting items to RecyclerView rows that all share one layout.
 * onCreateViewHolder inflates that layout into the inner ViewHolder, which looks up its child
 * views once, and onBindViewHolder fills them from the item at the given position. An item is
 * shown either as a switch row, where only the switch takes clicks, or as a plain row with an
 * optional subtitle and trailing icon, where the whole row takes clicks.
 */
package com.ss.android.ugc.aweme.projectscreen_api.widget

import X.ViewUtils2
import Y.ACListenerS16S0100000_17
import Y.ACListenerS16S0200000_17
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dux.duxswitch.DuxSwitch
import com.bytedance.ott.sourceui.api.bean.CastSelectionItemData
import com.ss.android.ugc.lifeservices.R

class CastPlaySettingAdapter(val selectionItems: List<CastSelectionItemData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    public final override fun getItemCount(): Int {
        return this.selectionItems.size
    }

    public final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = ViewUtils2.inflate(2131559028, inflater, parent, false) as ConstraintLayout
        return ViewHolder(layout)
    }

    public final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder only ever creates this ViewHolder type.
        val viewHolder = holder as ViewHolder
        val data = this.selectionItems.get(position)
        val icon = data.icon
        if (icon != null) {
            viewHolder.iconView.setImageDrawable(icon)
        }
        val title = data.title
        if (title != null) {
            viewHolder.titleView.setText(title)
        }
        // showSwitch and switchOn are nullable, so comparing with true treats null as false: an
        // item with showSwitch null gets the plain row, and one with switchOn null gets an
        // unchecked switch.
        if (data.showSwitch == true) {
            viewHolder.switchView.setVisibility(View.VISIBLE)
            viewHolder.switchView.setChecked(data.switchOn == true)
            ViewUtils2.setOnClickListener(viewHolder.switchView, ACListenerS16S0200000_17(data, viewHolder, 44))
            // Holders are recycled, so a row listener left over from a plain item bound earlier is
            // cleared here; otherwise a tap outside the switch would still run that earlier item's
            // action.
            viewHolder.itemView.setOnClickListener(null)
            viewHolder.subTitleView.setVisibility(8)
            viewHolder.trailingIconView.setVisibility(8)
        } else {
            viewHolder.switchView.setVisibility(8)
            val subTitle = data.subTitle
            if (subTitle != null) {
                viewHolder.subTitleView.setVisibility(View.VISIBLE)
                viewHolder.subTitleView.setText(subTitle)
            } else {
                viewHolder.subTitleView.setVisibility(8)
            }
            val trailingIcon = data.subTitleIcon
            if (trailingIcon != null) {
                viewHolder.trailingIconView.setImageDrawable(trailingIcon)
                viewHolder.trailingIconView.setVisibility(View.VISIBLE)
            } else {
                viewHolder.trailingIconView.setVisibility(8)
            }
            ViewUtils2.setOnClickListener(viewHolder.itemView, ACListenerS16S0100000_17(data, 80))
        }
    }

    public final inner class ViewHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout) {
        val iconView: ImageView
        val titleView: TextView
        val switchView: DuxSwitch
        val subTitleView: TextView
        val trailingIconView: ImageView

        /**
         * Each lookup is cast to a concrete view type, so the row layout must give these ids these
         * types or building the holder fails with a ClassCastException.
         */
        init {
            var view: View = ViewUtils2.findViewById(R.id.am2, layout)
            this.iconView = view as ImageView
            view = ViewUtils2.findViewById(R.id.am8, layout)
            this.titleView = view as TextView
            view = ViewUtils2.findViewById(R.id.am6, layout)
            this.switchView = view as DuxSwitch
            view = ViewUtils2.findViewById(R.id.am3, layout)
            this.subTitleView = view as TextView
            view = ViewUtils2.findViewById(R.id.am5, layout)
            this.trailingIconView = view as ImageView
        }
    }
}
