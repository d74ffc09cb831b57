/*
 * Tracks the caption (title) area of a feed item under a MensaContext and sends analytics events
 * about it. Most MensaListener callbacks only enqueue task objects on the context. onBind enables
 * the title, onUnbind clears the per-item report flags and the duration record, and onReset
 * empties reportItems. Per-item state lives in context.params(): titleEnabled gates the reports,
 * and captionReported, btnReported and extrasReported keep each report to one per bind. A
 * VIDEO_MORE event starts a title-duration record and watches the detail-panel LiveData. When the
 * panel hides, or on finish, reportTitleDuration sends the elapsed time and clears the record.
 */
package com.ss.android.ugc.aweme.feed.mensa.behavior.observer.biz

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import bolts.Task
import callables.CallableWrapper
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.commercialize.anchors.feed.service.AdAnchorLandPageService
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.detail_page_panel.config.DppAIPanelExp
import com.ss.android.ugc.aweme.feed.mensa.model.MensaContext
import com.ss.android.ugc.aweme.feed.quick.helper.SearchBadgeReplaceSpan
import shared.AdCountdownHelper
import shared.AnchorSpan
import shared.CaptionAtExp
import shared.CaptionHashtagExp
import shared.DppFeedVmHelper
import shared.EventKey
import shared.MensaListener
import shared.MoreEvent
import shared.OnPageHideTask
import shared.OnPageShowTask
import shared.OnPrepareTask
import shared.OnRenderTask
import shared.OnResetTask
import shared.ParseTextExtrasTask
import shared.PicAwemeUtils
import shared.ReportItem
import shared.TextExtraClassifier
import shared.TextExtraSpan
import shared.TitleDurationRecord
import shared.TitleFilterExp
import shared.TitleReporter
import shared.TrackerEventType
import shared.getActivity
import shared.getAweme
import shared.getEnterFrom
import java.lang.ref.WeakReference
import java.util.UUID

class TrackerDescObserver : MensaListener() {

    /**
     * Sends the duration report when the panel-showing value turns false, then removes itself, so
     * each registration reports at most once. A true value, or a context that has already been
     * collected, does nothing.
     */
    private val dppShowingObserver = object : Observer<Boolean> {
        override fun onChanged(t: Boolean) {
            val ctx = contextRef.get()
            if (ctx != null && !t) {
                DppFeedVmHelper.getDppFeedVM(ctx.dppHolder().context())?.rawDppShowing?.removeObserver(this)
                reportTitleDuration(ctx)
            }
        }
    }

    /**
     * Held weakly so the observer does not keep the context alive. onEvent replaces it, so only
     * the latest VIDEO_MORE context is held.
     */
    var contextRef = WeakReference<MensaContext>(null)

    override fun onPrepare(context: MensaContext) {
        context.addTask(OnPrepareTask(this, context))
    }

    override fun onFinish(context: MensaContext) {
        // Reports any pending duration at once instead of through a task.
        reportTitleDuration(context)
    }

    override fun onPageShow(context: MensaContext) {
        context.addTask(OnPageShowTask(this, context))
    }

    override fun onPageHide(context: MensaContext) {
        context.addTask(OnPageHideTask(this, context))
    }

    override fun onBind(context: MensaContext) {
        // Every report below checks titleEnabled, and it is set here before the render task is
        // queued.
        context.params().titleEnabled = true
        context.addTask(OnRenderTask(this, context))
    }

    override fun onReset(context: MensaContext) {
        // Only the collected items are cleared here. The once-per-bind flags are reset in
        // onUnbind.
        context.params().reportItems.clear()
    }

    override fun onUnbind(context: MensaContext) {
        context.params().let {
            // Clearing these flags lets the next bind report again. An unsent duration record is
            // dropped, not reported.
            it.titleEnabled = false
            it.btnReported = false
            it.captionReported = false
            it.titleDuration = null
            it.extrasReported = false
        }
        context.addTask(OnResetTask(this, context))
    }

    /**
     * Parses caption extras on MobClickHelper's executor. It returns early when there are no
     * extras, the title is disabled, a parse is already running, or there is no non-empty text.
     * captionText is preferred over fallbackText.
     */
    fun parseTextExtras(context: MensaContext) {
        val aweme = context.getAweme() ?: return
        val textExtra = aweme.textExtra
        if (textExtra.isNullOrEmpty()) return
        val params = context.params()
        if (!params.titleEnabled) return
        if (params.parsing) {
            return
        }
        val text = params.captionText ?: params.fallbackText ?: return
        if (text.isEmpty()) return
        params.parsing = true
        // 保证一个mensa上下文只会解析一次
        Task.call(CallableWrapper(ParseTextExtrasTask(textExtra, params, text, context, this), 14), MobClickHelper.getExecutorService())
    }

