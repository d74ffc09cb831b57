/*
 * Detail feed panel that hosts two Bullet lynx cards loaded through PoiServiceImpl: a bottom card
 * inside container and a fixed card found in bindViews. bindViews must run before onAdapterFinish
 * and onRefreshResult, which call addBottomLynxCard, and onAwemeSelected reloads the bottom card
 * only when the service says it follows aweme changes. The fixedCardLoaded and detailCardLoaded
 * flags make the one-time loads run once, and onDestroyView releases both cards. EventBus handlers
 * store card params, move the pager to a chosen aweme, and show or hide the fixed card together
 * with the back button.
 */
package com.ss.android.ugc.aweme.detail.panel

import app.FeedTouchListener
import app.PoiLynxCardFeedAdapter
import app.PoiLynxCardParamEvent
import app.PoiLynxCardSelectEvent
import app.PoiLynxCardVisibilityEvent
import app.ViewUtils2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bytedance.ies.bullet.ui.common.BulletContainerView
import com.ss.android.ugc.aweme.adaptation.AdaptationManager
import com.ss.android.ugc.aweme.detail.presenter.DetailFeedBaseListModel
import com.ss.android.ugc.aweme.feed.adapter.AbstractFeedAdapter
import com.ss.android.ugc.aweme.feed.controller.IHandlePlay
import com.ss.android.ugc.aweme.feed.event.OnInternalEventListener
import com.ss.android.ugc.aweme.feed.event.VideoEvent
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.BaseFeedPageParams
import com.ss.android.ugc.aweme.feed.panel.BaseListFragmentPanel
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext
import com.ss.android.ugc.aweme.poi.PoiServiceImpl
import com.ss.android.ugc.lifeservices.R

import org.greenrobot.eventbus.Subscribe

class PoiLynxCardFeedPanel : DetailFragmentPanel() {

    /**
     * Bottom container holding the bottom lynx card.
     */
    var container: ViewGroup? = null
    /**
     * Looked up inside container on each addBottomLynxCard call rather than in bindViews.
     */
    var lynxCardView: BulletContainerView? = null
    var fixedLynxCardView: BulletContainerView? = null
    /**
     * Set before the non-following bottom card load, so that load into lynxCardView runs only
     * once.
     */
    var fixedCardLoaded = false
    /**
     * Guards the single type 4 load into fixedLynxCardView.
     */
    var detailCardLoaded = false

    override fun onAdapterFinish() {
        super.onAdapterFinish()
        addBottomLynxCard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both cards are released, but the fields keep their references.
        fixedLynxCardView?.release()
        lynxCardView?.release()
    }

    fun addBottomLynxCard() {
        if (AdaptationManager.getDesiredBottomSpaceHeight() <= 0 || !bottomCardEnabled) {
            return
        }
        val awemeFromVideoViewHolder = getCurrentAweme() ?: return
        val view = container ?: return
        view.visibility = View.VISIBLE
        lynxCardView = ViewUtils2.findViewById(R.id.g3b, view) as BulletContainerView?
        loadLynxCard(awemeFromVideoViewHolder)
        // If fixedLynxCardView is null, the flag stays false, so a later call retries the type 4
        // load.
        if (!detailCardLoaded) {
            fixedLynxCardView?.let {
                // loadLynxCard has just set type 2, so after this branch the POI feed param holds
                // type 4.
                feedParam.getPoiFeedParam()?.setLynxCardType(4)
                PoiServiceImpl.getInstance()
                    .loadDetailFeedFixLynxCardData(listModel, awemeFromVideoViewHolder, feedParam, it)
                detailCardLoaded = true
            }
        }
    }

    @Subscribe
    fun onEvent(event: PoiLynxCardParamEvent) {
        // The event is dropped when there is no POI feed param.
        val model = feedParam.getPoiFeedParam() ?: return
        model.setLynxCardParams(event.params)
    }

