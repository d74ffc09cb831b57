/*
 * Binds text-interaction suggestion items into rows of a header-capable RecyclerView adapter. Each
 * holder is inflated from one layout and given the listener passed to the constructor. Binding
 * picks whether the item is a mention, hashtag or hotspot, then fills the avatar, name and
 * description views and attaches a click listener carrying the chosen info object and an action
 * code. When an item carries a sticker, only the sticker's type decides the kind; otherwise the
 * item's own mention or hashtag field is used.
 */
package com.ss.android.ugc.aweme.sticker.common.text

import X.TextInteractItem
import X.TextInteractListener
import helpers.ViewHolderListener
import shared.ViewUtils2
import lambdas.ViewClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.widget.RecyclerHeaderViewAdapter
import com.ss.ugc.effectplatform.util.TextUtils
import com.ss.android.ugc.lifeservices.R

class TextInteractAdapter(listener: TextInteractListener) : RecyclerHeaderViewAdapter<TextInteractItem>() {

    /**
     * Stored as a ViewHolderListener so that every TextInteractViewHolder built below shares the
     * same listener.
     */
    val listener: ViewHolderListener = listener

    override fun onCreateItemViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = ViewUtils2.inflate(R.layout.layout_tis_item, LayoutInflater.from(group.context), group, false)
        return TextInteractViewHolder(itemView, listener)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateItemViewHolder builds every item holder as a
        // TextInteractViewHolder.
        val viewHolder = holder as TextInteractViewHolder
        // From here on the local name shadows the adapter's data list.
        val data = data[position]
        // type 1: mention, 2: hashtag, 3: hotspot
        val mentionInfo = if (data?.sticker != null) {
            if (data.sticker?.type == 1) data.sticker?.mentionInfo else null
        } else {
            if (data?.mention != null) {
                data.mention
            } else {
                null
            }
        }

        val hashtagInfo = if (data?.sticker != null) {
            if (data.sticker?.type == 2) data.sticker?.hashtagInfo else null
        } else {
            if (data?.hashtag != null) {
                data.hashtag
            } else {
                null
            }
        }

        val hotspotInfo = if (data?.sticker != null) {
            if (data.sticker?.type == 3) data.sticker?.hotspotInfo else null
        } else {
            null
        }

        // The last argument of ViewClickListener selects the click action.
        if (mentionInfo != null) {
            FrescoHelper.bindImage(viewHolder.avatarView, mentionInfo?.avatarThumb)
            viewHolder.nameView.text = mentionInfo?.username ?: ""
            // Visibility is set in both branches because holders are recycled and an earlier row
            // may have left the description hidden or shown.
            if (TextUtils.isEmpty(mentionInfo?.signature)) {
                viewHolder.descView.visibility = View.GONE
            } else {
                viewHolder.descView.visibility = View.VISIBLE
                viewHolder.descView.text = mentionInfo?.signature
            }
            ViewUtils2.setClickListener(viewHolder.itemView, ViewClickListener(viewHolder, mentionInfo, 9))
        } else if (hashtagInfo != null) {
            // Hashtag and hotspot rows show a fixed drawable instead of a loaded avatar and always
            // hide the description.
            viewHolder.avatarView.setImageResource(R.drawable.ic_sticker_tag)
            viewHolder.nameView.text = hashtagInfo?.hashtagName
            viewHolder.descView.visibility = View.GONE
            ViewUtils2.setClickListener(viewHolder.itemView, ViewClickListener(viewHolder, hashtagInfo, 10))
        } else if (hotspotInfo != null) {
            viewHolder.avatarView.setImageResource(R.drawable.ic_sticker_poi)
            viewHolder.nameView.text = hotspotInfo?.hotspotText
            viewHolder.descView.visibility = View.GONE
            ViewUtils2.setClickListener(viewHolder.itemView, ViewClickListener(viewHolder, hotspotInfo, 11))
        }
    }

}
