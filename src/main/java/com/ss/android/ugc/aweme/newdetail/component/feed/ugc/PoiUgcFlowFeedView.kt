package com.ss.android.ugc.aweme.newdetail.component.feed.ugc

import X.DiggStyleConfig
import X.FreqLimitChecker
import X.HandlerUtils
import X.InteractBehaviorListener
import X.NodeFilter
import X.PoiUgcFlowFeedListener
import X.PoiUgcFlowModel
import X.PoiUgcReplyInfo
import X.PoiUgcSceneType
import X.SceneFlag
import X.SkinStyle2
import X.SubScoreExperiment
import X.TagViewFactory
import X.UgcEventBus
import X.UgcFeedViewContract
import X.UgcMobInfoManager
import X.UgcVisibilityCallback
import X.UgcVisibilityWrapper
import X.UrlUtils
import X.ViewInflaterManager
import X.ViewUtils2
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.bytedance.commerce.base.dimens.getDp
import com.bytedance.dux.popover.DuxPopover
import com.bytedance.dux.text.DuxTextView
import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.newdetail.component.feed.video.PoiFeedVideoView
import com.ss.android.ugc.aweme.newdetail.widget.PoiRepeatTextureBgView
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.lifeservices.R
import org.json.JSONObject

class PoiUgcFlowFeedView(context: Context, attributeSet: AttributeSet? = null) : BaseDitoView<PoiUgcFlowModel>(context, attributeSet), UgcFeedViewContract {
    private var aweme: Aweme? = null
    private var container: FrameLayout? = null
    private var scrollView: HorizontalScrollView? = null
    private var container2: LinearLayout? = null
    private var avatarRow: LinearLayout? = null
    private var nameRow: LinearLayout? = null
    private var titleText: DmtTextView? = null
    private var titleView: DmtTextView? = null
    private var actionText: DmtTextView? = null
    private var dividerView: View? = null
    private var containerLayout: LinearLayout? = null
    private var countView: DmtTextView? = null
    private var tagView: PoiUgcCellTagView? = null
    private var descriptionView: DuxTextView? = null
    private var expandable = false
    private var maxCount: Int? = null
    private var popover: DuxPopover? = null
    private var status = 0
    /**
     * The compact style is read once, when the view is constructed.
     */
    private val notCompact: Boolean = !DiggStyleConfig.isCompact()
    private var content: SkinStyle2? = null
    private var flowState: PoiUgcReplyInfo? = null
    private var poiBundle: PoiBundle? = null
    private var poiDetail: PoiDetail? = null
    private var config: SubScoreExperiment? = null
    private var isFeedVisible: Boolean = false
    private val highlightTask = UgcVisibilityCallback(this)
    private val eventListener = PoiUgcFlowFeedListener(this)

    override fun isCurrentItemVisible(): Boolean {
        return isFeedVisible
    }

    override fun isExpandedState(): Boolean {
        return expandable
    }

    override fun getAweme(): Aweme? {
        return aweme
    }

    override fun getStatus(): Int {
        return status
    }

    override fun getBackgroundContainer(): View {
        return findCachedView(R.id.ad1)
    }

    override fun pauseFeedVideo() {
        (findCachedView(R.id.kxq) as PoiFeedVideoView).pause()
    }

    private fun getUgcMobInfoManager(): UgcMobInfoManager? {
        return getDitoViewModel().getExtraMap()["ugc_mob_info_manager"] as UgcMobInfoManager?
    }

    override fun sendUrlModelExperienceEvent() {
        (findCachedView(R.id.kxq) as PoiFeedVideoView).getShareInfo()?.setExtraInfo("")
    }

    override fun getItemPosition(): Int {
        // A missing scene index is reported as position 0.
        return getSceneIndex(getModel()?.getData()) ?: 0
    }

    override fun getLocation(): Rect {
        val loc = IntArray(2)
        ViewUtils2.getLocationOnScreen(this, loc)
        val x = loc[0]
        val y = loc[1]
        return Rect(x, y, x + width, y + height)
    }

    /**
     * The set is created on first use and stored in the view model's extra map, so every view
     * sharing that view model uses one instance. A stored value that is not a MutableSet is
     * replaced.
     */
    private fun getInstantUniqueIdSet(): MutableSet<String> {
        val filterSet = getDitoViewModel().getExtraMap()["instantUniqueIdSet"]

        return (filterSet as? MutableSet<String>) ?: mutableSetOf<String>().apply {
            getDitoViewModel().getExtraMap()["instantUniqueIdSet"] = this
        }
    }

    private fun getUniqueIdSet(): MutableSet<String> {
        val filterSet = getDitoViewModel().getExtraMap()["uniqueIdSet"]

        return (filterSet as? MutableSet<String>) ?: mutableSetOf<String>().apply {
            getDitoViewModel().getExtraMap()["uniqueIdSet"] = this
        }
    }