    /**
     * Sends one extras report per bind listing the kinds of text-extra spans in the caption.
     * extrasReported is set before the empty-text check, so an empty caption still uses up the
     * single attempt.
     */
    fun reportCaptionExtras(context: MensaContext) {
        if (!TitleFilterExp.enable(context.getEnterFrom())) return
        val params = context.params()
        if (!params.titleEnabled) return
        if (context.isFinished) return
        if (params.extrasReported) return
        params.extrasReported = true
        val spannableText = params.spannableText
        if (spannableText.isEmpty()) return
        // When the caption contains anchor spans, the activity, the aweme and its anchor info from
        // AdCountdownHelper are passed to service.LIZ.
        val anchors = spannableText.getSpans(0, spannableText.length - 1, AnchorSpan::class.java)
        if (anchors != null && anchors.isNotEmpty()) {
            val activity: FragmentActivity = context.getActivity()
            context.params().aweme?.apply {
                val info = AdCountdownHelper.getAnchorInfo(this)
                val service = AdAnchorLandPageService.LJI()
                service.LIZ(activity, this, info)
            }
        }
        val reportItems = context.params().reportItems
        // If CAPTION is already present, the items collected so far are reported as they are, and
        // no spans are classified.
        if (reportItems.contains(ReportItem.CAPTION)) {
            // 文案点击已经上报过
            val items = reportItems.joinToString(",", transform = {
                it.reportName()
            })
            TitleReporter.reportExtras(context, items)
            return
        }
        // Example: a caption with one hashtag span and one search badge ends with CAPTION, HASHTAG
        // and SEARCH_WORDS. Each becomes its reportName, joined with commas.
        reportItems.add(ReportItem.CAPTION)
        val spans = spannableText.getSpans(0, spannableText.length - 1, Object::class.java)
        for (span in spans) {
            if (span is TextExtraSpan) {
                val kind = TextExtraClassifier.classify(context, span.textExtra)
                // AD_HASHTAG is reported the same as HASHTAG. Any other kind adds nothing.
                when (kind) {
                    TrackerEventType.HASHTAG,
                    TrackerEventType.AD_HASHTAG ->
                        reportItems.add(ReportItem.HASHTAG)
                    TrackerEventType.COMMENT ->
                        reportItems.add(ReportItem.COMMENT)
                    TrackerEventType.AT ->
                        reportItems.add(ReportItem.AT)
                    TrackerEventType.CO_SHOOT -> {
                        reportItems.add(ReportItem.CO_SHOOT)
                    }
                    else -> {
                    }
                }
            } else if (span is SearchBadgeReplaceSpan) {
                reportItems.add(ReportItem.SEARCH_WORDS)
            }
        }
        // The copy is taken while holding the collection's lock, and nulls are dropped before the
        // names are joined.
        val items = synchronized(reportItems) {
            reportItems.toList()
        }
        TitleReporter.reportExtras(context, items.filterNotNull().joinToString("," , transform = {
            it.reportName()
        }))
    }

    /**
     * Runs after the base handling and only when TitleFilterExp allows the entry source. Only
     * VIDEO_MORE is handled.
     */
    override fun onEvent(context: MensaContext, key: EventKey, kind: TrackerEventType) {
        super.onEvent(context, key, kind)
        if (!TitleFilterExp.enable(context.getEnterFrom())) return
        when (kind) {
            TrackerEventType.VIDEO_MORE -> {
                // MORE_KEY marks the more button as the opener; any other key counts as the
                // caption.
                val reportItem = if (key == MoreEvent.MORE_KEY) {
                    ReportItem.MORE
                } else {
                    ReportItem.CAPTION
                }
                context.params().titleDuration = TitleDurationRecord(reportItem, System.currentTimeMillis())
                contextRef = WeakReference(context)
                // Without a fragment no panel observer is added, so the duration is only sent from
                // onFinish.
                context.fragment()?.run {
                    DppFeedVmHelper.getDppFeedVM(context.dppHolder().context())?.rawDppShowing?.observe(this, dppShowingObserver)
                }
            }
            else ->{}
        }
    }

