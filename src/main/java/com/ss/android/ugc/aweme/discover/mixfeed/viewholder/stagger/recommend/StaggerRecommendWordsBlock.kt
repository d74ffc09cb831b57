/*
 * Drives a recommended-words panel attached to a staggered search feed item. It decides whether
 * the panel may appear, inflates it lazily from a ViewStub, and then either replays a cached
 * result or requests words from the recommend API. Callers bind the block with update, which
 * stores the position index and the params maps. fetchAndShow then takes one of two paths: one
 * keyed on the item's aweme and search param, the other on business_id, from_group_id and query in
 * params. Both paths pass through shouldSkip and canShowWords, record the index in the shared
 * SearchRecomWordModel and publish load stages through its stage live data, while the wordsView
 * holder is the state that dismiss, shouldSkip and showIfExpanded inspect.
 */
package com.ss.android.ugc.aweme.discover.mixfeed.viewholder.stagger.recommend

import X.ActivityTimestampCache
import X.AdVideoChecker
import X.AppearanceIntervalHolder
import X.AwemeExtraInfo
import X.AwemeSourceType
import X.DebugLogger
import X.ExpandTaskCallback
import X.ExperimentSwitch
import X.ExtendedWordsView
import X.ExtendedWordsViewCallback
import X.FeatureFlags3
import X.FetchTaskCallback
import X.HandlerUtils
import X.ItemMobParamBuilder
import X.LayoutChangeListener
import X.LoadStage
import X.LoadStageEvent
import X.PopupManager
import X.RecomWordsEvent
import X.RecomWordsEventReporter
import X.RecomWordsParamProvider
import X.RecomWordsRequester
import X.RecommendWordsApiFactory
import X.ReversalExperimentHolder
import X.SpacingDecoration
import X.ThreadChecker
import X.TitleTextBinder
import X.ViewFinder
import X.ViewHolderConfig
import X.ViewTagReader
import X.ViewUtils2
import X.WordsCacheEntry
import X.WordsClickInfo
import X.WordsDisplayRequest
import X.WordsStateListener
import X.WordsViewHolder

import Y.ACListenerS9S0100000_10
import Y.AObjectS110S0100000_10
import Y.AObjectS31S0100000_10
import Y.AObjectS87S0200000_10
import Y.AObjectS95S0100000_10
import Y.ARunnableS73S0100000_10

import android.os.Looper
import android.view.View
import android.view.ViewStub

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import bolts.Task

import com.bytedance.common.utility.UIUtils
import com.bytedance.dux.tools.getActivity
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.discover.mixfeed.SearchRecomWordModel
import com.ss.android.ugc.aweme.discover.model.suggest.TypeWords
import com.ss.android.ugc.aweme.discover.ui.MultiColumnViewModel
import com.ss.android.ugc.aweme.feed.mapmode.utils.runOnUiThread
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.aweme.utils.atLeastEmptyString
import com.ss.android.ugc.lifeservices.R

/**
 * One block per item view, holding that view, the model shared with the rest of the feed, and a
 * provider for the item's position, aweme and search state; the init block also wires column
 * changes from the host activity's MultiColumnViewModel into this block.
 */
