/*
 * Fills in, reports and handles clicks on the related-search bar under a feed item, all driven by
 * the relatedSearchBar of the aweme in qContext. bindView fills the holder and installs the click
 * listeners, bindIcon loads the remote icon, and reportTrendingShow subscribes to the activity
 * lifecycle and logs show events. A click logs the tap, then opens either the bar's schema or the
 * search page depending on jumpType. Every event shares the position from getSearchPosition.
 */
package com.ss.android.ugc.aweme.ad.feed.bottombar.presenter

import X.BaseFeedBottomPresenter
import X.FeedBottomSearchBarClickListener
import X.PresenterHost
import X.SearchBarView
import X.SearchTracker
import X.ViewUtils2

import Y.SearchBarListener

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.bytedance.ies.ugc.aweme.plugin.v2.ext.ServiceManagerExt
import com.bytedance.router.SmartRouter
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.ui.RemoteImageView
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.kiwi.presenter.QContext
import com.ss.android.ugc.aweme.search.ISearchService
import com.ss.android.ugc.lifeservices.R

/**
 * Presenter for the related-search bar under a feed item. While bound it also observes the host
 * activity's lifecycle so that every ON_START reports the bar as shown again.
 */
class FeedBottomSearchBarPresenter(holder: SearchBarView, qContext: QContext, view: View, host: PresenterHost) : BaseFeedBottomPresenter(holder, qContext, view, host), ByteXGenericLifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        SearchTracker.reportShow(this.qContext.aweme, "related_search", getSearchPosition())
    }

    // Profile and collection pages report their position as video detail.
    fun getSearchPosition(): String? {
        // Any other eventType, null included, is returned unchanged.
        return if (this.qContext.eventType == "others_homepage" || this.qContext.eventType == "collection_video") {
            "video_detail"
        } else {
            this.qContext.eventType
        }
    }

    /**
     * Subscribes to the host lifecycle first, then logs two show events, but only when trending is
     * enabled on the holder and the aweme carries a relatedSearchBar.
     */
    override fun reportTrendingShow() {
        val context = this.host.context()
        // Only an AppCompatActivity host is observed; with any other context no later ON_START
        // report is made.
        if (context is AppCompatActivity) {
            val activity = context as ComponentActivity
            if (activity != null) {
                val lifecycle = activity.lifecycle
                if (lifecycle != null) {
                    // Adding an observer that is already registered has no effect in androidx
                    // Lifecycle, and when the activity is already started the missed events are
                    // replayed, so ON_START reaches onStateChanged at once and a show is reported
                    // right here.
                    lifecycle.addObserver(this)
                }
            }
        }
        if (this.holder.isTrendingEnabled()) {
            val position = getSearchPosition()
            val aweme = this.qContext.aweme
            if (aweme != null) {
                val relatedSearchBar = aweme.relatedSearchBar
                if (relatedSearchBar != null) {
                    // words_num is fixed at "1" because the bar carries a single query word;
                    // enter_group_id ties the event to the current video.
                    MobClickHelper.onEventV3("trending_show", mapOf("words_num" to "1", "words_source" to "related_search_anchor", "search_position" to position, "enter_group_id" to aweme.groupId))
                    MobClickHelper.onEventV3("trending_words_show", mapOf("words_source" to "related_search_anchor", "words_content" to relatedSearchBar.queryWord, "group_id" to relatedSearchBar.queryId, "search_position" to position, "enter_group_id" to aweme.groupId))
                }
            }
        }
    }

    /**
     * Stops observing the host activity, so an unbound presenter neither stays alive with it nor
     * logs shows; the next bind observes it again.
     */
    override fun unbind() {
        (this.host.context() as? ComponentActivity)?.lifecycle?.removeObserver(this)
        super.unbind()
    }

    /**
     * With no aweme, bar or icon, the dr1 image keeps whatever it currently shows, such as the
     * local resource bindView sets.
     */
    override fun bindIcon(qModel: QModel?) {
        val aweme = this.qContext.aweme
        if (aweme != null) {
            val relatedSearchBar = aweme.relatedSearchBar
            if (relatedSearchBar != null && relatedSearchBar.icon != null) {
                FrescoHelper.bindImage(ViewUtils2.findViewById<RemoteImageView>(R.id.dr1, this.view), relatedSearchBar.icon)
            }
        }
    }

    /**
     * bindView passes this presenter into its click listeners; logging comes first and navigation
     * second, so the events are recorded even when no jump follows.
     */
    fun onSearchBarClick(view: View?) {
        val position = getSearchPosition()
        val aweme = this.qContext.aweme
        if (aweme != null) {
            val relatedSearchBar = aweme.relatedSearchBar
            if (relatedSearchBar != null) {
                MobClickHelper.onEventV3("trending_words_click", mapOf("words_source" to "related_search_anchor", "words_content" to relatedSearchBar.queryWord, "group_id" to relatedSearchBar.queryId, "search_position" to position, "enter_group_id" to aweme.groupId))
            }
        }
        SearchTracker.reportClick("related_search", position)
        val clickAweme = this.qContext.aweme
        if (clickAweme != null) {
            val relatedSearchBar = clickAweme.relatedSearchBar
            if (relatedSearchBar != null) {
                // jumpType 0 opens the schema carried by the bar, 1 opens the in-app search page
                // for queryWord, and any other value opens nothing.
                val jumpType = relatedSearchBar.jumpType
                if (jumpType == 0) {
                    SmartRouter.buildRoute(this.host.context(), relatedSearchBar.schema).open()
                } else if (jumpType == 1) {
                    val searchPosition = getSearchPosition()
                    (ServiceManagerExt.getOrDowngrade(ISearchService::class)).recordCurrentFeed(clickAweme, searchPosition)
                    val route = SmartRouter.buildRoute(this.host.context(), "aweme://search")
                    route.withParam("enter_from", searchPosition)
                    // The query word fills both display_keyword and keyword, so the search page
                    // shows and searches the same text.
                    route.withParam("display_keyword", relatedSearchBar.queryWord)
                    route.withParam("keyword", relatedSearchBar.queryWord)
                    route.withParam("search_from", "related_search_anchor")
                    route.withParam("group_id", clickAweme.groupId)
                    route.withParam("needBack2Origin", "1")
                    route.open()
                }
            }
        }
    }

    override fun bindView(qModel: QModel?, view: View) {
        val aweme = this.qContext.aweme
        if (aweme != null) {
            val relatedSearchBar = aweme.relatedSearchBar
            if (relatedSearchBar != null) {
                val guideText = relatedSearchBar.guideText
                val queryWord = relatedSearchBar.queryWord
                val titleView = this.holder.findElement(R.id.c55)
                titleView.setBackgroundColor(ViewUtils2.getColor(2131099709, this.host.context()))
                titleView.setVisibility(View.VISIBLE)
                // The holder gets SearchBarListener code 0 and the arrow gets code 1 further down,
                // so the two click targets stay distinguishable.
                this.holder.setOnSearchBarClickListener(FeedBottomSearchBarClickListener(this))
                val inverseColor = ViewUtils2.getColor(R.color.ConstTextInverse, this.host.context())
                this.holder.findElement(R.id.lkc).setVisibility(View.GONE)
                this.holder.setOnClickListener(SearchBarListener(this, 0))
                val guideView = this.holder.findElement(R.id.dsd)
                guideView.setText(guideText)
                guideView.setTextColor(inverseColor)
                guideView.setVisibility(View.VISIBLE)
                val queryView = this.holder.findElement(R.id.lev)
                queryView.setText(queryWord)
                queryView.setTextColor(inverseColor)
                queryView.setVisibility(View.VISIBLE)
                val iconView = this.holder.findElement(R.id.dr1)
                // A local image goes in first; bindIcon loads the bar's remote icon into the same
                // dr1 id.
                iconView.setImageResource(2131233186)
                iconView.setVisibility(View.VISIBLE)
                this.holder.findElement(R.id.ar3).setVisibility(View.VISIBLE)
                val arrowView = this.holder.findElement(R.id.jg4)
                arrowView.setImageResource(2131233171)
                arrowView.setVisibility(View.VISIBLE)
                arrowView.setOnClickListener(SearchBarListener(this, 1))
            }
        }
    }

    /**
     * Only ON_START is acted on; every other lifecycle event is ignored.
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            onStart()
        }
    }
}