    companion object {

        /**
         * Reports the caption show once per bind, only on the first render (renderCounter exactly
         * 1) and only when the aweme has a description. The return inside apply exits the whole
         * function.
         */
        fun trackCaptionMore(context: MensaContext) {
            context.getAweme()?.apply {
                if (desc.isNullOrEmpty()) return
                val params = context.params()
                if (params.captionReported) return
                if (!params.titleEnabled) return
                val renderCount = context.renderCounter
                if (renderCount != 1) return
                params.captionReported = true
                // function_name is pic_more for picture awemes and video_more otherwise.
                val isPicAweme = context.getAweme()?.let { PicAwemeUtils.isPicAweme(it) } == true
                reportTitleFunctionShow(context, "caption",
                    if (isPicAweme) "pic_more" else "video_more")
            }
        }

        /**
         * Sends the time since the VIDEO_MORE event. Example: a record started at 10,000 ms and
         * reported at 13,500 ms gives duration 3500.
         */
        fun reportTitleDuration(context: MensaContext) {
            if (!TitleFilterExp.enable(context.getEnterFrom())) return
            val videoParams = context.params().videoParams
            // While the detail panel shows, the function returns before clearing, so the record is
            // kept for a later call.
            if (videoParams?.isDetailPagePanelShow == true) return
            val titleDuration = context.params().titleDuration
            if (titleDuration != null) {
                val diff = System.currentTimeMillis() - titleDuration.startTime
                val function = titleDuration.reportItem
                val params = context.params()
                val aweme = context.getAweme()
                if (aweme != null) {
                    val isFold = params.isFold
                    val size = params.sizes()
                    val builder = EventMapBuilder.newBuilder()
                        .appendParam("enter_from", context.getEnterFrom())
                        .appendParam("group_id", aweme.aid)
                        .appendParam("author_id", aweme.getAuthorUid())
                        .appendParam("is_fold", if (isFold) "1" else "0")
                        .appendParam("title_status", TitleReporter.titleStatus(aweme, isFold))
                        .appendParam("if_ad", if (aweme.ad) "1" else "0")
                        .appendParam("fold_height", TitleReporter.formatSize(size.foldHeight))
                        .appendParam("expand_height", TitleReporter.formatSize(size.expandHeight))
                        .appendParam("width", TitleReporter.formatSize(size.width))
                        .appendParam("fold_area", TitleReporter.formatSize(size.foldArea))
                        .appendParam("expand_area", TitleReporter.formatSize(size.expandArea))
                        .appendParam("function_type", function.reportName())
                        .appendParam("duration", diff)
                        .appendParam("aweme_type", aweme.awemeType)
                    MobClickHelper.onEventV3("feed_video_title_duration", builder.builder())
                }
            }
            // Reached with or without a record or aweme, so the record is cleared whenever the
            // experiment check and the panel check pass.
            context.params().titleDuration = null
        }

        /**
         * Reports the more-button show once per bind, on the first render, when forceShow is set
         * or any of the three experiments applies.
         */
        fun trackMoreButton(context: MensaContext) {
            val advanceShow = CaptionHashtagExp.enable(context.getAweme(), context.getEnterFrom())
                    || CaptionAtExp.enable(context.getAweme(), context.getEnterFrom())
                    || DppAIPanelExp.enable(context.getAweme(), context.getEnterFrom())
            // btnReported is checked before titleEnabled, and it is only set once all checks pass.
            if (context.params().forceShow || advanceShow) {
                if (!context.params().btnReported) {
                    if (!context.params().titleEnabled) return
                    val renderCount = context.renderCounter
                    if (renderCount != 1) return
                    context.params().btnReported = true
                    // show_method is ai_parse when the AI panel experiment applies and btn
                    // otherwise.
                    val enabled = DppAIPanelExp.enable(context.getAweme(), context.getEnterFrom())
                    if (!enabled) {
                        val isPicAweme = context.getAweme()?.run { PicAwemeUtils.isPicAweme(this) } ?: false
                        reportTitleFunctionShow(context, "btn", if (isPicAweme) "pic_more" else "video_more")
                    } else {
                        val isPicAweme = context.getAweme()?.run { PicAwemeUtils.isPicAweme(this) } ?: false
                        reportTitleFunctionShow(context, "ai_parse", if (isPicAweme) "pic_more" else "video_more")
                    }
                }
            }
        }

        /**
         * Builds and sends one video_title_function_show event. Without an aweme nothing is sent.
         */
        fun reportTitleFunctionShow(context: MensaContext, showMethod: String, functionName: String) {
            val mensaParams = context.params()
            val aweme = context.getAweme() ?: return
            val isFold = mensaParams.isFold
            // A new random process_id is made on every call, so separate show events never share
            // one.
            val processId = UUID.randomUUID().toString()
            val enterFrom = context.getEnterFrom()
            val groupId = aweme.aid
            val authorUid = aweme.getAuthorUid()
            val ad = aweme.ad
            val title = aweme.desc
            // Example: a folded item with a description gives is_fold 1 and title_status 1. An
            // empty description gives 0 whether folded or not, and an expanded one gives 2.
            val titleStatus = when {
                title.isNullOrEmpty() -> "0"
                isFold -> "1"
                else -> "2"
            }
            EventMapBuilder().apply {
                appendParam("enter_from", enterFrom)
                appendParam("process_id", processId)
                appendParam("group_id", groupId)
                appendParam("author_id", authorUid)
                appendParam("is_fold", if (isFold) "1" else "0")
                appendParam("title_status", titleStatus)
                appendParam("if_ad", if (ad) "1" else "0")
                appendParam("show_method", showMethod)
                appendParam("function_name", functionName)
                appendParam("ce_content_subtype", aweme.seriesInfo?.contentSubType?.toString() ?: "")
                // tag_name is added only for series awemes, and is an empty string when unset.
                if (aweme.isSeriesAweme) {
                    appendParam("tag_name", context.params().tagName ?: "")
                }
            }.run {
                val params = this.builder()
                MobClickHelper.onEventV3("video_title_function_show", params)
            }
        }
    }
}