    /**
     * Releases what onCreate set up. Both bus registrations must stay paired with the unregister
     * and remove calls here.
     */
    override fun onDestroy() {
        super.onDestroy()
        (findCachedView(R.id.kxq) as PoiFeedVideoView).pause()
        HandlerUtils.removeCallbacks(this, UgcVisibilityWrapper(highlightTask))
        EventBusWrapper.unregister(this)
        UgcEventBus.listeners.remove(eventListener)
    }

    override fun getPlayerLocation(): Rect? {
        val contentView = findCachedView(R.id.kxp)
        // A GONE player container yields null, so callers get no player bounds.
        if (contentView.visibility == View.GONE) {
            return null
        }
        val players = IntArray(2).also { ViewUtils2.getLocationOnScreen(findCachedView(R.id.kxq), it) }
        return Rect(players[0], players[1], players[0] + findCachedView(R.id.kxq).width, players[1] + findCachedView(R.id.kxq).height)
    }

    private fun getContainerView(): View {
        val poiBundle = this.poiBundle
        // The sub-score experiment takes precedence over the scene type. The SPU list layout is
        // used only when the experiment is off and the scene flag is disabled.
        val res = if (config?.isEnabled() == true) {
            if (config?.isOptimizedStyle() == true) 2131562670
            else 2131562668
        } else if (poiBundle?.ugcSceneType == PoiUgcSceneType.SPU_UGC_LIST.getValue() && !SceneFlag.isEnabled()) {
            2131562669
        } else {
            2131562667
        }
        // Only the bit with value 2 of this setting enables the shared inflater. Any other bits
        // are ignored here.
        val isOptUgc = ABManager.getInstance()?.getIntValue(true, "poi_ugc_rate_list_optimize", 31744, 63)?.let {
            (it and 2) != 0
        } ?: false
        // If the inflater manager is absent or returns null, the layout is inflated directly
        // below, so a layout is always produced.
        if (isOptUgc) {
            (getDitoViewModel().getExtraMap()["inflater_manager"] as? ViewInflaterManager)?.inflate(context, res, this)?.let {
                return it
            }
        }

        return ViewUtils2.inflate(res, LayoutInflater.from(context), this, false)
    }

    // Sizes the background behind the cgi view to the view plus its padding
    fun updateTagBackgroundSize() {
        // With a cgi view of 100 by 40 dp, the background is 118 by 66 dp (width plus 18 dp,
        // height plus 26 dp) and sits 13 dp above the top of cgi.
        val width = findCachedView(R.id.cgi).width + getDp(20) - getDp(8) + getDp(6)
        val height = findCachedView(R.id.cgi).height + getDp(14) - getDp(8) + getDp(10) + getDp(10)
        val params = findCachedView(R.id.cgm).layoutParams as? ViewGroup.MarginLayoutParams
        params?.let {
            it.width = width
            it.height = height
            it.topMargin = findCachedView(R.id.cgi).top - getDp(3) - getDp(10)
        }
        ViewUtils2.setLayoutParams(findCachedView(R.id.cgm), params)
    }

