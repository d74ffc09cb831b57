/*
 * Renders one rating item from a poi comment feed inside a Dito tree view and keeps it in sync
 * with likes, dislikes and anonymity changes. onCreate sets up the shared sub-score experiment,
 * inflates the layout and registers with EventBus and UgcUpdateDispatcher, and onDestroy undoes
 * both registrations. onBindData fills the author, tags, content, photos, extra info and the digg
 * and bury controls from the model's PoiUgcItem. A digg or bury click runs onFavoriteClick, then
 * requestDigg, then the network response, then onDiggAction, then updateUgcItemEvent (directly or
 * through EventBus), then applyDiggResult, which patches the payload JSON and the model and
 * redraws. Page-wide state such as the experiment, the shown-rate set, the poi bundle and
 * show_rate_grade lives in ditoViewModel.sharedData().
 */
package com.ss.android.ugc.aweme.newdetail.component.feed.ugc

import common.AuthorClickAction
import common.AuthorHeadEventParams
import common.BuryAccessibilityDelegate
import common.ContentShowEventParams
import common.DiggAccessibilityDelegate
import common.DiggCountFormat
import common.DiggEventParams
import common.DiggLoginCallback
import common.DiggLottieFailureListener
import common.DiggLottieListener
import common.DiggStyleExperiment
import common.LifeEventBuilder
import common.LifeEventReporter
import common.LifeEventType
import common.ParamHelper
import common.PhotoClickCallback
import common.PoiUgcItem
import common.PoiUgcModel
import common.SchedulerHelper
import common.ScorePrefixTagsProvider
import common.SubScoreExperiment
import common.TextBreakMode
import common.TextHelper
import common.UgcContentType
import common.UgcItemUpdateEvent
import common.UgcMobInfoManager
import common.UgcNodeFilter
import common.UgcRateState
import common.UgcTag
import common.UgcTagUpdateVisitor
import common.UgcUpdateDispatcher
import common.UgcUpdateListener
import common.UgcUpdateType
import common.ViewContextHelper
import common.ViewHelper

import listeners.CountViewClickListener
import listeners.DiggResponseConsumer
import listeners.OwnerConsumer
import listeners.PairClickListener
import listeners.ViewItemClickListener

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.AccessibilityUtil
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity

import com.airbnb.lottie.LottieCompositionFactory
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.commerce.base.dimens.dp
import com.bytedance.common.utility.UIUtils
import com.bytedance.dux.text.DuxTextView
import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.router.SmartRouter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ss.android.constants.CommonConstants
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.ui.RemoteImageView
import com.ss.android.ugc.aweme.comment.constants.CommentColorMode
import com.ss.android.ugc.aweme.comment.services.CommentService
import com.ss.android.ugc.aweme.comment.util.CommentColorUtil
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.aweme.poi.model.TagRateAggInfo
import com.ss.android.ugc.aweme.poi.rate.api.PoiCommentDiggApi
import com.ss.android.ugc.aweme.poi.ugc.ui.RateContentView
import com.ss.android.ugc.aweme.poi.ugc.ui.RatePhotosView
import com.ss.android.ugc.aweme.services.RetrofitService
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.aweme.utils.setMargin
import com.ss.android.ugc.effectmanager.common.utils.toMap
import com.ss.android.ugc.lifeservices.R

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * getModel().data() yields the bound PoiUgcItem. Most methods read getModel() again on every step,
 * so with no model their null-safe chains skip the work.
 */
