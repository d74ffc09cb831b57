/*
 * Binds a list of Challenge items to RecyclerView rows. Each row shows the name with a "#" prefix,
 * a formatted view count and a profile image. Every holder is built with the shared listener. On
 * bind, it receives its position and challenge, and then its callback is told which position was
 * bound.
 */
package com.ss.android.ugc.aweme.ad.search.views

import X.ChallengeItemListener
import X.SearchChallengeListener
import X.ViewUtils2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.ui.RemoteImageView
import com.ss.android.ugc.aweme.discover.model.Challenge
import com.ss.android.ugc.aweme.i18n.I18nUiKit
import com.ss.android.ugc.lifeservices.R

class ChallengeViewAdapter(list: List<Challenge>, clickListener: SearchChallengeListener):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list changes getItemCount, but nothing in this code notifies the adapter of
     * the change.
     */
    var challengeList = list
    val listener: ChallengeItemListener = clickListener

    override fun getItemCount() = challengeList.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view = ViewUtils2.inflate(2131561790, LayoutInflater.from(parent.context), parent, false)
        return ChallengeViewHolder(view!!, listener)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var challenge = challengeList[position]
        // The cast holds because onCreateViewHolder only ever builds ChallengeViewHolder.
        var cha = (holder as ChallengeViewHolder)
        cha.position = position
        cha.challenge = challenge
        (ViewUtils2.findView(R.id.aoh, holder.itemView) as TextView).text = "#" + challenge.challengeName
        (ViewUtils2.findView(R.id.k1y, holder.itemView) as TextView).text = holder.itemView.context.getString(2131822861, I18nUiKit.getDisplayCount(challenge.viewCount))
        FrescoHelper.bindImage(ViewUtils2.findView(R.id.hd1, holder.itemView) as RemoteImageView, challenge.challengeProfileUrl)
        // This runs after the holder's position and challenge are stored.
        cha.callback.onItemBound(position)
    }
}