class StaggerRecommendWordsBlock(
    val itemView: View,
    val model: SearchRecomWordModel,
    val paramProvider: RecomWordsParamProvider,
) {
    /**
     * Lazily created panel holder: null until inflateWordsView builds it, and set back to null by
     * dismiss in card mode without the extended style.
     */
    var wordsView: WordsViewHolder? = null
    /**
     * Told the current position and false each time dismiss runs.
     */
    var stateListener: WordsStateListener? = null
    /**
     * Read for from_group_id, query and business_id by the second fetchAndShow path; replaced on
     * each update.
     */
    var params: Map<String, Any?>? = null
    /**
     * Supplies enter_group_type to the showWords and ExpandTaskCallback calls in the params path.
     */
    var logParams: Map<String, Any?>? = null
    /**
     * Set by update; in card mode, inflateWordsView needs the container view to be found before it
     * inflates the extended stub.
     */
    var isCardMode = false
    /**
     * Recomputed at the start of each inflateWordsView from FeatureFlags3; selects the extended
     * stub, layout and holder type.
     */
    var useExtendedStyle = false
    /**
     * Bound position, -1 until update or expandDetailPage sets it; shouldSkip only lets work
     * continue while it equals the provider's current position.
     */
    var index = -1
    val expandCallback: AObjectS110S0100000_10

    init {
        val initAction = AObjectS31S0100000_10(this, 197)
        // Either defer the setup until the view is ready or run it right away.
        if (ExperimentSwitch.instance.shouldDeferInit()) {
            // When deferred, the init action runs after the constructor has returned, so fields
            // assigned later in init, such as expandCallback, are already set by then.
            HandlerUtils.postOnView(itemView, ARunnableS73S0100000_10(initAction, 47))
        } else {
            initAction.invoke()
        }
        val context = itemView.context
        // Column changes are only observed when the context is a FragmentActivity; any other
        // context skips the observer entirely.
        if (context is FragmentActivity) {
            val liveData = ViewModelProviders.of(context).get(MultiColumnViewModel::class.java).columnLiveData()
            val onColumnChanged = AObjectS95S0100000_10(this, 49)
            // The activity is the lifecycle owner, so LiveData stops delivering column updates
            // once the activity is destroyed.
            liveData.observe(context, Observer<Any?> { onColumnChanged.invoke(it) })
        }
        expandCallback = AObjectS110S0100000_10(this, 38)
    }

    /**
     * Converts whatever value is stored, so a numeric id is accepted as well as a string; a
     * missing key or null params gives null.
     */
    fun fromGroupId(): String? {
        val value = params?.get("from_group_id")
        if (value != null) {
            return value.toString()
        }
        return null
    }

    /**
     * Unlike fromGroupId, only a String value counts; a number stored under query yields null,
     * which makes the params path in fetchAndShow do nothing.
     */
    fun query(): String? {
        val value = params?.get("query")
        return if (value is String) value else null
    }

    /**
     * Registers a LayoutChangeListener on the content view's tree observer; with no holder yet, or
     * no observer, nothing is registered.
     */
    fun observeLayout() {
        val holder = wordsView
        if (holder != null) {
            val viewTreeObserver = holder.contentView.viewTreeObserver
            if (viewTreeObserver != null) {
                ViewUtils2.addGlobalLayoutListener(viewTreeObserver, LayoutChangeListener(holder))
            }
        }
    }

    // True while the words view is visible or showing, or when the bound index no longer matches the current position.
    fun shouldSkip(): Boolean {
        var skip = true
        val state = wordsView
        if (state != null) {
            // Visibility 0 is View.VISIBLE; a panel already on screen is not fetched or shown
            // again.
            if (state.view.visibility == 0) {
                return skip
            }
            if (state.isShowing()) {
                return skip
            }
        }
        // Example: bound to index 4 while the provider reports 5 means the block belongs to a
        // different position, so skip stays true.
        if (index == paramProvider.position()) {
            skip = false
        }
        return skip
    }

    /**
     * Index is overwritten first, then the model's expand flag is set to true and a TIMING stage
     * event is published for that same position, so stage observers and later shouldSkip checks
     * agree on the index.
     */
    fun expandDetailPage() {
        val position = paramProvider.position()
        index = position
        val model = model
        model.expandLiveData.value.value = true
        model.stageLiveData().value = LoadStageEvent(position, LoadStage.TIMING)
        DebugLogger.log(StringBuilderCache.release(StringBuilderCache.get()
                .append("SearchRecomWordModel.expandDetailPage: index=").append(position).append(", stage=TIMING")))
    }

    /**
     * Replays the model's stored expand flag through a callback, but only when the model has
     * recommendations and the panel is neither visible nor showing; a null flag is ignored.
     */
    fun showIfExpanded() {
        if (model.recomCount > 0) {
            val state = wordsView
            if (state != null) {
                if (state.view.visibility == 0) {
                    return
                }
                if (state.isShowing()) {
                    return
                }
            }
            val model = model
            val onExpanded = AObjectS95S0100000_10(this, 50)
            val value = model.expandLiveData.value.value
            if (value != null) {
                onExpanded.invoke(value)
            }
        }
    }

    /**
     * Hands the model's current cache entry, which may be null, to a callback built with this
     * request; the entry is not checked here.
     */
    fun showCachedWords(request: WordsDisplayRequest) {
        val model = model
        val callback = AObjectS87S0200000_10(this, request, 5)
        callback.invoke(model.cacheLiveData().value)
    }

    /**
     * The holder is dropped only in card mode without the extended style, so later shouldSkip and
     * showIfExpanded calls treat the panel as absent; the listener is told the position is no
     * longer shown even when there was no holder.
     */
    fun dismiss(animate: Boolean) {
        wordsView?.dismiss(animate)
        if (isCardMode && !useExtendedStyle) {
            wordsView = null
        }
        stateListener?.onStateChanged(paramProvider.position(), false)
    }

    fun inflateWordsView(view: View) {
        var stub = ViewUtils2.findView(2131364034, view) as ViewStub?
        useExtendedStyle = false
        run inflate@{
            // With the extended flag on, the extended stub replaces the default one before
            // anything is inflated.
            if (FeatureFlags3.extendedStyleEnabled) {
                useExtendedStyle = true
                stub = ViewUtils2.findView(R.id.ic_, view) as ViewStub?
                if (isCardMode && ViewFinder.find(view, ViewHolderConfig.containerKey()) == null) {
                    return@inflate
                }
            }
            val currentStub = stub
            // A ViewStub leaves its parent once inflated, so a null parent means this stub was
            // already inflated and no layout is set or holder built.
            if (currentStub != null && currentStub.parent != null) {
                currentStub.layoutResource = if (useExtendedStyle) 2131563488 else 2131563489
                // The holder is built once; when one exists, the stub is not inflated again and
                // only the hide and close-click steps below repeat.
                if (wordsView == null) {
                    val staggerStyle = paramProvider.isStaggerStyle()
                    // The stagger-specific adapter is chosen from the provider's style, and the
                    // same style flag is passed into the holder.
                    val adapter: RecomWordsStaggerDisplayAdapter = if (staggerStyle) {
                        StaggerRecomWordsStaggerDisplayAdapter(useExtendedStyle)
                    } else {
                        RecomWordsStaggerDisplayAdapter(useExtendedStyle)
                    }
                    val callback = ExtendedWordsViewCallback()
                    // An 8 dp gap converted to pixels for the screen density and truncated, e.g.
                    // 16 px at a density of 2.
                    val spacing = UIUtils.dip2Px(currentStub.context, 8.0f).toInt()
                    val decoration = SpacingDecoration(spacing)
                    val holder: WordsViewHolder
                    if (useExtendedStyle) {
                        val inflated = currentStub.inflate()
                        holder = ExtendedWordsView(inflated, adapter, callback, decoration, staggerStyle)
                    } else {
                        val inflated = currentStub.inflate()
                        holder = WordsViewHolder(inflated, adapter, callback, decoration, staggerStyle, false)
                    }
                    wordsView = holder
                }
                val hiddenView = wordsView?.view
                if (hiddenView != null) {
                    // 8 is View.GONE; the panel starts hidden, which is also what lets shouldSkip
                    // get past its visibility check later.
                    hiddenView.visibility = 8
                }
                val root = wordsView?.view
                if (root != null) {
                    val closeView = ViewUtils2.findView(R.id.cmj, root)
                    if (closeView != null) {
                        // Close clicks are routed back to this block through the listener wrapper
                        // built with this.
                        ViewUtils2.setOnClick(closeView, ACListenerS9S0100000_10(this, 59))
                    }
                }
            }
        }
        val holder = wordsView
        if (holder != null) {
            val root = holder.view
            // The title text is set from two string resources passed together to TitleTextBinder.
            TitleTextBinder.setText(ViewUtils2.findView(R.id.tv_title, root), root.resources.getString(2131838665),
                    root.resources.getString(2131838169))
        }
    }

    /**
     * Each failed precondition returns without effect; the checks after the first guard report an
     * interception reason through RecomWordsEventReporter rather than throwing.
     */
    fun fetchAndShow(clickInfo: WordsClickInfo?) {
        val aweme = paramProvider.aweme
        val docType = paramProvider.docType
        val alaSrc = paramProvider.alaSrc
        val cardIdInOut = paramProvider.cardIdInOut
        val searchParam = paramProvider.searchParam()
        // Aweme path: needs a search param, at least one recommendation in the model and an aweme;
        // otherwise control falls through to the params path below.
        if (searchParam != null && model.recomCount > 0 && aweme != null) {
            if (shouldSkip()) {
                return
            }
            val keyword = searchParam.keyword ?: ""
            // A null keyword becomes the empty string here and in every request and report of this
            // path.
            if (!canShowWords(cardIdInOut, docType?.toString(), aweme.aid.atLeastEmptyString(), keyword, clickInfo)) {
                return
            }
            // The index is recorded and the panel inflated before the related-search check, so
            // even an intercepted call leaves an inflated, hidden panel.
            model.recordIndex(index)
            inflateWordsView(itemView)
            val model = model
            val position = index
            val taggedItem: Any? = ViewTagReader.read(itemView)
            val mobParam = ItemMobParamBuilder.build(itemView)
            if (model.isNextItemRelatedSearchCard(position, 3, 2, docType, aweme.aid)) {
                RecomWordsEventReporter.reportInterception(cardIdInOut, "dual", docType?.toString(),
                        aweme.aid.atLeastEmptyString(), searchParam.keyword ?: "", mobParam = mobParam, rank = "5",
                        source = clickInfo?.sourceName(), reason = "next_item_is_related_search_card")
                return
            }
            // From here the model sees a DATA_FETCHING stage for this position, whether the result
            // then comes from the cache or the network.
            model.stageLiveData().value = LoadStageEvent(position, LoadStage.DATA_FETCHING)
            DebugLogger.log(StringBuilderCache.release(StringBuilderCache.get()
                    .append("SearchRecomWordModel.fetchData \u975e\u5bb9\u5668\u5316: index=").append(position)
                    .append(", stage=DATA_FETCHING")))
            val query = searchParam.keyword ?: ""
            val groupId = aweme.aid.atLeastEmptyString()
            // Ad status wins over the XiGua flag: an ad from XiGua is still tagged as an ad video.
            val sourceType = if (aweme.ad) {
                AwemeSourceType.AWEME_VIDEO_AD
            } else if (aweme.isAwemeFromXiGua) {
                AwemeSourceType.XIGUA_VIDEO
            } else {
                AwemeSourceType.AWEME_VIDEO
            }
            val cacheEntry = model.cacheLiveData().value
            val tabText = if (null == "toutiao_web" && taggedItem is AwemeExtraInfo) {
                taggedItem.extraWrapper()?.textInfo()?.extraJson()?.get("text")?.asString ?: ""
            } else {
                ""
            }
            if (cacheEntry != null) {
                val wordList = (cacheEntry.result?.data as TypeWords?)?.wordList()
                // The cache is reused only when it belongs to this position and its word list is
                // absent or non-empty; e.g. a cached empty list for index 3 falls through to a
                // fresh request, and a full list cached for index 2 is ignored when showing index
                // 3.
                if ((wordList == null || wordList.isNotEmpty()) && cacheEntry.index == position) {
                    model.showWords(position, groupId, query, cacheEntry.result, cacheEntry.source, sourceType, 2,
                            logId = cacheEntry.logId, searchId = cacheEntry.searchId,
                            impressionId = cacheEntry.impressionId, isAdVideo = AdVideoChecker.isAdVideo(aweme),
                            extra = cacheEntry.extra, trackParams = cacheEntry.trackParams)
                    return
                }
            }
            // A network request is only made with click info; without it the attempt is reported
            // as trending_source_is_null.
            if (clickInfo != null) {
                val trendingSource = if (AdVideoChecker.isAdVideo(aweme)) "30021" else "30003"
                val tabType = mobParam.tabType ?: "general"
                val searchExtra = model.buildSearchExtra(searchParam, null)
                val api = RecommendWordsApiFactory.create()
                // from and scene come out the same: tab type video gives aweme_video for both, and
                // any other value, including the general default, gives aweme_general.
                val from = if (tabType == "video") "aweme_video" else "aweme_general"
                val scene = if (tabType != "video") "aweme_general" else "aweme_video"
                val rawAd = AwemeRawAdExtensions.getRawAd(aweme)
                // FetchTaskCallback handles the result on the UI thread and receives the position
                // captured above, so a late response is tied to the index at request time.
                api.getRecommendWords(groupId, query, from, scene, trendingSource, rawAd?.adInfo(), tabText, searchExtra)
                        .continueWith(FetchTaskCallback(model, position, docType, aweme, tabType, searchParam, groupId,
                        query, clickInfo, sourceType, null, null, cardIdInOut, mobParam), Task.UI_THREAD_EXECUTOR)
                return
            }
            RecomWordsEventReporter.reportInterception(cardIdInOut, "dual", docType?.toString(),
                    aweme.aid.atLeastEmptyString(), searchParam.keyword ?: "", mobParam = mobParam, rank = "5",
                    source = null, reason = "trending_source_is_null")
            return
        }
        // Params path: reached when the aweme path's preconditions fail; it requires a String
        // business_id plus non-null from_group_id and query.
        val businessId = params?.get("business_id")
        if (businessId is String && fromGroupId() != null && query() != null) {
            if (shouldSkip()) {
                return
            }
            if (!canShowWords(cardIdInOut, docType?.toString(), fromGroupId(), query(), clickInfo)) {
                return
            }
            // With thread checking on and off the main looper, the index is not recorded inline; a
            // posted action runs on the UI thread instead, and the code below carries on without
            // waiting for it.
            if (ThreadChecker.isCheckEnabled() && ViewUtils2.mainLooper() != Looper.myLooper()) {
                runOnUiThread(0L, AObjectS31S0100000_10(this, 198))
            } else {
                model.recordIndex(index)
            }
            inflateWordsView(itemView)
            val model = model
            val groupId = fromGroupId()
            val query = query()
            val businessIdValue = params?.get("business_id") as? String
            val position = index
            val enterGroupType = logParams?.get("enter_group_type") as? String
            val mobParam = ItemMobParamBuilder.build(itemView)
            // groupId and query are read again here, so the null check below still guards them
            // before use.
            if (!model.isNextItemRelatedSearchCard(position, 3, 2, docType, groupId)) {
                if (groupId != null && query != null && businessIdValue != null) {
                    model.stageLiveData().value = LoadStageEvent(position, LoadStage.DATA_FETCHING)
                    DebugLogger.log(StringBuilderCache.release(StringBuilderCache.get()
                            .append("SearchRecomWordModel.fetchDataWithoutAweme \u975e\u5bb9\u5668\u5316: index=")
                            .append(position).append(", stage=DATA_FETCHING")))
                    // Items on this path have no aweme, so the source type is fixed to
                    // AWEME_CUSTOM.
                    val sourceType = AwemeSourceType.AWEME_CUSTOM
                    val cacheEntry = model.cacheLiveData().value
                    // Unlike the aweme path, a cache hit here only needs a matching index; an
                    // empty cached word list is still shown.
                    if (cacheEntry != null && cacheEntry.index == position) {
                        model.showWords(position, groupId, query, cacheEntry.result, cacheEntry.source, sourceType, 2,
                                enterGroupType, "", cacheEntry.logId, cacheEntry.searchId, cacheEntry.impressionId,
                                extra = cacheEntry.extra, trackParams = cacheEntry.trackParams)
                        return
                    }
                    if (clickInfo != null) {
                        val searchExtra = model.buildSearchExtra(searchParam)
                        // Passes business_id after the fixed general from and scene values, and
                        // ExpandTaskCallback handles the result on the UI thread with the captured
                        // position.
                        RecomWordsRequester.getRecommendWords(RecommendWordsApiFactory.create(), groupId, query,
                                "aweme_general", "aweme_general", businessIdValue, null, searchExtra)
                                .continueWith(ExpandTaskCallback(model, position, groupId, query, clickInfo, sourceType,
                                enterGroupType, "", docType, alaSrc, null, cardIdInOut, mobParam),
                                Task.UI_THREAD_EXECUTOR)
                        return
                    }
                    RecomWordsEventReporter.reportInterception(cardIdInOut, "dual", docType?.toString(), groupId, query,
                            mobParam = mobParam, rank = "5", source = null, reason = "trending_source_is_null")
                    return
                }
                RecomWordsEventReporter.reportInterception(cardIdInOut, "dual", docType?.toString(), groupId, query,
                        mobParam = mobParam, rank = "5", source = clickInfo?.sourceName(),
                        reason = "gid_or_query_or_businessId_is_null")
                return
            }
            RecomWordsEventReporter.reportInterception(cardIdInOut, "dual", docType?.toString(), groupId, query,
                    mobParam = mobParam, rank = "5", source = clickInfo?.sourceName(),
                    reason = "next_item_is_related_search_card")
        }
    }

    /**
     * Rebinds the block to a new position and parameter maps, then posts work to the popup
     * manager's main handler, so that work runs after this call returns and sees all four fields
     * already set.
     */
    fun update(index: Int, params: Map<String, Any?>? = null, logParams: Map<String, Any?>? = null,
               cardMode: Boolean = false) {
        this.index = index
        this.params = params
        this.logParams = logParams
        this.isCardMode = cardMode
        PopupManager.mainHandler().post(ARunnableS73S0100000_10(this, 48))
    }

    /**
     * Binds through the holder if there is one, then posts two show events even when the holder is
     * null: one carrying 3 and the provider's current position, the other carrying 2 and 0.
     */
    fun bindWords(holder: WordsViewHolder?, view: View, words: TypeWords, entry: WordsCacheEntry) {
        holder?.bind(view, words, entry, entry.index)
        EventBusWrapper.post(RecomWordsEvent(3, "show_recom_words_root", paramProvider.position()))
        EventBusWrapper.post(RecomWordsEvent(2, "show_recom_words_root", 0))
    }

    // Reports the reason and returns false when an experiment, the server config or the show interval blocks the words.
    fun canShowWords(cardId: String?, docType: String?, groupId: String?, query: String?,
                     clickInfo: WordsClickInfo?): Boolean {
        // Checks run in order and stop at the first block, so each call reports at most one
        // interception reason.
        val enabled = ReversalExperimentHolder.enabled.value
        if (!enabled) {
            RecomWordsEventReporter.reportInterception(cardId, "dual", docType, groupId, query,
                    mobParam = ItemMobParamBuilder.build(itemView), rank = "5", source = clickInfo?.sourceName(),
                    reason = "reversal_experiment")
            return false
        }
        val shieldConfig = paramProvider.shieldConfig()
        if (shieldConfig != null) {
            // Only shield type 1 blocks; the server's reason text is appended to the reported
            // reason.
            if (shieldConfig.shieldType() == 1) {
                RecomWordsEventReporter.reportInterception(cardId, "dual", docType, groupId, query,
                        mobParam = ItemMobParamBuilder.build(itemView), rank = "5", source = clickInfo?.sourceName(),
                        reason = StringBuilderCache.release(StringBuilderCache.get()
                        .append("server shield by recom_extra_info.suggest_words_config,reason is ")
                        .append(shieldConfig.reason())))
                return false
            }
        }
        val activity = itemView.context.getActivity()
        // Show times are kept per activity hash code; without an activity the key falls back to 0,
        // shared by every such view.
        val key = activity?.hashCode() ?: 0
        // With no entry, the last show counts as epoch 0, so the interval check passes.
        val lastTime = ActivityTimestampCache.lastShowTimes[key] ?: 0L
        // Seconds are converted to milliseconds: with a 10-second interval and a last show 4,000
        // ms ago, 4000 < 10000 blocks the words.
        if (System.currentTimeMillis() - lastTime < AppearanceIntervalHolder.intervalSeconds.value.toInt() * 1000) {
            RecomWordsEventReporter.reportInterception(cardId, "dual", docType, groupId, query,
                    mobParam = ItemMobParamBuilder.build(itemView), rank = "5", source = clickInfo?.sourceName(),
                    reason = "appearance_timing_experiment_interception")
            return false
        }
        return true
    }
}
