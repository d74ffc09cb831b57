/*
 * Shows a photo-album item in the mixed search feed on top of the mixed-feed video holder, and
 * reports how long each item plays as a timing event. onPlayPrepare and onResumePlay record
 * playStartTime. onPlayPause and onSaveInstanceState close the span through closePlaySpan, which
 * posts the elapsed milliseconds through postPlayDuration and resets the stamp. initViewStubs
 * inflates six stubs through one shared async inflater wrapper, and bindData runs the parent
 * binding first, then hides views and clears horizontal content margins. Many hooks from the
 * parent types are overridden as empty bodies or fixed return values.
 */
package com.ss.android.ugc.aweme.discover.mixfeed.viewholder.photoalbum

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import com.ss.android.ugc.aweme.comment.model.Comment
import com.ss.android.ugc.aweme.discover.mixfeed.viewholder.SearchMixVideoViewHolder
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.search.feedback.IFeedbackEntrance
import com.ss.android.ugc.aweme.search.mob.SearchTextTimeMobEvent
import com.ss.android.ugc.aweme.search.performance.AsyncLayoutInflaterWrapper
import com.ss.android.ugc.lifeservices.R
import shared.AwemeResourceReleaser
import shared.BindExtras
import shared.BufferingStateEvent
import shared.FeedbackEntranceHolder
import shared.FeedbackPanel
import shared.PhotoAlbumHolder
import shared.PhotoAlbumState
import shared.ViewUtils2

open class SearchMixPhotoAlbumViewHolder protected constructor() : SearchMixVideoViewHolder(null, null, null, null, null), FeedbackEntranceHolder, PhotoAlbumHolder {
    /**
     * Epoch milliseconds at which the current play span began; 0 means no span is open, and
     * closePlaySpan checks for it so it never posts a duration measured from zero.
     */
    public var playStartTime: Long = 0

    final override fun onAttachExtra() {
    }

    final override fun getFeedbackEntrance(): IFeedbackEntrance {
        throw NullPointerException()
    }

    final override fun onDetachExtra() {
    }

    final override fun onEventExtra(bufferingStateEvent: BufferingStateEvent?) {
    }

    final override fun getCoverImage(): ImageView {
        throw NullPointerException()
    }

    final override fun getFeedbackEntranceOrNull(): IFeedbackEntrance? {
        return null
    }

    final override fun getFeedbackView(): FeedbackPanel {
        getFeedbackEntrance()
        throw NullPointerException()
    }

    final override fun isCommentShown(): Boolean {
        return false
    }

    final override fun isShareShown(): Boolean {
        return false
    }

    final override fun onProgressChanged(progress: Int) {
    }

    final override fun getPlayStatus(): Int {
        return 0
    }

    final override fun onPauseExtra() {
    }

    final override fun onResumeExtra() {
    }

    final override fun onShowExtra() {
    }

    final override fun onHideExtra() {
    }

    final override fun hideBottomView() {
        bottomView.visibility = 8
    }

    final override fun releaseAwemeResource() {
        AwemeResourceReleaser.release(videoContainer)
    }

    final override fun onUnbind() {
        // The parent unbind runs before the interaction controller is unbound.
        super.onUnbind()
        interactionController.unbind()
    }

    final override fun onPlayPause(str: String) {
        // Calls the OnUIPlayListener implementation explicitly, then closes the span so paused
        // time is not counted.
        super<OnUIPlayListener>.onPlayPause(str)
        closePlaySpan()
    }

    final override fun onPlayPrepare(str: String) {
        // Prepare and resume both restart the stamp, so each pause posts only the time since the
        // latest start: prepare at 1000 and pause at 4000 posts 3000; resume at 6000 and pause at
        // 7500 posts 1500.
        super.onPlayPrepare(str)
        playStartTime = System.currentTimeMillis()
    }

    final override fun onResumePlay(str: String?) {
        super.onResumePlay(str)
        playStartTime = System.currentTimeMillis()
    }

