/*
 * Holds one bottom-sheet row's views: an avatar, a name and a description, plus a listener for the
 * row.
 */
package com.ss.android.ugc.aweme.sticker.common.text

import helpers.ViewHolderListener

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.ss.android.ugc.aweme.base.ui.CircleImageView
import com.ss.android.ugc.lifeservices.R

class TextInteractViewHolder constructor(
    itemView: View,
    val listener: ViewHolderListener
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each lookup uses !!, so a layout without one of these ids throws when the holder is built.
     */
    val avatarView: CircleImageView = itemView.findViewById<CircleImageView>(R.id.ibk)!!
    val nameView: DmtTextView = itemView.findViewById<DmtTextView>(R.id.tv_name)!!
    val descView: DmtTextView = itemView.findViewById<DmtTextView>(R.id.tv_desc)!!

}