    override fun bindViews(view: View?) {
        super.bindViews(view)
        container = if (view != null) ViewUtils2.findViewById(R.id.g3a, view) as ViewGroup? else null
        fixedLynxCardView = if (view != null) ViewUtils2.findViewById(R.id.g7z, view) as BulletContainerView? else null
    }

    @Subscribe
    fun onEvent(event: PoiLynxCardSelectEvent) {
        // Also falls back to 0 when the list model is another type or items is null; for ids [a,
        // b, c] and aid b, index becomes 1.
        var index = 0
        val aid = event.awemeId
        val model = listModel
        if (model is DetailFeedBaseListModel) {
            val items = model.getItems()
            if (items != null) {
                // Select the first item whose aweme id matches, or the first item otherwise
                for ((idx, item) in items.withIndex()) {
                    // Each item is cast to Aweme, so the list model must hold only Aweme items.
                    if ((item as Aweme).aid == aid) {
                        index = idx
                        break
                    }
                }
            }
        }
        viewPager.setCurrentItem(index)
    }

    fun loadLynxCard(aweme: Aweme) {
        lynxCardView ?: return
        feedParam.getPoiFeedParam()?.setLynxCardType(2)
        // In following mode the card reloads for every aweme; otherwise it loads once and later
        // calls return early.
        if (PoiServiceImpl.getInstance().isBottomLynxNeedFollowAwemeChange(listModel)) {
            PoiServiceImpl.getInstance().loadDetailFeedLynxCardData(aweme, feedParam, lynxCardView!!)
            return
        } else {
            if (fixedCardLoaded) {
                return
            }
            fixedCardLoaded = true
            PoiServiceImpl.getInstance().loadDetailFeedFixLynxCardData(listModel, aweme, feedParam, lynxCardView!!)
        }

    }

    @Subscribe
    fun onEvent(event: PoiLynxCardVisibilityEvent) {
        val typeId = event.cardType
        val visibility = event.visibilityAction
        val fixedCard = fixedLynxCardView ?: return
        val back = ViewUtils2.findViewById(R.id.back_btn, rootView) as ImageView?
        if (typeId == 4) {
            if (visibility == 0) {
                if (fixedCard.visibility == View.VISIBLE) {
                    // INVISIBLE keeps the card's layout space; action 0 on a visible card makes
                    // both views invisible.
                    fixedCard.visibility = View.INVISIBLE
                    back!!.visibility = View.INVISIBLE
                } else {
                    fixedCard.visibility = View.VISIBLE
                    back!!.visibility = View.VISIBLE
                }
            } else if (visibility == 1) {
                fixedCard.visibility = View.INVISIBLE
                back!!.visibility = View.INVISIBLE
            } else if (visibility == 2) {
                fixedCard.visibility = View.VISIBLE
                back!!.visibility = View.VISIBLE
            }
        }
    }

    override fun onRefreshResult(items: MutableList<Any>?, hasMore: Boolean) {
        super.onRefreshResult(items, hasMore)
        addBottomLynxCard()
    }

    override fun onAwemeSelected(position: Int, aweme: Aweme?) {
        super.onAwemeSelected(position, aweme)
        if (aweme == null) {
            return
        }
        // In fixed mode the card stays as first loaded.
        if (PoiServiceImpl.getInstance().isBottomLynxNeedFollowAwemeChange(listModel)) {
            loadLynxCard(aweme)
        }
    }

    override fun createFeedAdapter(
        context: Context,
        inflater: LayoutInflater?,
        listener: OnInternalEventListener<VideoEvent>,
        buzzAdBasePresenter: IFeedContext,
        fragment: Fragment,
        touchListerner: View.OnTouchListener,
        params: BaseFeedPageParams,
        handle: IHandlePlay
    ): AbstractFeedAdapter {
        return PoiLynxCardFeedAdapter(
            context,
            inflater,
            listener as BaseListFragmentPanel,
            buzzAdBasePresenter as BaseListFragmentPanel,
            fragment,
            touchListerner as FeedTouchListener,
            params,
            handle as BaseListFragmentPanel
        )
    }
}