    final override fun onSaveInstanceState(bundle: Bundle) {
        // The span is closed before anything else, so time up to the save is posted; the saved
        // album position is always 0.
        closePlaySpan()
        PhotoAlbumState.instanceStateSaved = true
        // Runs the parent's pause handling, which this class overrides as a no-op.
        super.onPauseExtra()
        bundle.putInt("photos_position", 0)
    }

    /**
     * Posts the open span as now minus playStartTime, if one is open, and then marks no span open.
     */
    private fun closePlaySpan() {
        if (playStartTime != 0L) postPlayDuration(System.currentTimeMillis() - playStartTime)
        playStartTime = 0
    }

    /**
     * Builds a timing event tagged "aweme_image" with the item id and the search ids from
     * itemMobParam; listItemId comes from invoking the getter on the currently bound aweme.
     */
    public final fun postPlayDuration(duration: Long) {
        SearchTextTimeMobEvent().apply {
            groupId = awemeId
            contentType = "aweme_image"
            durationMs = duration
            searchId = itemMobParam.searchId
            searchResultId = itemMobParam.searchResultId
            listItemId = itemMobParam.listItemIdGetter.invoke(aweme)
        }.post()
    }

    override fun initViewStubs(view: View) {
        // One wrapper serves every stub. A ViewStub can be inflated only once, so this must run
        // once per item view. The first three inflated views get applyInflatedLayout with the
        // numbers shown, the last gets applyInflatedMargin, and two get no adjustment.
        val asyncLayoutInflaterWrapper = AsyncLayoutInflaterWrapper(view.context)
        var viewStub = ViewUtils2.findView(R.id.i87, view) as ViewStub
        viewStub.layoutInflater = asyncLayoutInflaterWrapper
        viewStub.layoutResource = 2131563541
        applyInflatedLayout(viewStub.inflate(), 4.0f, 0.0f)
        viewStub = ViewUtils2.findView(R.id.i8v, view) as ViewStub
        viewStub.layoutInflater = asyncLayoutInflaterWrapper
        viewStub.layoutResource = 2131560831
        applyInflatedLayout(viewStub.inflate(), 12.0f, 0.0f)
        viewStub = ViewUtils2.findView(R.id.i83, view) as ViewStub
        viewStub.layoutInflater = asyncLayoutInflaterWrapper
        viewStub.layoutResource = 2131560817
        applyInflatedLayout(viewStub.inflate(), 12.0f, 0.0f)
        viewStub = ViewUtils2.findView(R.id.i9p, view) as ViewStub
        viewStub.layoutInflater = asyncLayoutInflaterWrapper
        viewStub.layoutResource = 2131560826
        viewStub.inflate()
        viewStub = ViewUtils2.findView(R.id.i82, view) as ViewStub
        viewStub.layoutInflater = asyncLayoutInflaterWrapper
        viewStub.layoutResource = 2131560818
        viewStub.inflate()
        viewStub = ViewUtils2.findView(R.id.i8s, view) as ViewStub
        viewStub.layoutInflater = asyncLayoutInflaterWrapper
        viewStub.layoutResource = 2131560820
        applyInflatedMargin(viewStub.inflate(), 4.0f)
    }

    final override fun bindData(aweme: Aweme?, comments: List<Comment?>?, users: List<User?>?, extras: BindExtras?) {
        // The parent binds first, so the hiding and margin changes below override whatever it set.
        super.bindData(aweme, comments, users, extras)
        extraView?.visibility = 8
        val layoutParams = contentView.getLayoutParams()
        // The cast requires contentView to carry margin layout params; otherwise it throws
        // ClassCastException.
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.marginStart = 0
        marginLayoutParams.marginEnd = 0
        // The modified params are applied again so the zeroed start and end margins take effect.
        ViewUtils2.applyLayoutParams(contentView, marginLayoutParams)
        ViewUtils2.findView(R.id.kyr, itemView).visibility = 8
    }
}