class CommentTabUgcFlowFeedView(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : BaseDitoView<PoiUgcModel>(context, attributeSet, defStyleAttr) {
    /**
     * Re-read from shared data on every onBindData. createEventMap reads it, so events built
     * before the first bind carry no poi id, group id or mob params.
     */
    var poiBundle: PoiBundle? = null
    var poiDetail: PoiDetail? = null
    /**
     * Shared by every cell on the page. Group 0 hides the bury control and suppresses the
     * score-prefix tags and the matching photo-view flag.
     */
    var poiCommentState: SubScoreExperiment? = null
    /**
     * Memoizes findChildView hits by view id for the life of this view; lookups that find nothing
     * are not stored.
     */
    var viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Built once per view instance, on the first access through getScorePrefixTags.
     */
    val scorePrefixTagsLazy: Lazy<List<UgcTag>> = lazy(ScorePrefixTagsProvider())
    /**
     * This one instance is added to UgcUpdateDispatcher in onCreate and removed in onDestroy, so
     * it must not be replaced in between or the removal misses it.
     */
    val ugcUpdateListener = UgcUpdateListener(this)

    constructor(context: Context) : this(context, null, 0)

    private fun getScorePrefixTags(): List<UgcTag> {
        return this.scorePrefixTagsLazy.value
    }

    /**
     * Unlike the as? casts elsewhere, this cast throws if the key holds an object of another type.
     */
    private fun getUgcMobInfoManager(): UgcMobInfoManager? {
        return this.ditoViewModel.sharedData().get("ugc_mob_info_manager") as UgcMobInfoManager?
    }

    /**
     * Mirrors the two registrations made in onCreate, so this view stops receiving update events
     * after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusWrapper.unregister(this)
        UgcUpdateDispatcher.listeners.remove(this.ugcUpdateListener)
    }

    fun isDarkMode(): Boolean {
        CommentService.Companion.get().getColorMode()
        return CommentColorMode.MODE_LIGHT == CommentColorMode.MODE_DARK
    }

    /**
     * Returns the page-wide set of rate ids already reported as shown, which all cells share. The
     * first caller, or any caller that finds a non-set under the key, stores a new LinkedHashSet.
     */
    private fun getUniqueIdSet(): MutableSet<String> {
        val uniqueIdSet = this.ditoViewModel.sharedData().get("uniqueIdSet")
        if (uniqueIdSet is MutableSet<*>) {
            @Suppress("UNCHECKED_CAST")
            return uniqueIdSet as MutableSet<String>
        }
        val newSet = LinkedHashSet<String>()
        this.ditoViewModel.sharedData().put("uniqueIdSet", newSet)
        return newSet
    }

    /**
     * Runs when a DELETE update matches this cell's rate. It publishes this model as removed,
     * posts event_update_ugc_tag carrying the selected_impression flag, then visits every root
     * tree node with UgcTagUpdateVisitor.
     */
    fun notifyUgcTagUpdate() {
        this.ditoViewModel.pageDataCenter().removedModel().setValue(this.getModel())
        val liveData = this.ditoViewModel.pageDataCenter().liveDataOf(1, "event_update_ugc_tag")
        val data = JSONObject()
        // A missing selected_impression entry is sent as false.
        data.put("data", this.ditoViewModel.sharedData().get("selected_impression") ?: false)
        liveData.setValue(data)
        for (node in this.ditoViewModel.treeNodes().values) {
            DitoTreeNode.traverse(UgcTagUpdateVisitor(this), node)
        }
    }

    /**
     * The first cell created on a page builds the experiment from the ugc_feeds node and stores
     * it. Every later cell picks up that same instance, so all cells agree on the group.
     */
    override fun onCreate() {
        super.onCreate()
        if (!this.ditoViewModel.sharedData().contains("poi_ugc_sub_score_opt_experiment")) {
            val experiment = SubScoreExperiment()
            experiment.init(this.ditoViewModel.namedTreeNodes().get("ugc_feeds"))
            this.ditoViewModel.sharedData().put("poi_ugc_sub_score_opt_experiment", experiment)
            this.poiCommentState = experiment
        } else {
            this.poiCommentState = this.ditoViewModel.sharedData().get("poi_ugc_sub_score_opt_experiment") as? SubScoreExperiment
        }
        // Inflation must come before any findChildView call, since the lookups below search this
        // view's children and cache what they find.
        this.addView(ViewHelper.inflateLayout(2131562666, LayoutInflater.from(this.getContext()), this, false))
        EventBusWrapper.register(this)
        UgcUpdateDispatcher.listeners.add(this.ugcUpdateListener)
        CommentService.Companion.get().getColorMode()
        val mode = CommentColorMode.MODE_LIGHT
        // The !! throws if the layout lacks this view; the lookups after it only skip a missing
        // user info view.
        val background: View = this.findChildView(2131363030)!!
        background.setBackgroundColor(CommentColorUtil.getAdaptiveColor(this.getContext(), 2131099746, mode))
        val userInfoView = this.findChildView(R.id.ugc_user_info) as PoiUgcUserInfoView?
        if (userInfoView != null) {
            val adaptiveColor = CommentColorUtil.getAdaptiveColor(this.getContext(), 2131100091, mode)
            // Stored on the user info view so that bindAuthor can reuse it for the nickname
            // instead of resolving a color again.
            userInfoView.infoTextColor = adaptiveColor
            val infoText: TextView? = userInfoView.infoText
            if (infoText != null) {
                infoText.setTextColor(adaptiveColor)
            }
        }
        (this.findChildView(R.id.content) as TextView).setTextColor(CommentColorUtil.getAdaptiveColor(this.getContext(), R.color.TextPrimary, mode))
        (this.findChildView(R.id.ugc_extra_info) as TextView).setTextColor(CommentColorUtil.getAdaptiveColor(this.getContext(), 2131100091, mode))
    }

    /**
     * Fires on each complete show. Reporting and the mob record are guarded by the shared rate id
     * set, so they run only once per rate id per page.
     */
    override fun onStatusCompleteShow() {
        super.onStatusCompleteShow()
        // Set on every show, including repeated shows that return early below.
        this.ditoViewModel.sharedData().put("isSlideDownReportOpen", true)
        // Each rate is reported only once per page.
        if (this.getUniqueIdSet().contains(this.getModel()?.data()?.rateId()?.toString() ?: "")) {
            return
        }
        // The id is added before the events are sent, so a second show of the same rate stops at
        // the check above.
        this.getUniqueIdSet().add(this.getModel()?.data()?.rateId()?.toString() ?: "")
        val modelItem = this.getModel()?.data()
        if (modelItem != null) {
            val mobManager = this.getUgcMobInfoManager()
            if (mobManager != null) {
                mobManager.record(modelItem)
            }
        }

        val eventReporter = LifeEventBuilder().create().withParams(ContentShowEventParams())
        // Tag-rate items report show_poi_comment_content with an spm and a life_event_type; every
        // other content type reports show_poi_comment_content_other without them.
        if (this.getModel()?.data()?.contentType() == UgcContentType.POI_TAG_RATE.value()) {
            // The spm is "c9108.d", then the position, then "_content"; position 3 gives
            // "c9108.d3_content". A null position is appended as "null".
            val spm: StringBuilder = StringBuilderCache.get().append("c9108.d")
            LifeEventReporter.bindSpm(
                eventReporter, this,
                StringBuilderCache.release(spm.append(this.getPosition(this.getModel()?.data())).append("_content")), false
            )
            val params = this.createEventMap().builder()
            ParamHelper.putParam(eventReporter.params, "life_event_type", LifeEventType.VIEW.value().toString())
            eventReporter.reportShow("show_poi_comment_content", params)
        } else {
            val params = this.createEventMap().builder()
            eventReporter.reportShow("show_poi_comment_content_other", params)
        }

        // Only the cell at position 4 pushes an empty JSONObject into ugc_comment_intent_action.
        val position = this.getPosition(this.getModel()?.data())
        if (position != null && position == 4) {
            this.getDataCenter().liveDataOf(1, "ugc_comment_intent_action").setValue(JSONObject())
        }
    }

    override fun onBindData() {
        super.onBindData()
        this.poiBundle = this.ditoViewModel.sharedData().get("poi_bundle") as? PoiBundle
        this.poiDetail = this.ditoViewModel.sharedData().get("poi_detail") as? PoiDetail
        val item = this.getModel()?.data()
        if (item != null) {
            // A missing position falls back to 0 for the child views; createEventMap applies the
            // same fallback when it computes order.
            val position = this.getPosition(this.getModel()?.data()) ?: 0
            this.bindAuthor(item)
            val darkMode = this.isDarkMode()
            val state = this.poiCommentState
            // True unless the experiment exists and is in group 0; an absent experiment counts as
            // showing the prefix.
            val showScorePrefix = !(state != null && state.group == 0)
            val tagView = this.findChildView(R.id.ugc_tag_view) as PoiUgcCellTagView?
            if (tagView != null) {
                // The main tags get the prefix only when they are non-empty, the item has no
                // sub-score tags and the prefix is allowed. For example, tags [A, B] with no
                // sub-score tags in group 1 bind as prefix + [A, B]. With sub-score tags present,
                // the prefix goes to the sub-score view instead.
                val tags = ArrayList<UgcTag>()
                tags.addAll(item.tags() ?: emptyList())
                if (!tags.isEmpty()) {
                    if (item.subScoreTags().isNullOrEmpty() && showScorePrefix) {
                        tags.addAll(0, this.getScorePrefixTags())
                    }
                }
                // Bound even with an empty list, so a reused cell drops the previous item's tags.
                tagView.bind(tags, this.createEventMap().builder(), darkMode)
            }

            val subScoreTagView = this.findChildView(R.id.ugc_sub_score_tag_view) as PoiUgcCellTagView?
            if (subScoreTagView != null) {
                // Sub-score tags get the prefix whenever they are non-empty and the prefix is
                // allowed.
                val tags = ArrayList<UgcTag>()
                tags.addAll(item.subScoreTags() ?: emptyList())
                if (!tags.isEmpty() && showScorePrefix) {
                    tags.addAll(0, this.getScorePrefixTags())
                }
                subScoreTagView.bind(tags, this.createEventMap().builder(), darkMode)
            }

            // The same show_rate_grade flag also decides in updateDiggView whether the digg label
            // text is shown.
            val showRateGrade = (this.ditoViewModel.sharedData().get("show_rate_grade") as? Boolean) ?: false
            if (showRateGrade) {
                val contentView: View = this.findChildView(R.id.content)!!
                val marginParams = contentView.getLayoutParams() as? ViewGroup.MarginLayoutParams
                marginParams?.topMargin = 8.dp
                ViewHelper.applyLayoutParams(contentView, marginParams)
            }

            val rateContentView = this.findChildView(R.id.content) as RateContentView
            // Reuses the R.id.content view that onCreate colored as a TextView, now bound as a
            // RateContentView.
            rateContentView.bind(item, this.poiBundle, this.poiDetail, this.createEventMap().builder(), position)

            val ratePhotosView = this.findChildView(R.id.rate_photos) as RatePhotosView
            ratePhotosView.setMarginScreenLeft(60.dp)
            ratePhotosView.setMarginScreenRight(16.dp)
            ratePhotosView.setItemSpace(4.dp)
            val bundle = this.poiBundle
            val detail = this.poiDetail
            val photoEventBuilder = this.createEventMap()
            // Photo events always carry if_dislike_exist = 0, on top of the common map.
            photoEventBuilder.appendParam("if_dislike_exist", 0)
            val photoParams = photoEventBuilder.builder()
            this.ditoViewModel.traceInfo().get("dito_trace_session_id")
            val photoClickCallback = PhotoClickCallback(this)
            val photoState = this.poiCommentState
            // The second-last argument repeats the showScorePrefix rule for the photo view, and
            // the experiment itself is passed along with it.
            ratePhotosView.bind(
                item, bundle, detail, null, photoParams, position, photoClickCallback,
                !(photoState != null && photoState.group == 0), photoState
            )

            (this.findChildView(R.id.ugc_extra_info) as TextView).setText("")
            if (TextHelper.isNotEmpty(item.primaryInfo()) || TextHelper.isNotEmpty(item.secondaryInfo())) {
                // Both infos present join as "primary·secondary", for example "A" and "B" give
                // "A·B"; an empty secondary leaves the primary alone.
                val extraInfo = if (TextHelper.isNotEmpty(item.secondaryInfo()))
                    StringBuilderCache.release(StringBuilderCache.get().append(item.primaryInfo()).append('·').append(item.secondaryInfo()))
                else item.primaryInfo()
                (this.findChildView(R.id.ugc_extra_info) as TextView).setText(extraInfo)
            }

            // A null update type means a plain redraw: neither control takes its early return or
            // its animated icon switch.
            this.updateDiggView(item, position, null)
            this.updateBuryView(item, null)
        }

        val aggInfo = this.ditoViewModel.sharedData().get("key_tag_rate_agg_info") as? TagRateAggInfo
        // Attached on every bind, including binds with no item, with the page's aggregated
        // tag-rate info.
        ViewHelper.setClickListener(this, PairClickListener(this, aggInfo, 83))
    }

    /**
     * Builds the common event parameters for this item; each caller gets a fresh builder it may
     * extend.
     */
    fun createEventMap(): EventMapBuilder {
        // order is one-based: position 0 gives 1, and a missing position also gives 1.
        val order = (this.getPosition(this.getModel()?.data()) ?: 0) + 1
        val builder = EventMapBuilder.newBuilder()
        builder.appendParam("poi_id", this.poiBundle?.poiId)
        builder.appendParam("from_group_id", this.poiBundle?.awemeid)
        builder.appendParam("rate_author_id", this.getModel()?.data()?.userInfo()?.userStruct()?.userId())
        builder.appendParam("item_id", this.getModel()?.data()?.aweme()?.aid)
        builder.appendParam("rate_id", this.getModel()?.data()?.rateId().toString())
        builder.appendParam("order", order)
        // if_public is the inverse of anonymity, and both self-comment keys carry the same flag.
        builder.appendParam("if_public", if (this.getModel()?.data()?.isAnonymous() == true) "0" else "1")
        builder.appendParam("is_self_comment", if (this.getModel()?.data()?.isSelf() == true) "1" else "0")
        builder.appendParam("if_self_comment", if (this.getModel()?.data()?.isSelf() == true) "1" else "0")

        val modelItem = this.getModel()?.data()
        // These detail fields are added only for tag-rate items.
        if (modelItem != null && modelItem.contentType() == UgcContentType.POI_TAG_RATE.value()) {
            builder.appendParam("has_pic", if (this.getModel()?.data()?.images().isNullOrEmpty()) "0" else "1")
            builder.appendParam("has_text", if (this.getModel()?.data()?.getContent().isNullOrEmpty()) "0" else "1")
            builder.appendParam("text_length", this.getModel()?.data()?.getContent()?.length ?: 0)
            builder.appendParam("pic_cnt", this.getModel()?.data()?.images()?.size ?: 0)
            builder.appendParam("if_valid_comment", UgcRateState.validCommentFlag(this.getModel()?.data()))
            val likeStatus: String
            // A digged item reports already_like even if it is also marked buried; the like check
            // comes first.
            if (this.getModel()?.data()?.isDigged() == true) {
                likeStatus = "already_like"
            } else if (this.getModel()?.data()?.isBuried() == true) {
                likeStatus = "already_dislike"
            } else {
                likeStatus = "no_like_or_dislike"
            }
            builder.appendParam("comment_like_status", likeStatus)
            // tag_name comes from the text of the tag impression currently held in page live data,
            // or is null when none is set.
            val impression = this.getDataCenter().liveDataOf(1, "live_data_current_tag_impression").getValue() as JSONObject?
            builder.appendParam("tag_name", impression?.optString("text"))
        }

        // Mob params from the bundle are appended after the fixed keys and before the log extras.
        builder.appendParam(this.poiBundle?.ugcMobParams)

        // logExtra is parsed as a JSON object. A missing value, a parse failure or a result that
        // is not a HashMap gives an empty map, so no extra params are added.
        val logExtra: HashMap<*, *> = try {
            val logExtraJson = this.getModel()?.data()?.logExtra() ?: ""
            val tokener = JSONTokenerGetter.get(logExtraJson)
            (JSONObject(tokener).toMap() as? HashMap<*, *>) ?: HashMap<String, Any?>()
        } catch (e: Exception) {
            HashMap<String, Any?>()
        }

        for (entry in logExtra.entries) {
            // Each key is cast to String; every pair is appended as is, after all other params.
            builder.appendParam(entry.key as String, entry.value)
        }

        return builder
    }

    fun getPosition(item: PoiUgcItem?): Int? {
        return if (item != null) item.position() else null
    }

    /**
     * Checks viewCache first, then searches the tree. A miss returns null without being cached, so
     * a view added later can still be found.
     */
    fun findChildView(id: Int): View? {
        var view = this.viewCache.get(id)
        if (view == null) {
            view = ViewHelper.findView(id, this)
            if (view == null) {
                return null
            }
            this.viewCache.put(id, view)
        }
        return view
    }

    /**
     * Runs on the main thread for posted events; onDiggAction also calls it directly when it does
     * not post.
     */
    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    fun updateUgcItemEvent(event: UgcItemUpdateEvent) {
        val type = event.type
        val item = event.item
        val rateId = this.getModel()?.data()?.rateId()
        // Only the cell bound to the same rate id applies the update; other cells just reach the
        // flag reset below.
        if (rateId == item.rateId()) {
            if (type == UgcUpdateType.DELETE.ordinal) {
                this.notifyUgcTagUpdate()
            } else if (type == UgcUpdateType.SET_ANONYMOUS.ordinal) {
                this.updateAnonymousUser(item)
            } else if (type == UgcUpdateType.DIGG_RELATED.ordinal) {
                this.applyDiggResult(item, UgcUpdateType.DIGG_RELATED)
            } else if (type == UgcUpdateType.BURY_RELATED.ordinal) {
                this.applyDiggResult(item, UgcUpdateType.BURY_RELATED)
            }
        }

        // Any digg or bury update, for any rate, clears the page-wide first-click flag read by
        // onDiggAction's report.
        if (type == UgcUpdateType.DIGG_RELATED.ordinal || type == UgcUpdateType.BURY_RELATED.ordinal) {
            UgcRateState.isFirstClick = false
        }
    }

    /**
     * Binds the avatar and rebuilds the nickname row; both bind and anonymity changes call it.
     */
    fun bindAuthor(item: PoiUgcItem) {
        val avatarImage = this.findChildView(R.id.avatar) as RemoteImageView?
        FrescoHelper.bindImage(avatarImage, item.userInfo()?.userStruct()?.avatar())
        val avatarView = this.findChildView(R.id.avatar)
        ViewHelper.setClickListener(avatarView, ViewItemClickListener(avatarView, this, item, 19))
        val userInfoView = this.findChildView(R.id.ugc_user_info) as PoiUgcUserInfoView?
        if (userInfoView != null) {
            val userInfo = item.userInfo()
            val params = this.createEventMap().builder()
            val darkMode = this.isDarkMode()
            val authorClickAction = AuthorClickAction(this, item)
            if (userInfo != null) {
                // The remaining width is reset to the maximum before the labels are bound, so each
                // rebind starts from the full width.
                userInfoView.setWidthRemaining(userInfoView.getMaxWidth())
                userInfoView.bindLabels(userInfo.labels(), params, darkMode)
                // A fresh nickname view is created on every call and becomes the user info view's
                // infoText.
                val nicknameView = DuxTextView(userInfoView.getContext())
                nicknameView.setText(userInfo.userStruct()?.nickname() ?: "")
                val infoTextColor = userInfoView.infoTextColor
                // onCreate normally sets infoTextColor. Otherwise runCatching wraps the fallback,
                // so a context that is not a FragmentActivity leaves the default color instead of
                // throwing.
                if (infoTextColor != null) {
                    nicknameView.setTextColor(infoTextColor)
                } else {
                    runCatching {
                        val commentService = CommentService.Companion.get()
                        nicknameView.getContext() as FragmentActivity
                        commentService.getColorMode()
                        val mode = CommentColorMode.MODE_LIGHT
                        nicknameView.setTextColor(CommentColorUtil.getAdaptiveColor(nicknameView.getContext(), 2131100050, mode))
                    }
                }

                nicknameView.setTextSize(13.0F)
                nicknameView.setMaxLines(1)
                ViewHelper.setClickListener(nicknameView, PairClickListener(nicknameView, authorClickAction, 114))
                userInfoView.infoText = nicknameView
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                userInfoView.setMargin(
                    UIUtils.dip2Px(userInfoView.getContext(), 8.0F).toInt(),
                    0,
                    UIUtils.dip2Px(userInfoView.getContext(), 8.0F).toInt(),
                    0
                )
                val infoText = userInfoView.infoText
                if (infoText != null) {
                    // The nickname is ellipsized at its end against the limit passed here.
                    userInfoView.ellipsize(infoText, infoText.getText().toString(), TextBreakMode.BREAK_MODE_END.value(), 400)
                }

                // With no children the nickname is appended; otherwise it goes in at index 0,
                // ahead of the labels already bound.
                if (userInfoView.getChildCount() <= 0) {
                    userInfoView.addView(userInfoView.infoText, layoutParams)
                    return
                }
                userInfoView.addView(userInfoView.infoText, 0, layoutParams)
            }
        }
    }

    /**
     * Writes the new anonymity, nickname and avatar into this node's payload JSON and the model,
     * rebinds the author, then copies the same data into every other node with this rate id.
     */
    fun updateAnonymousUser(item: PoiUgcItem) {
        try {
            this.getModel()?.node()?.payload()?.json()?.addProperty("is_anonymous", item.isAnonymous())

            val basicInfo = this.getModel()?.node()?.payload()?.json()
                ?.getAsJsonObject("user_info")?.getAsJsonObject("user_basic_info")
            val avatarThumb: JsonObject?
            if (basicInfo != null) {
                basicInfo.addProperty("nickname", item.userInfo()?.userStruct()?.nickname())
                avatarThumb = basicInfo.getAsJsonObject("avatar_thumb")
                if (avatarThumb != null) {
                    avatarThumb.addProperty("uri", item.userInfo()?.userStruct()?.avatar()?.uri)
                }
            } else {
                avatarThumb = null
            }

            val urlList = JsonArray()
            // Only the first avatar URL is kept. If the list is empty, get(0) throws and the catch
            // ends the method before the model and other nodes are updated.
            urlList.add(item.userInfo()?.userStruct()?.avatar()?.urlList?.get(0))
            if (avatarThumb != null) {
                avatarThumb.add("url_list", urlList)
            }

            this.getModel()?.data()?.setAnonymous(item.isAnonymous())
            this.getModel()?.data()?.userInfo()?.setUserStruct(item.userInfo()?.userStruct())
            val modelItem = this.getModel()?.data()
            if (modelItem != null) {
                this.bindAuthor(modelItem)
            }

            // Runs last, so other nodes get the change only once this cell's own update has
            // finished.
            this.syncNodesUserInfo(item)
        } catch (e: Exception) {
        }
    }

    /**
     * Walks every root tree node, collects the nodes UgcNodeFilter accepts, and for those whose
     * PoiUgcItem has the given rate id copies the digg, bury, count, anonymity and user fields
     * into the payload JSON. Only the JSON is changed; the nodes' item objects are left as they
     * are.
     */
    fun syncNodesUserInfo(item: PoiUgcItem) {
        try {
            for (treeNode in this.ditoViewModel.treeNodes().values) {
                val matchedNodes = ArrayList<DitoTreeNode>()
                DitoTreeNode.collect(matchedNodes, UgcNodeFilter(), treeNode)
                for (matchedNode in matchedNodes) {
                    if (matchedNode.node()?.data() is PoiUgcItem) {
                        val nodeItem = matchedNode.node()?.data() as PoiUgcItem
                        if (nodeItem.rateId() == item.rateId()) {
                            // These digg and bury fields let applyDiggResult reuse this method for
                            // like changes as well as anonymity changes.
                            matchedNode.node()?.payload()?.json()?.addProperty("has_content_digged_by_request_user", item.isDigged())
                            matchedNode.node()?.payload()?.json()?.addProperty("has_content_buried_by_request_user", item.isBuried())
                            matchedNode.node()?.payload()?.json()?.addProperty("digged_count", item.diggCount())
                            matchedNode.node()?.payload()?.json()?.addProperty("is_anonymous", item.isAnonymous())

                            val basicInfo = matchedNode.node()?.payload()?.json()
                                ?.getAsJsonObject("user_info")?.getAsJsonObject("user_basic_info")
                            val avatarThumb: JsonObject?
                            if (basicInfo != null) {
                                basicInfo.addProperty("nickname", item.userInfo()?.userStruct()?.nickname())
                                avatarThumb = basicInfo.getAsJsonObject("avatar_thumb")
                                if (avatarThumb != null) {
                                    avatarThumb.addProperty("uri", item.userInfo()?.userStruct()?.avatar()?.uri)
                                }
                            } else {
                                avatarThumb = null
                            }

                            val urlList = JsonArray()
                            urlList.add(item.userInfo()?.userStruct()?.avatar()?.urlList?.get(0))
                            if (avatarThumb != null) {
                                avatarThumb.add("url_list", urlList)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Both click events are sent before the branch, so they fire even for anonymous authors.
     */
    fun onAuthorClick(context: Context, item: PoiUgcItem) {
        val eventReporter = LifeEventBuilder().create().withParams(AuthorHeadEventParams(this))
        val params = this.createEventMap().builder()
        eventReporter.reportClick("click_poi_comment_author_head", params)
        val etKit = ETKit.Companion
        val builder = EventMapBuilder.newBuilder()
        builder.appendParam("enter_from", "poi_page")
        builder.appendParam("enter_method", "click_head")
        builder.appendParam("poi_enter_id", this.poiBundle?.enterId)
        etKit.sendEvent("enter_personal_detail", builder.builder())
        // Anonymous authors get a toast instead of navigation; a non-anonymous item with no user
        // info does nothing more.
        if (item.isAnonymous()) {
            DmtToast.makeNeutralToast(context, 2131837130).show()
        } else {
            val userInfo = item.userInfo()
            if (userInfo != null) {
                SmartRouter.buildRoute(context, userInfo.profileSchema()).open()
                return
            }
        }
    }

    /**
     * Redraws the dislike control. A null update type, or a digg or bury update, redraws it; any
     * other update type returns early.
     */
    fun updateBuryView(item: PoiUgcItem, updateType: UgcUpdateType?) {
        val state = this.poiCommentState
        // In group 0 the control is hidden before the type check, so it stays hidden whatever the
        // update.
        if (state != null && state.group == 0) {
            val hiddenView = this.findChildView(R.id.bury_count_view)
            if (hiddenView != null) {
                hiddenView.setVisibility(View.GONE)
            }
            return
        }
        if (updateType != null && updateType != UgcUpdateType.BURY_RELATED && updateType != UgcUpdateType.DIGG_RELATED) {
            return
        }

        val textRes: Int
        // The label string depends on the DiggStyleExperiment variant; the accessibility delegate
        // below uses the same string.
        if (DiggStyleExperiment.variant == 2) {
            textRes = 2131836801
        } else {
            textRes = 2131836800
        }

        val buryView = this.findChildView(R.id.bury_count_view) as PoiDiggBuryCountView?
        if (buryView != null) {
            buryView.setVisibility(View.VISIBLE)
            buryView.setText(buryView.getContext().getString(textRes))
            buryView.setShowCount(false)
            buryView.setClipChildren(false)
            buryView.setClipToPadding(false)
            buryView.getIconSwitcher().getCurrentView().setScaleX(1.0F)
            buryView.getIconSwitcher().getCurrentView().setScaleY(1.0F)
            // The icon switch is animated only for a bury update; a digg update redraws this
            // control without animation.
            val animate = updateType == UgcUpdateType.BURY_RELATED
            if (DiggStyleExperiment.isNewStyle()) {
                buryView.setUsingIconSwitcher(animate)
            }

            CommentService.Companion.get().getColorMode()
            val darkMode = CommentColorMode.MODE_LIGHT == CommentColorMode.MODE_DARK

            // Buried items use the filled icon in the new style and otherwise share one icon with
            // the unburied state; dark mode picks between two new-style drawables.
            if (item.isBuried()) {
                buryView.setIcon(
                    if (DiggStyleExperiment.isNewStyle())
                        ResourcesCompat.getDrawable(buryView.getContext().getResources(), if (darkMode) 2131239663 else 2131239662, null)
                    else
                        ResourcesCompat.getDrawable(buryView.getContext().getResources(), 2131239637, null)
                )
            } else {
                buryView.setIcon(
                    if (DiggStyleExperiment.isNewStyle())
                        if (darkMode) ResourcesCompat.getDrawable(buryView.getContext().getResources(), 2131239666, null)
                        else ResourcesCompat.getDrawable(buryView.getContext().getResources(), 2131239667, null)
                    else
                        ResourcesCompat.getDrawable(buryView.getContext().getResources(), 2131239637, null)
                )
            }

            buryView.setIconSize(16.dp)
            buryView.setTextCountSize(13.0F)
            val marginParams = buryView.getIconIv().getLayoutParams() as? ViewGroup.MarginLayoutParams
            if (marginParams != null) {
                marginParams.topMargin = 1.dp
            }

            // The dislike control never shows its count or its text.
            buryView.setShowText(false)
            ViewHelper.setClickListener(buryView, CountViewClickListener(buryView, this, item, 8))
        }

        // The delegate is attached whenever the early returns pass, even if the view lookup found
        // nothing.
        AccessibilityUtil.setAccessibilityDelegate(this.findChildView(R.id.bury_count_view), BuryAccessibilityDelegate(this, textRes))
    }

    /**
     * Applies an update that matched this rate. Flags and count go into the payload JSON and the
     * model first, because both redraws read them from the model.
     */
    fun applyDiggResult(item: PoiUgcItem, updateType: UgcUpdateType?) {
        try {
            this.getModel()?.node()?.payload()?.json()?.addProperty("has_content_digged_by_request_user", item.isDigged())
            this.getModel()?.node()?.payload()?.json()?.addProperty("has_content_buried_by_request_user", item.isBuried())
            this.getModel()?.node()?.payload()?.json()?.addProperty("digged_count", item.diggCount())
            this.getModel()?.data()?.setDigged(item.isDigged())
            this.getModel()?.data()?.setBuried(item.isBuried())
            this.getModel()?.data()?.setDiggCount(item.diggCount())

            val modelItem = this.getModel()?.data()
            if (modelItem != null) {
                val position = this.getPosition(this.getModel()?.data())
                this.updateDiggView(modelItem, position ?: 0, updateType)
                this.updateBuryView(modelItem, updateType)
                val ratePhotosView = this.findChildView(R.id.rate_photos) as RatePhotosView?
                if (ratePhotosView != null) {
                    val decorateView = ratePhotosView.decorateView
                    if (decorateView != null) {
                        // The photo view's decoration gets the same update type, so it can follow
                        // the change.
                        decorateView.onUgcUpdate(updateType)
                    }
                }
            }

            // Copies the result to other nodes with the same rate id; any exception along the way
            // is caught and ends the method.
            this.syncNodesUserInfo(item)
        } catch (e: Exception) {
        }
    }

    /**
     * With no login, the login prompt gets a DiggLoginCallback holding the same item, pic status
     * and digg flag.
     */
    fun onFavoriteClick(item: PoiUgcItem, picStatus: String, isDigg: Boolean) {
        if (AccountProxyService.userService().isLogin()) {
            this.requestDigg(item, picStatus, isDigg)
            return
        }
        AccountProxyService.showLogin(
            ViewContextHelper.activityOf(this), "poi_page", "click_favorite_poi", null, DiggLoginCallback(this, isDigg, item, picStatus)
        )
    }

    /**
     * Maps the click to an action code: a like click gives 2 if already digged or 1 if not, and a
     * dislike click gives 4 if already buried or 3 if not. onDiggAction uses the same codes.
     */
    fun requestDigg(item: PoiUgcItem, picStatus: String, isDigg: Boolean) {
        val action: Int
        if (isDigg) {
            if (item.isDigged()) {
                action = 2
            } else {
                action = 1
            }
        } else if (item.isBuried()) {
            action = 4
        } else {
            action = 3
        }

        val rateId = item.rateId()
        // No request is made when the item has no rate id.
        if (rateId != null) {
            val api = RetrofitService.instance().createNewRetrofit(CommonConstants.API_URL_PREFIX_SI)
                .create(PoiCommentDiggApi::class.java)
            val bundle = this.poiBundle
            val from = bundle?.from ?: ""
            val poiId = bundle?.poiId ?: ""
            // Missing bundle fields are sent as empty strings. The response goes to
            // DiggResponseConsumer with the same action code, and errors go to OwnerConsumer.
            SchedulerHelper.applySchedulers(api.diggUgcItem(rateId, item.contentType(), action, from, poiId))
                .subscribe(DiggResponseConsumer(this, action, picStatus, item, 0), OwnerConsumer(this, 57))
        }
    }

    /**
     * Redraws the like control, taking its early return for the same update types as
     * updateBuryView. Unlike the bury lookup, this cast throws if the view is missing.
     */
    fun updateDiggView(item: PoiUgcItem, position: Int, updateType: UgcUpdateType?) {
        if (updateType != null && updateType != UgcUpdateType.DIGG_RELATED && updateType != UgcUpdateType.BURY_RELATED) {
            return
        }
        val textRes: Int
        if (DiggStyleExperiment.variant == 2) {
            textRes = 2131836799
        } else {
            textRes = 2131836798
        }

        val diggView = this.findChildView(R.id.digg_count_view) as PoiDiggBuryCountView
        diggView.setCountFormat(DiggCountFormat())
        diggView.setText(diggView.getContext().getString(textRes))
        diggView.setCount(item.diggCount())
        // The count is shown only when it is above zero; 0 likes leaves just the icon.
        diggView.setShowCount(item.diggCount() > 0)
        diggView.setClipChildren(false)
        diggView.setClipToPadding(false)
        diggView.getIconSwitcher().getCurrentView().setScaleX(1.0F)
        diggView.getIconSwitcher().getCurrentView().setScaleY(1.0F)
        val animate = updateType == UgcUpdateType.DIGG_RELATED
        if (DiggStyleExperiment.isNewStyle()) {
            diggView.setUsingIconSwitcher(animate)
        }

        if (item.isDigged()) {
            if (DiggStyleExperiment.isNewStyle()) {
                // An animated like loads the Lottie asset asynchronously; the two listeners get
                // the item and view to finish or fall back, so no static icon is set here.
                if (animate) {
                    val task = LottieCompositionFactory.fromAsset(diggView.getContext(), "poi_ugc_comment_digg_v2.json")
                    task.addListener(DiggLottieListener(item, diggView))
                    task.addFailureListener(DiggLottieFailureListener(item, diggView))
                } else {
                    diggView.setIcon(ResourcesCompat.getDrawable(diggView.getContext().getResources(), 2131239677, null))
                }
            } else {
                diggView.setIcon(ResourcesCompat.getDrawable(diggView.getContext().getResources(), 2131239583, null))
            }
            diggView.setTextCountColor(ResourcesCompat.getColor(diggView.getResources(), 2131099985, null))
        } else {
            CommentService.Companion.get().getColorMode()
            val mode = CommentColorMode.MODE_LIGHT
            diggView.setIcon(
                if (DiggStyleExperiment.isNewStyle())
                    if (mode == CommentColorMode.MODE_DARK)
                        ResourcesCompat.getDrawable(diggView.getContext().getResources(), 2131239681, null)
                    else
                        ResourcesCompat.getDrawable(diggView.getContext().getResources(), 2131239682, null)
                else
                    ResourcesCompat.getDrawable(diggView.getContext().getResources(), 2131239584, null)
            )
            diggView.setTextCountColor(CommentColorUtil.getAdaptiveColor(diggView.getContext(), 2131100108, mode))
        }

        diggView.setIconSize(16.dp)
        diggView.setTextCountSize(13.0F)
        val showText = (this.ditoViewModel.sharedData().get("show_rate_grade") as? Boolean) ?: false
        // The label text shows only when show_rate_grade is true, the same flag that adds the
        // content margin in onBindData.
        diggView.setShowText(showText)
        val iconView: View? = diggView.getIconIv()
        if (iconView != null) {
            val marginParams = iconView.getLayoutParams() as? ViewGroup.MarginLayoutParams
            if (marginParams != null) {
                marginParams.topMargin = 1.dp
            }
        }

        ViewHelper.setClickListener(diggView, CountViewClickListener(diggView, this, item, 9))
        AccessibilityUtil.setAccessibilityDelegate(this.findChildView(R.id.digg_count_view), DiggAccessibilityDelegate(this, textRes))
    }

    /**
     * Applies a finished digg action to the model, optionally reports it, then dispatches an
     * update event. A given count is used as is; otherwise the count is adjusted locally.
     */
    fun onDiggAction(action: Int, count: Int?, picStatus: String, postEvent: Boolean, report: Boolean) {
        val item = this.getModel()?.data()
        if (item != null) {
            val updateType: UgcUpdateType?
            if (action == 1) {
                item.setDigged(true)
                item.setBuried(false)
                // Elvis binds looser than +, so the server count wins when present; with none and
                // 5 likes, the count becomes 6.
                item.setDiggCount(count ?: item.diggCount() + 1)
                updateType = UgcUpdateType.DIGG_RELATED
            } else if (action == 2) {
                item.setDigged(false)
                // With no server count and 0 likes, max(0, -1) keeps the count at 0. The bury flag
                // is not touched here.
                item.setDiggCount(Math.max(0, count ?: item.diggCount() - 1))
                updateType = UgcUpdateType.DIGG_RELATED
            } else if (action == 3) {
                // Disliking a liked item also drops one like, never going below 0.
                if (item.isDigged()) {
                    item.setDiggCount(Math.max(0, count ?: item.diggCount() - 1))
                }
                item.setDigged(false)
                item.setBuried(true)
                updateType = UgcUpdateType.BURY_RELATED
            } else if (action == 4) {
                // Removing a dislike changes neither the like flag nor the count.
                item.setBuried(false)
                updateType = UgcUpdateType.BURY_RELATED
            } else {
                updateType = null
            }

            if (report) {
                // Actions 1 and 3 report click_type "like", and every other action reports
                // "cancel".
                val clickType = if (action != 1 && action != 3) "cancel" else "like"
                val builder = this.createEventMap()
                builder.appendParam("click_type", clickType)
                builder.appendParam("comment_pic_status", picStatus)
                val rateId = this.getModel()?.data()?.rateId()
                val hintRateItem = UgcRateState.hintRateItem
                builder.appendParam("is_hint_rate", if (rateId == hintRateItem?.rateId()) "1" else "0")
                // A null first-click flag reports "0", like false.
                builder.appendParam("is_first_click", if (UgcRateState.isFirstClick != true) "0" else "1")
                val spm = Ref.ObjectRef<String>()
                spm.element = ""
                val eventName: String
                if (action != 1 && action != 2) {
                    if (action != 3 && action != 4) {
                        eventName = ""
                    } else {
                        val spmBuilder: StringBuilder = StringBuilderCache.get().append("c9108.d")
                        // The dislike spm appends the position; position 2 gives
                        // "c9108.d2_dislike".
                        spm.element = StringBuilderCache.release(spmBuilder.append(this.getPosition(this.getModel()?.data())).append("_dislike"))
                        eventName = "click_poi_comment_dislike"
                    }
                } else {
                    val spmBuilder: StringBuilder = StringBuilderCache.get().append("c9108.d")
                    spm.element = StringBuilderCache.release(spmBuilder.append(this.getPosition(this.getModel()?.data())).append("_like"))
                    eventName = "click_poi_comment_like"
                }

                // The spm holder is filled before DiggEventParams receives it, so the reporter
                // sees the value picked above.
                val eventReporter = LifeEventBuilder().create().withParams(DiggEventParams(this, spm))
                val params = builder.builder()
                eventReporter.reportClick(eventName, params)
            }

            if (updateType != null) {
                // Without posting, only this cell handles the update. Posting goes through
                // EventBus, so every registered cell receives it, including this one, and each
                // applies it only if the rate id matches.
                if (!postEvent) {
                    this.updateUgcItemEvent(UgcItemUpdateEvent(updateType.ordinal, item))
                    return
                }
                EventBusWrapper.post(UgcItemUpdateEvent(updateType.ordinal, item))
            }
        }
    }
}