    override fun onCreate() {
        super.onCreate()
        content = getDitoViewModel().getExtraMap()["skin_style"] as? SkinStyle2
        poiBundle = getDitoViewModel().getExtraMap()["poi_bundle"] as? PoiBundle
        // The experiment is parsed once per view model by the first view created. Later views
        // reuse the cached instance instead of parsing the node again.
        if (!getDitoViewModel().getExtraMap().containsKey("poi_ugc_sub_score_opt_experiment")) {
            config = SubScoreExperiment().also {
                it.parse(getDitoViewModel().getNodeMap()["ugc_feeds"])
                getDitoViewModel().getExtraMap()["poi_ugc_sub_score_opt_experiment"] = it
            }
        } else {
            config = getDitoViewModel().getExtraMap()["poi_ugc_sub_score_opt_experiment"] as? SubScoreExperiment
        }
        if (!getDitoViewModel().getExtraMap().containsKey("poi_ugc_rate_reply_experiment")) {
            flowState = PoiUgcReplyInfo()
            val ditoTreeNode = getDitoViewModel().getNodeMap()["ugc_feeds"]
            ditoTreeNode?.let { fec ->
                fec.getNode()?.getConfig()?.getJson()?.getAsJsonObject("ab_params")?.let {
                    it["life_rate_product_detail_support_digg"]?.asInt?.let {
                        flowState?.supportDigg = it
                    }
                }
                fec.getNode()?.getConfig()?.getJson()?.getAsJsonObject("ab_params")?.let {
                    it["life_rate_support_reply"]?.asInt?.let {
                        flowState?.supportReply = it
                    }
                }
            }
            // flowState was assigned a new instance above, so the non-null assertion cannot fail
            // here.
            getDitoViewModel().getExtraMap()["poi_ugc_rate_reply_experiment"] = flowState!!
        } else {
            flowState = getDitoViewModel().getExtraMap()["poi_ugc_rate_reply_experiment"] as? PoiUgcReplyInfo
        }
        val resId = getContainerView()
        // These casts throw if a layout lacks an id or uses another view type. Every layout picked
        // by getContainerView must contain all of these ids.
        container = ViewUtils2.findViewById(R.id.hm8, resId) as FrameLayout
        scrollView = ViewUtils2.findViewById(R.id.ex0, resId) as HorizontalScrollView
        container2 = ViewUtils2.findViewById(R.id.fbm, resId) as LinearLayout
        avatarRow = ViewUtils2.findViewById(R.id.j46, resId) as LinearLayout
        nameRow = ViewUtils2.findViewById(R.id.bui, resId) as LinearLayout
        titleText = ViewUtils2.findViewById(R.id.i5a, resId) as DmtTextView
        titleView = ViewUtils2.findViewById(R.id.buj, resId) as DmtTextView
        actionText = ViewUtils2.findViewById(R.id.i5b, resId) as DmtTextView
        dividerView = ViewUtils2.findViewById(R.id.cgp, resId)
        containerLayout = ViewUtils2.findViewById(R.id.hss, resId) as LinearLayout
        countView = ViewUtils2.findViewById(R.id.hst, resId) as DmtTextView
        tagView = ViewUtils2.findViewById(R.id.g8g, resId) as PoiUgcCellTagView
        descriptionView = ViewUtils2.findViewById(R.id.g8w, resId) as DuxTextView
        // The views are looked up on the inflated root before it is attached, so the lookups do
        // not depend on attachment.
        addView(resId)
        poiDetail = getDitoViewModel().getExtraMap()["poi_detail"] as? PoiDetail
        getDitoViewModel().getEventCenter().getScrollEvent().observe(this) {
            // The flag is only ever set to true here. A scroll with zero or negative offset does
            // not clear it.
            if (it.getOffset() > 0) {
                getDitoViewModel().getExtraMap()["has_user_scroll"] = true
            }
        }
        getDitoViewModel().getFragment()?.getInteractBehavior()?.addScrollListener(InteractBehaviorListener(this))
        dataCenter
            .getNodeDataEvent()
            .observe(this, Observer {
                if (it.getExtra()["freqLimitInfo"] is MutableList<*>) {
                    val freqLimitInfo = it.getExtra()["freqLimitInfo"] as MutableList<*>
                    val list = mutableListOf<DitoTreeNode>()
                    val node = getDitoViewModel().getNodeMap().get("body")
                    if (node != null) {
                        DitoTreeNode.collectNodes(list, NodeFilter(), node)
                    }
                    // The loop runs to the end, so maxCount ends as the last index of a node with
                    // a valid url while the limit check is false, and stays unchanged if no node
                    // qualifies.
                    for ((index, node) in list.withIndex()) {
                        val isLimited = FreqLimitChecker.isLimited(freqLimitInfo)
                        if (!isLimited && UrlUtils.isValid(node.getNode()?.getTemplate()?.get("url"))) {
                            maxCount = index
                        }
                        if (node.getId() == it.getTargetId() && UrlUtils.isValid(node.getNode()?.getTemplate()?.get("url")) && isLimited) {
                            // The target node sits one index after this cell in the collected body
                            // list, so only the cell directly before a frequency-limited target
                            // redraws its divider.
                            val childIndex = index - 1
                            if (childIndex == getSceneIndex(getModel()?.getData())) {
                                val isNewUI =
                                    (node.getNode()?.getRawData() as? Map<*, *>)?.get("is_new_ui") as? Boolean ?: false
                                if (isNewUI) {
                                    (getModel()?.getData())?.let {
                                        it.resetDividerState()
                                        bindDividerLine(it)
                                    }
                                }
                            }
                        }
                    }
                }
            })
        dataCenter
            .getLiveData(1, "ugc_nps_close")
            .observe(this, Observer {
                findCachedView(R.id.line).visibility = View.VISIBLE
            })
        dataCenter
            .getLiveData(1, "delete_local_delete_item")
            .observe(this, Observer {
                val item = getModel()?.getData()
                if (item != null) {
                    // A missing rate_id reads as 0.
                    val rate_id = (it as JSONObject).optLong("rate_id")
                    if (rate_id == item.getRateId()) {
                        // Posting this cell's model asks the owner to remove this cell from the
                        // list.
                        getDitoViewModel().getEventCenter().getRemoveItemEvent().value = getModel()
                    }
                }
            })
        dataCenter
            .getLiveData(1, "handle_space_divider")
            .observe(this, Observer {
                updateLineMargin()
            })
        dataCenter
            .getLiveData(1, "on_select_ugc_tag")
            .observe(this, Observer {
                updateFloatTagState(false)
            })
        dataCenter.getLiveData(1, "reset_float_ugc_tag_state")
            .observe(this, Observer {
                updateFloatTagState(false)
            })
        EventBusWrapper.register(this)
        UgcEventBus.listeners.add(eventListener)
        TagViewFactory.applySkin(
            resId,
            ViewUtils2.findViewById(R.id.jmu, resId) as PoiRepeatTextureBgView,
            content
        )
    }
}
