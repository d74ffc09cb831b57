/*
 * Holds the views of one group-filter row, each looked up by id once when the holder is created.
 * The init block also gives the container a foreground drawable and calls PageTracker.track().
 */
package com.ss.android.ugc.aweme.socialnotice.view.adapter

import X.PageTracker
import X.ViewUtils2
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.lifeservices.R

class GroupFilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val containerView: View = ViewUtils2.findView(R.id.bk1, view)
    /**
     * The casts throw if the layout's view at that id is not the expected type.
     */
    val iconView: ImageView = ViewUtils2.findView(R.id.dxj, view) as ImageView
    val titleView: TextView = ViewUtils2.findView(R.id.hjp, view) as TextView
    val checkView: ImageView = ViewUtils2.findView(R.id.dxk, view) as ImageView
    val unreadView: ImageView = ViewUtils2.findView(R.id.em_, view) as ImageView
    val badgeView: View = ViewUtils2.findView(R.id.fv4, view)

    init {
        containerView.foreground =
            containerView.resources.getDrawable(2131231389)
        PageTracker.track()
    }

}
