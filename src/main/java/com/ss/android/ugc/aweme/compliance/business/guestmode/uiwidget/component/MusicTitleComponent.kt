/*
 * Sets up the scrolling music title of a feed item and keeps it in step with playback. onInitView
 * finds the title container and marquee and adjusts both. When the item has both music and an
 * author, it formats a title and posts it as text, then sets a share click listener and posts an
 * update task. The bind hooks are empty. After observeState registers titleStateObserver, play
 * state 2 posts a playing task and 0 or 3 posts a stopped task.
 */
package com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component

import X.MusicTitleFormatter
import X.PlayingTitleTask
import X.ShareTextHelper
import X.StoppedTitleTask
import X.TitleLoadCallback
import X.TitleTextTask
import X.TitleUpdateTask
import X.ViewUtils2

import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.widget.BaseComponent
import com.ss.android.ugc.aweme.feed.widget.MarqueeView
import com.ss.android.ugc.aweme.music.model.Music
import com.ss.android.ugc.lifeservices.R

class MusicTitleComponent(v: View, fragment: Fragment) : BaseComponent(v, fragment) {

    lateinit var titleContainer: FrameLayout
    lateinit var titleMarquee: MarqueeView
    override fun onInitView() {
        // If either view is missing, onInitView returns at once and nothing after that line runs,
        // including the click listener and the update task; the matching lateinit field stays
        // unassigned.
        titleContainer = ViewUtils2.findViewById(R.id.e0s, rootView) as FrameLayout? ?: return
        titleMarquee = ViewUtils2.findViewById(R.id.f1s, rootView) as MarqueeView? ?: return
        ShareTextHelper.adjustView(0, titleMarquee)
        ShareTextHelper.adjustView(0, titleContainer)
        val music: Music? = mAweme.music

        val author = mAweme.author
        // A title is built only when both music and author are present; otherwise no text task is
        // posted, but the update task below still is.
        if (music != null && author != null) {
            val title = MusicTitleFormatter.formatTitle(
                context,
                music,
                author,
                mAweme!!,
                TitleLoadCallback(this, mAweme!!)
            )
            mainHandler.post(TitleTextTask(this, title))
        }
        ViewUtils2.setOnClickListener(
            titleMarquee,
            ShareTextHelper.createClickListener(context)
        )
        // Posted unconditionally and after any text task, so the handler runs it second.
        mainHandler.post(TitleUpdateTask(this, mAweme))
    }

    override fun onBind() {
    }

    override fun onUnbind() {
    }

    override fun onDestroyView() {

    }

    override fun observeState(fragment: Fragment) {
        feedViewHolderVM?.playState?.observe(fragment, titleStateObserver)
    }

    val titleStateObserver: Observer<Int> = object : Observer<Int> {
        override fun onChanged(t: Int?) {
            when (t) {
                2 -> mainHandler.post(PlayingTitleTask(this@MusicTitleComponent))
                0, 3 -> mainHandler.post(StoppedTitleTask(this@MusicTitleComponent))
            }
        }
    }
}
