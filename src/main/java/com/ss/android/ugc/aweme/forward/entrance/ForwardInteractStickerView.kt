/*
 * Renders a forwarded-post sticker as a preview card inside a FrameLayout and turns taps on it
 * into a jump bubble and a navigation. bindData stores the struct, item, params and callback in
 * fields and builds one child view: a share-backup frame, a default story view, or a custom "v2.0"
 * card sized from the original video. onTouchEvent keeps copies of the last down and up events and
 * posts delayed tap and long-press runnables on a main-looper handler. The tap runnable calls
 * onTap, which handles postscript taps or toggles a PopupWindow bubble. Clicking the bubble calls
 * onStickerClick, which reports events, opens an open-platform schema, the jump url or the detail
 * page, and then hides the bubble.
 */
package com.ss.android.ugc.aweme.forward.entrance

import X.AwemeUiHelper
import X.BubbleInfo
import X.BubbleShowRunnable
import X.CommentPanelEvent
import X.ExitDetailFeedListener
import X.FontMemoryPreloadTask
import X.FontPreloadGuard
import X.InteractStickerView
import X.InteractStickerViewHelper
import X.OpenPlatformCallback
import X.ParamHelper
import X.PhotoPositionHelper
import X.ShareStoryHelper
import X.StickerBindCallback
import X.StoryViewHelper
import X.ViewPostHelper
import X.ViewUtils

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.bytedance.android.btm.api.BtmSDK
import com.bytedance.android.btm.api.model.PageFinder
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.dmt.ui.utils.ScreenUtils
import com.bytedance.ies.dmt.ui.widget.AutoRTLImageView
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.lighten.core.CircleOptions
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.ScaleType
import com.bytedance.lighten.core.converter.BaseImageUrlModel
import com.bytedance.qmi.handler.base.QmiHandler
import com.bytedance.router.SmartRoute
import com.bytedance.router.SmartRouter
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.awemeservice.AwemeService
import com.ss.android.ugc.aweme.base.ContainerPosition
import com.ss.android.ugc.aweme.base.InteractSceneType
import com.ss.android.ugc.aweme.base.InteractStickerContainer
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.detail.arch.DetailFeedRouter
import com.ss.android.ugc.aweme.detail.extensions.data.FixedFeedDataExtension
import com.ss.android.ugc.aweme.detail.param.DetailFeedParam
import com.ss.android.ugc.aweme.emoji.utils.EmojiViewHelper
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.forward.service.ForwardService
import com.ss.android.ugc.aweme.log.ToolsLogBusiness
import com.ss.android.ugc.aweme.openplatform.serviceimpl.OpenPlatformServiceImpl
import com.ss.android.ugc.aweme.poi.widget.BubbleLayout
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.shortvideo.util.ToolsLogUtil
import com.ss.android.ugc.aweme.sticker.InteractStickerParams
import com.ss.android.ugc.aweme.sticker.data.InteractStickerStruct
import com.ss.android.ugc.aweme.sticker.data.NormalTrackTimeStamp
import com.ss.android.ugc.aweme.utils.ActivityStack
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.utils.SocialLog
import com.ss.android.ugc.aweme.video.PlayerManager
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import com.ss.android.ugc.lifeservices.R
import com.ss.android.ugc.tools.utils.UIUtils as ToolsUIUtils

import kotlin.math.abs

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Hosts the single preview child that bindData adds. Touch handling reads the fields bindData
 * sets, so taps do nothing useful before a bind. Until a scene type other than VIEW is bound, no
 * bubble is shown and double taps are not forwarded.
 */
class ForwardInteractStickerView(context: Context) : FrameLayout(context, null, -1), InteractStickerView {
    private var stickerStruct: InteractStickerStruct? = null
    private var aweme: Aweme? = null
    private var stickerParams: InteractStickerParams? = null
    private var callback: StickerBindCallback? = null
    private var isOpenPlatform = false
    private var bubbleInfo: BubbleInfo? = null
    private var bubblePopup: PopupWindow? = null
    /**
     * Copies made with MotionEvent.obtain, so they stay readable after dispatch has recycled the
     * originals. Each new gesture replaces them. Double-tap detection and the tap-duration check
     * in onTap compare these two.
     */
    private var downEvent: MotionEvent? = null
    private var upEvent: MotionEvent? = null
    private var innerCoverView: View? = null
    /**
     * Found in the bound child by bindData and hit-tested in onTap. Both stay null when the child
     * is not a ViewGroup, and then the hit tests return false.
     */
    private var nameHintView: ViewGroup? = null
    private var postScriptView: TextView? = null
    /**
     * VIEW is the default. In that scene onTap returns before any bubble logic, and a detected
     * double tap is not forwarded to the event listener.
     */
    private var sceneType = InteractSceneType.VIEW
    /**
     * Fallback bubble text when the extra JSON has no jumpTitle. bindData sets it from the video
     * share info.
     */
    private var defaultTitle = ""
    public override fun getStruct() = stickerStruct
    public override fun showStickerView() = InteractStickerViewHelper.show(this)
    /**
     * Created only on first use. Only the continue-play branches of onStickerClick pass it to the
     * detail feed router.
     */
    private val onExitDetailFeedListener by lazy {
        ExitDetailFeedListener(this)
    }
    /**
     * The init block overwrites this starting value with the platform double-tap slop squared. The
     * squared form lets the double-tap check compare dx²+dy² without a square root.
     */
    private var touchSlopSquared = 10 * 10 * 100
    /**
     * Both runnables are posted on this handler and cancelled through removeHandlerCallbacks. It
     * must be the same instance for the removal to match.
     */
    private val handler = TransmitHandler(ViewUtils.mainLooper())
    /**
     * Reads downEvent when it runs, not when it is posted. It therefore sees the most recent down,
     * which onTouchEvent has stored by then.
     */
    private val pressRunnable = Runnable { onTap(downEvent) }
    private val longPressRunnable = Runnable { performLongClick() }
    init {
        QmiHandler.setName2(handler, "ForwardInteractStickerView_<init>_handler")
        // Example: a scaled slop of 100 px gives 10000, so a second down within 99 px of the
        // previous up counts as the same spot.
        val vc = ViewConfiguration.get(context)
        val slop = vc.scaledDoubleTapSlop
        touchSlopSquared = slop * slop

        // When the flag is off, the font memory preload task starts from the first view built in
        // the process.
        val abManager = ABManager.getInstance()
        val fixFontMemFlag =
            abManager.getBooleanValue(true, "quick_share_fix_font_memory_leak", 31744, true)
        if (!fixFontMemFlag) {
            // The check and the set both happen under the lock. If two views are built at the same
            // time, only the one that sees false first launches the task.
            synchronized(FontPreloadGuard.lock) {
                val preloaded = FontPreloadGuard.preloaded
                if (!preloaded.get()) {
                    preloaded.set(true)
                    // GlobalScope ties the task to the process rather than to this view. Detaching
                    // the view does not cancel it.
                    GlobalScope.launch(ViewUtils.ioDispatcher()) {
                        FontMemoryPreloadTask(context)
                    }
                }
            }
        }
    }

    /**
     * Removing the pending tap first stops a queued onTap from reopening the bubble right after it
     * is dismissed. Having no popup is fine.
     */
    override fun hideBubble() {
        removeHandlerCallbacks(pressRunnable)
        bubblePopup?.let(ViewUtils::dismissPopup)
    }

    /**
     * Wraps the bound preview and centers it in the parent.
     */
    override fun buildLayoutParams(): ViewGroup.LayoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT,
        FrameLayout.LayoutParams.WRAP_CONTENT,
    ).apply {
        gravity = Gravity.CENTER
    }

    /**
     * Any exception from the removal is swallowed, so callers can cancel a runnable whether or not
     * it was ever posted.
     */
    fun removeHandlerCallbacks(runnable: Runnable) {
        runCatching {
            QmiHandler.removeCallbacks2(handler, runnable)
        }
    }

    /**
     * Called from onStickerClick with a live-share event name. The post's extra JSON supplies the
     * room, anchor, enter method and merge source. Any exception, including unparsable or missing
     * extra, is caught and nothing is reported.
     */
    fun reportLiveShareEvent(name: String) {
        try {
            val extraJson = JSONObject(JSONTokenerGetter.get(stickerStruct?.postShareInfo?.extra))
            val roomId = extraJson.optString("roomId") ?: return
            val builder = EventMapBuilder.newBuilder().apply {
                appendParam("group_id", aweme?.aid ?: "")
                appendParam("author_id", aweme?.authorUid)
                appendParam("share_room_id", roomId)
                appendParam("share_anchor_id", extraJson.optString("authorUid") ?: "")
                appendParam("enter_from", stickerParams?.entranceParams?.enterFrom ?: "")
                appendParam("share_type", "live")
                appendParam("enter_method", extraJson.optString("enterMethod") ?: "")
                appendParam("enter_from_merge", extraJson.optString("enterFromMerge") ?: "")
            }

            // If the first page lookup returns an empty map, a second lookup with the longer id is
            // tried. Entries with null values are skipped, and the others are appended as strings.
            var result = BtmSDK.createReportParams(
                "c0.d0", PageFinder.via(ActivityStack.getTopActivity())
            )
            if (result.isEmpty()) {
                result = BtmSDK.createReportParams(
                    "a1128.b3295.c0.d0", PageFinder.via(ActivityStack.getTopActivity())
                )
            }
            result.forEach {
                if (it.value != null) {
                    builder.appendParam(it.key, it.value.toString())
                }
            }

            MobClickHelper.onEventV3(name, builder.builder())
        } catch (e: Exception) {
        }
    }

    /**
     * Unlike the live report, nothing here is wrapped in try. Missing item or struct fields become
     * empty strings or nulls in the event map.
     */
    fun reportStoryJumpEvent(name: String) {
        val builder = EventMapBuilder.newBuilder().apply {
            appendParam("group_id", aweme?.aid ?: "")
            appendParam("author_id", aweme?.authorUid)
            appendParam("scene", "lynx")
            appendParam("share_from_key", stickerStruct?.postShareInfo?.shareFromKey ?: "")
            appendParam("share_from_type", stickerStruct?.postShareInfo?.shareFromType ?: "")
            appendParam("enter_from", stickerParams?.entranceParams?.enterFrom ?: "")
            // Adds the sticker's own log params as a map. This is null when no struct is bound.
            appendParam(stickerStruct?.let { ParamHelper.getStickerLogParams(it) })
            appendParam("category_da", aweme?.categoryDa)
        }
        MobClickHelper.onEventV3(name, builder.builder())
    }

    /**
     * Parses the extra JSON even on the open-platform path, where the result is not used. A parse
     * failure yields an empty jumpTitle. Example: if the extra has no jumpTitle, a
     * non-open-platform bubble shows defaultTitle.
     */
    private fun getBubbleTitle(): String {
        val jumpTitle = try {
            JSONObject(
                JSONTokenerGetter.get(stickerStruct?.postShareInfo?.extra)
            ).optString("jumpTitle")
        } catch (e: Exception) {
            ""
        }
        if (isOpenPlatform) {
            return bubbleInfo?.title ?: ""
        } else {
            return if (TextUtils.isEmpty(jumpTitle)) defaultTitle else jumpTitle
        }
    }

    /**
     * Resolves the item id that the bubble would jump to. A type-23 sticker whose jumpUrl contains
     * "detail" and whose shareFromType is "1" uses shareFromKey. In every other case, or on any
     * parse failure, it uses videoShareInfo.awemeId. This mirrors the detail-route test in
     * onStickerClick, minus the photo-position check.
     */
    private fun getJumpToAid(): String? {
        var awemeId = runCatching {
            val key = stickerStruct?.postShareInfo?.extra ?: return@runCatching null
            val extraJson = JSONObject(JSONTokenerGetter.get(key))
            val jumpUrl = extraJson.optString("jumpUrl")
            if (stickerStruct?.type == 23 &&
                jumpUrl.contains("detail") &&
                stickerStruct?.postShareInfo?.shareFromType == "1") {
                stickerStruct?.postShareInfo?.shareFromKey
            } else {
                null
            }
        }.getOrNull()
        if (awemeId == null) {
            awemeId = stickerStruct?.videoShareInfo?.awemeId
        }
        return awemeId
    }

    public override fun setVisibility(visibility: Int) {
        super.setVisibility(View.VISIBLE)
    }

    /**
     * Returns true unless the debug setting is on. Children then never receive touches, and every
     * gesture goes to onTouchEvent below.
     */
    public override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return !(SettingsManager.getInstance().getBooleanValue("forward_post_lynx_debug_click", false))
    }

    /**
     * Always returns true so the whole gesture stream keeps arriving here. The tap fires 200 ms
     * after a down and the long press 400 ms after it, unless they are cancelled first.
     */
    public override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                runCatching {
                    handler.postDelayed(pressRunnable, 200L)
                }
                runCatching {
                    handler.postDelayed(longPressRunnable, 400L)
                }
                // Double-tap test: the previous up must be within 100 ms of this down, and the
                // squared distance between them must be under the slop squared. Example: dx 30 and
                // dy 40 give 2500, which is under 10000. On a match both pending runnables are
                // cancelled, so no single tap fires.
                upEvent?.let {
                    if (downEvent != null && event.eventTime - it.eventTime <= 100) {
                        val deltaX = it.rawX - event.rawX
                        val deltaY = it.rawY - event.rawY
                        if (deltaX * deltaX + deltaY * deltaY < touchSlopSquared) {
                            removeHandlerCallbacks(longPressRunnable)
                            // The bubble is hidden and the double tap is forwarded only outside
                            // the VIEW scene. The pending tap is cancelled in every case.
                            if (sceneType != InteractSceneType.VIEW) {
                                hideBubble()
                                stickerParams?.eventListener?.onTap(event)
                            }
                            removeHandlerCallbacks(pressRunnable)
                        }
                    }
                }
                // Stored after the double-tap test, so that test compared the earlier up with this
                // new down.
                downEvent = MotionEvent.obtain(event)
            }
            // Only the long press is cancelled on release. The tap runnable still fires at the 200
            // ms mark, and onTap decides by duration whether it counts.
            MotionEvent.ACTION_UP -> {
                upEvent = MotionEvent.obtain(event)
                removeHandlerCallbacks(longPressRunnable)
            }
            // Moving more than 5 px on either axis from the down point cancels the long press.
            // With no stored down, the origin is used.
            MotionEvent.ACTION_MOVE -> {
                val x = downEvent?.x ?: 0.0f
                val y = downEvent?.y ?: 0.0f
                if (abs(event.x - x) > 5 || abs(event.y - y) > 5) {
                    removeHandlerCallbacks(longPressRunnable)
                }
            }
            else -> removeHandlerCallbacks(longPressRunnable)
        }
        return true
    }

    /**
     * Runs from pressRunnable with the stored down event. The press must last 0 to 200 ms.
     * Example: down at 1000 and up at 1150 gives 150, which passes. With no up, MAX_VALUE minus
     * the down time falls outside the range. An up left over from an earlier gesture is older than
     * the down, so the negative result also returns.
     */
    fun onTap(event: MotionEvent?) {
        if (event == null) {
            return
        }
        val upEventTime = upEvent?.eventTime ?: Long.MAX_VALUE
        val downEventTime = downEvent?.eventTime ?: 0L
        val eventTime = upEventTime - downEventTime
        if (eventTime !in 0..200) {
            return
        }
        val aweme = aweme
        val params = stickerParams
        val isPostscriptAweme = AwemeUiHelper.isPostscriptAweme(aweme)
        // Postscript cards handle their own regions. A tap on the name hint is ignored. A tap on
        // the postscript text posts a comment-panel event unless needShareTextToComment is 0, and
        // reports a click when the text is visible. Both paths return before any bubble logic.
        if (isPostscriptAweme) {
            if (isTouchInView(nameHintView, event)) {
                SocialLog.d("ForwardInteractStickerView", "onTap: nameHintView, do nothing ")
                return
            }

            if (isTouchInView(postScriptView, event)) {
                SocialLog.d("ForwardInteractStickerView", "onTap: postScript, show comment panel")
                if (aweme != null) {
                    val sharePostInfo = aweme.sharePostInfo
                    if (sharePostInfo?.needShareTextToComment == 0) {
                        SocialLog.d("ForwardInteractStickerView",
                            " on openCommentPanel needShareTextToComment: ${aweme.sharePostInfo?.needShareTextToComment}")
                    } else {
                        // The comment id is resolved only for logging. The posted event carries no
                        // data.
                        val cid = if (sharePostInfo?.needShareTextToComment == 1) {
                            sharePostInfo.shareTextCommentId
                        } else {
                            null
                        }
                        SocialLog.d("ForwardInteractStickerView",
                            " on openCommentPanel cid: $cid")
                        EventBusWrapper.post(CommentPanelEvent())
                    }
                }
                if (AwemeUiHelper.isPostscriptAweme(aweme)) {
                    if (postScriptView?.visibility == View.VISIBLE) {
                        val builder = EventMapBuilder.newBuilder().apply {
                            appendParam("enter_from", params?.entranceParams?.enterFrom)
                            appendParam("group_id", aweme?.aid)
                            appendParam("author_id", aweme?.author?.uid)
                            appendParam("postscript_type", "item")
                        }
                        MobClickHelper.onEventV3(
                            "social_share_to_story_postscript_click",
                            builder.builder())
                    }
                }
                return
            }
        }

        // Same parse as in getBubbleTitle. Here it only decides whether there is any title to
        // show.
        val jumpTitle = try {
            JSONObject(
                JSONTokenerGetter.get(stickerStruct?.postShareInfo?.extra)
            ).optString("jumpTitle")
        } catch (e: Exception) {
            ""
        }

        // An open-platform bubble needs enabled bubble info with a non-empty title. Other stickers
        // need either an author name or a jumpTitle, so the bubble is never built without text.
        if (isOpenPlatform && (bubbleInfo?.enabled != true || TextUtils.isEmpty(bubbleInfo?.title))) {
            return
        }

        if (!isOpenPlatform &&
                TextUtils.isEmpty(stickerStruct?.videoShareInfo?.authorName) &&
                TextUtils.isEmpty(jumpTitle)) {
            return
        }
        if (sceneType == InteractSceneType.VIEW) {
            return
        }
        // Captured now because BubbleShowRunnable runs later and positions the popup at the tap's
        // screen point.
        val rawX = event.rawX
        val rawY = event.rawY

        // Share-backup items never toggle a bubble, but they still reach onTapShow at the end.
        // Each eligible tap flips the state: a showing bubble is dismissed, otherwise a new one is
        // built. The listener is notified of the new state in both cases.
        if (!ForwardService.getCommonService().isShareBackup(aweme)) {
            if (bubblePopup?.isShowing == true) {
                params?.eventListener?.onBubbleChanged(this, stickerStruct ?: InteractStickerStruct(), false)
                bubblePopup?.let(ViewUtils::dismissPopup)
            } else {
                params?.eventListener?.onBubbleChanged(this, stickerStruct ?: InteractStickerStruct(), true)
                callback?.onBind()
                val bubbleView = BubbleLayout(context)
                // This local shadows the sticker params for the rest of the block. The bubble's
                // row is a horizontal LinearLayout holding the title and a jump icon.
                val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT)
                val linearLayout = LinearLayout(context)
                ViewUtils.setLayoutParams(linearLayout, params)
                linearLayout.orientation = LinearLayout.HORIZONTAL

                val textView = DmtTextView(context)
                textView.setTextColor(ViewUtils.getColor(context.resources, 2131099812))
                textView.textSize = 13F
                ViewUtils.setLayoutParams(textView,
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT))
                textView.maxLines = 1
                textView.gravity = Gravity.CENTER_VERTICAL
                textView.text = getBubbleTitle()
                textView.paint?.setFakeBoldText(true)

                val jumpImg = AutoRTLImageView(context, null)
                jumpImg.setImageResource(2131239873)
                linearLayout.addView(textView)
                linearLayout.addView(jumpImg)
                // The whole row is clickable. A click runs the same routing as onStickerClick,
                // which also hides the bubble.
                ViewUtils.setOnClickListenerSafe(linearLayout) {
                    onStickerClick(this)
                }
                bubbleView.addView(linearLayout)
                // Measured unconstrained to get the natural width before the popup exists.
                // Example: a 200 px wide bubble at density 3 gets an arrow offset of 100 + 21 =
                // 121 px.
                bubbleView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                bubbleView.arrowOffset = bubbleView.measuredWidth / 2.0f + UIUtils.dip2Px(context, 7.0f)
                bubbleView.arrowDirection = 0b0011
                val bubblePopup = PopupWindow(bubbleView,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT)
                // Shown through a post on this view rather than directly. The popup is stored so
                // the next tap and hideBubble can dismiss it.
                ViewPostHelper.post(this, BubbleShowRunnable(bubblePopup, this, rawX, bubbleView, rawY))
                this.bubblePopup = bubblePopup
                // Uses the same id resolution that getJumpToAid applies for the jump target.
                ForwardService.getContinuePlayService().onJumpBubbleShown(getJumpToAid())
            }
        }
        // Runs on every tap that got past the early returns, whether the bubble was shown,
        // dismissed or skipped as a share backup.
        bubbleInfo?.onTapShow()
    }

    /**
     * Builds the preview child. A share backup gets a fixed 3:4 frame with the backup reason, or
     * an empty FrameLayout when there is no item. Otherwise every uiVersion other than "v2.0" gets
     * the default story view, and "v2.0" gets a custom card sized to the original video. Any
     * branch that reaches a !! needs a non-null entity. After the child is added, bindData derives
     * the default title and the open-platform flag.
     */
    override fun bindData(
        struct: InteractStickerStruct,
        params: InteractStickerParams?,
        type: InteractSceneType,
        entity: Aweme?,
        callback: StickerBindCallback,
    ) {
        ToolsLogUtil.i(ToolsLogBusiness.Sticker,
            "bindData aid=${entity?.aid}, origin aid=${entity?.sharePostOriginItem?.aid}")
        this.stickerStruct = struct
        this.aweme = entity
        this.stickerParams = params
        this.callback = callback
        sceneType = type
        val isOldLie = ForwardService.getCommonService().isShareBackup(entity)
        var postFrameView: View? = null
        val context = this.context
        if (isOldLie) {
            if (entity == null) {
                postFrameView = FrameLayout(context)
            } else {
                // Width is the screen width capped by the strategy's maxPreviewWidth, minus 136
                // dp, and height is 4/3 of that. Example: a 1080 px screen at density 3 gives 672
                // × 896.
                val originWidth = ScreenUtils.getScreenWidth(context)
                //最大宽度限制，若屏宽小于adaptionStrategy.maxPreviewWidth则使用屏幕宽。
                val clipWidth = params?.videoAdaptionStrategy?.adaptionVideoParams()?.maxPreviewWidth ?: originWidth
                val width = originWidth.coerceAtMost(clipWidth)
                val maxWidth = width - ToolsUIUtils.dip2Px(136f)
                val maxHeight = maxWidth * 4f / 3f

                val frameView = ViewUtils.inflate(2131564119, LayoutInflater.from(context), null, false)
                val shareBackupReasonView = ViewUtils.findViewById(R.id.text, frameView) as TextView
                val shareBackupReason = entity.sharePostInfo?.shareBackupReason ?: ""
                shareBackupReasonView.text = shareBackupReason

                postFrameView = FrameLayout(context)
                postFrameView.addView(frameView, FrameLayout.LayoutParams(maxWidth.toInt(), maxHeight.toInt()))
                // Measured at exactly maxWidth and then laid out. This gives the frame a real
                // width, which the layout params below copy when the child is added.
                postFrameView.measure(View.MeasureSpec.makeMeasureSpec(maxWidth.toInt(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                postFrameView.layout(0, 0, postFrameView.measuredWidth, postFrameView.measuredHeight)
            }
        } else {
            val uiVersion = entity?.let { ShareStoryHelper.getStoryUiParams(it)?.uiVersion }
            if (uiVersion == "non_postscript" || ForwardService.getCommonService().isShareBackup(entity)) {
                postFrameView = StoryViewHelper.createDefaultView(context, entity!!, params)
            } else {
                // Only the "v2.0" version reaches the custom card. Any other value, including
                // null, falls back to the default view.
                val uiVersion = entity?.let { ShareStoryHelper.getStoryUiParams(it)?.uiVersion }
                if (uiVersion != "v2.0") {
                    postFrameView = StoryViewHelper.createDefaultView(context, entity!!, params)
                } else {
                    entity!!
                    val originWidth = ScreenUtils.getScreenWidth(context)
                    //最大宽度限制，若屏宽小于adaptionStrategy.maxPreviewWidth则使用屏幕宽。
                    val clipWidth = params?.videoAdaptionStrategy?.adaptionVideoParams()?.maxPreviewWidth ?: originWidth
                    val styleType = params?.styleType

                    val layoutRes: Int
                    val ratio: Float
                    // "story2" uses a 0.65 width ratio with its own layout. Other styles use 0.7
                    // and a layout chosen by whether the item has an author layout. Example: 1080
                    // × 0.7 = 756 px.
                    if (styleType == "story2") {
                        ratio = 0.65f
                        layoutRes = 2131561275
                    } else {
                        layoutRes = if (AwemeUiHelper.hasAuthorLayout(entity)) 2131561274 else 2131561273
                        ratio = 0.7f
                    }

                    val width = originWidth.coerceAtMost(clipWidth)
                    val maxWidth = width * ratio
                    val padding = ToolsUIUtils.dip2Px(10f).toInt()

                    val frameView = ViewUtils.inflate(layoutRes, LayoutInflater.from(context), null, false)
                    postFrameView = frameView
                    if (frameView != null) {
                        val shareTextView = ViewUtils.findViewById(R.id.kbc, frameView) as TextView
                        val share_text = entity.sharePostInfo?.shareText
                        // The text is set even when hidden, using an empty string if it is null.
                        // Visibility depends on sharePostInfo being present and the text not being
                        // blank.
                        val has_share_text = entity.sharePostInfo != null && !share_text.isNullOrBlank()

                        shareTextView.visibility = if (has_share_text) View.VISIBLE else View.GONE
                        shareTextView.text = EmojiViewHelper.convertToEmojiSpan(
                            frameView.context, share_text ?: "", (shareTextView.lineHeight))
                        shareTextView.typeface =
                            IExternalService.getOrNull()?.typeFaceService()?.getTypefaceByFontName(
                                "方正悠黑简体 510M.TTF"
                            )

                        var authorLayout: View? = null
                        var spaceLayout: View? = null
                        // The author row shows only when the item's author has a non-empty
                        // nickname. spaceLayout is kept here so the video-fit step below can pad
                        // it.
                        if (AwemeUiHelper.hasAuthorLayout(entity)) {
                            authorLayout = ViewUtils.findViewById(2131372458, frameView)
                            val authorName = authorLayout?.let { ViewUtils.findViewById(R.id.j_k, it) as TextView? }
                            val authorNickName = entity.author?.nickname
                            if (!authorNickName.isNullOrEmpty()) {
                                authorLayout?.visibility = View.VISIBLE
                                authorName?.text = authorNickName
                            } else {
                                authorLayout?.visibility = View.GONE
                            }
                            spaceLayout = ViewUtils.findViewById(R.id.ciq, frameView)
                        }

                        // Shows the original post's author as "@nickname", or an empty string when
                        // that name is blank.
                        val nicknameTextView = ViewUtils.findViewById(R.id.kro, frameView) as TextView?
                        if (nicknameTextView != null) {
                            val originalAuthor = entity.sharePostOriginItem?.author?.nickname
                            nicknameTextView.text = if (!originalAuthor.isNullOrBlank()) {
                                "@".plus(originalAuthor)
                            } else {
                                ""
                            }
                            nicknameTextView.paint.isFakeBoldText = true
                            nicknameTextView.typeface =
                                IExternalService.getOrNull()?.typeFaceService()?.getTypefaceByFontName(
                                    "方正悠黑简体 510M.TTF"
                                )
                        }

                        // Loads the original author's avatar thumbnail, center-cropped into a
                        // circle.
                        val avatar = ViewUtils.findViewById(R.id.euj, frameView) as ImageView?
                        if (avatar != null) {
                            val url =
                                entity.sharePostOriginItem?.author?.avatarThumb?.urlList
                            val imageRequest = Lighten.load(BaseImageUrlModel(url))
                            imageRequest.with(context)
                            imageRequest.intoImageView(avatar)
                            imageRequest.actualImageScaleType(ScaleType.CENTER_CROP)
                            val circleBuilder = CircleOptions.newBuilder()
                            circleBuilder.roundAsCircle(true)
                            imageRequest.circle(circleBuilder.build())
                            imageRequest.display()
                        }

                        val videoContainer: View = ViewUtils.findViewById(R.id.dbd, frameView)
                        // Measuring and laying out the card here makes the share text's height and
                        // lineCount real values for the video sizing that follows.
                        ViewUtils.setLayoutParams(frameView,
                            ConstraintLayout.LayoutParams(maxWidth.toInt(),
                                ConstraintLayout.LayoutParams.WRAP_CONTENT))
                        frameView.measure(View.MeasureSpec.makeMeasureSpec(maxWidth.toInt(),
                            View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                        frameView.layout(0, 0, frameView.measuredWidth, frameView.measuredHeight)

                        val originVideo = entity.sharePostOriginItem?.video
                        if (originVideo != null) {
                            val videoWidth = originVideo.width
                            val video = entity.sharePostOriginItem?.video
                            if (video != null) {
                                var videoHeight = video.height
                                // Height over width of the original video. 16:9 and 4:3 are the
                                // bounds used below.
                                val videoRatio = videoHeight / videoWidth.toFloat()

                                // Target card height for a 9:16 frame at maxWidth. Example: 756 px
                                // wide gives 1344 px.
                                val textHeight = maxWidth / 9f * 16
                                var coverRatio = 16f / 9f
                                // Taller than 16:9 is clamped; at most 4:3 keeps the plain cover size
                                var fitToText = true
                                if (videoRatio > 16f / 9f) {
                                    videoHeight = (videoWidth / 9f * 16).toInt()
                                } else {
                                    coverRatio = videoRatio
                                    fitToText = coverRatio > 4f / 3f
                                }

                                // With at least one text line, the video gets the height left
                                // under the text. The width follows the video's aspect. Example:
                                // text 200 px tall leaves 1144 px, and a 1080 × 1920 video then
                                // needs 643.5 px. That is narrower than 756, so the width shrinks
                                // and the text and author rows get side padding.
                                if (fitToText && shareTextView.lineCount >= 1) {
                                    var containerWidth = maxWidth
                                    var containerHeight = textHeight - shareTextView.height
                                    val textWidth = containerHeight * videoWidth / videoHeight
                                    if (containerWidth > textWidth) {
                                        shareTextView.setPadding(padding, 0, padding, shareTextView.paddingBottom)
                                        if (AwemeUiHelper.hasAuthorLayout(entity)) {
                                            authorLayout?.setPadding(padding, 0, padding, 0)
                                            spaceLayout?.setPadding(padding, 0, padding, 0)
                                        }
                                        containerWidth = textWidth
                                    } else {
                                        // The video would be wider than the card, so the width
                                        // stays at maxWidth and the height follows the aspect
                                        // instead.
                                        containerHeight = containerWidth / videoWidth * videoHeight
                                    }

                                    val containerLayoutParams = videoContainer.layoutParams.apply {
                                        width = containerWidth.toInt()
                                        height = (containerHeight).toInt()
                                    }
                                    ViewUtils.setLayoutParams(videoContainer, containerLayoutParams)
                                } else {
                                    // Short videos and cards without text use the full width at
                                    // the cover ratio. Example: a 1080 × 1350 video has ratio
                                    // 1.25, giving 756 × 945.
                                    val containerLayoutParams = videoContainer.layoutParams.apply {
                                        width = maxWidth.toInt()
                                        height = (maxWidth * coverRatio).toInt()
                                    }
                                    ViewUtils.setLayoutParams(videoContainer, containerLayoutParams)
                                }

                                // The inner container copies the outer size before the cover and
                                // video ratio helpers adjust it.
                                val innerContainer: View = ViewUtils.findViewById(R.id.dbe, frameView)
                                val innerLayoutParams = innerContainer.layoutParams.apply {
                                    width = videoContainer.layoutParams.width
                                    height = videoContainer.layoutParams.height
                                }
                                ViewUtils.setLayoutParams(innerContainer, innerLayoutParams)

                                StoryViewHelper.applyCoverRatio(params, innerContainer, videoRatio)
                                StoryViewHelper.applyVideoRatio(entity, innerContainer, videoRatio)
                            }
                        }
                    }
                }
            }
        }
        // Looked up on every path, so onTap hit-tests whichever child was bound. Children that are
        // not ViewGroups leave all three null.
        innerCoverView = if (postFrameView is ViewGroup) postFrameView.findViewWithTag<View?>("inner_cover_tag") else null
        nameHintView = if (postFrameView is ViewGroup) {
            ViewUtils.findViewById(R.id.j_k, postFrameView)
            ViewUtils.findViewById(2131372458, postFrameView) as ViewGroup?
        } else {
            null
        }
        postScriptView = if (postFrameView is ViewGroup) ViewUtils.findViewById(R.id.kbc, postFrameView) as TextView? else null
        // The width is read from the child's current layout. It is non-zero only when the child
        // was laid out beforehand, as the backup and "v2.0" paths do.
        val layoutParams = FrameLayout.LayoutParams(postFrameView!!.width, FrameLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        addView(postFrameView, layoutParams)

        // The author name with a suffix, or a fixed fallback when there is no video share info.
        defaultTitle = struct.videoShareInfo?.let { "${it.authorName} 的作品" } ?: "作者不详"

        // The flag is true only when the extra's share_from_open field equals "open_platform". A
        // parse failure leaves it false. In the open-platform case a bubble-info fetch starts with
        // a callback holding this view.
        struct.postShareInfo?.extra?.let {
            var shareFromOpen = ""
            try {
                shareFromOpen = JSONObject(JSONTokenerGetter.get(it)).optString("share_from_open")
            } catch (e: Exception) {
            }
            isOpenPlatform = TextUtils.equals(shareFromOpen, "open_platform")
            if (isOpenPlatform) {
                OpenPlatformServiceImpl.getService().fetchBubbleInfo(struct.postShareInfo, OpenPlatformCallback(this))
            }
        }
    }

    /**
     * Logs the requested position and container size, then shows the view. None of the position
     * arguments change the layout here.
     */
    override fun updatePosition(
        struct: InteractStickerStruct,
        track: NormalTrackTimeStamp,
        position: ContainerPosition,
        container: InteractStickerContainer,
        maxWidth: Int,
        maxHeight: Int,
        modePosition: Int?,
    ) {
        ToolsLogUtil.d(ToolsLogBusiness.Sticker,
            "[BaseInteractStickerView.kt: updatePosition] sticker position, 计算贴纸位置，type=${struct.type}" +
                "containerWidth=$maxWidth, containerHeight=$maxHeight" +
                ", marginLeft=${position.marginLeft}" +
                ", marginTop=${position.marginTop}")
        InteractStickerViewHelper.show(this)
    }

    companion object {
        const val NO_FLAG = 0

        /**
         * Order: bubble click hook, the two reports, routing, then hideBubble. Open-platform
         * stickers open the bubble's schema url and swallow any failure. Other stickers try the
         * extra's jumpUrl first. Only when no jump was attempted do they fall back to the video
         * share info. Every launched route uses the slide-in and slide-out transition when the
         * context is an Activity.
         */
        @JvmStatic
        fun onStickerClick(v: ForwardInteractStickerView) {
            v.bubbleInfo?.onClickShare()
            v.reportLiveShareEvent("livesdk_share_to_diary_click")
            v.reportStoryJumpEvent("share_to_story_click_jump_bubble")
            if (v.isOpenPlatform) {
                try {
                    val openUrl = v.bubbleInfo?.schemaUrl
                    if (openUrl != null) {
                        val intent = SmartRouter.buildRoute(v.context, openUrl).buildIntent()
                        ViewUtils.startActivitySafely(v.context, intent)
                        if (v.context is Activity) {
                            val activity = v.context as Activity
                            activity.overridePendingTransition(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left
                            )
                        }
                    }
                } catch (e: Exception) {
                }
            } else {
                // Set once the jump url was handled or failed; either way the video page is not opened
                var jumpHandled = false
                val ex = v.stickerStruct?.postShareInfo?.extra
                if (!ex.isNullOrEmpty()) {
                    try {
                        val exObj = JSONObject(JSONTokenerGetter.get(ex))
                        val jumpUrl = exObj.optString("jumpUrl")
                        if (!jumpUrl.isNullOrEmpty()) {
                            // The detail-feed route needs the same type, "detail" and share-type
                            // tests as getJumpToAid. It also needs a non-empty shareFromKey and a
                            // negative photo position. Otherwise the generic route to jumpUrl is
                            // built.
                            val photoPos = PhotoPositionHelper.getPhotoPosition(v.stickerStruct)
                            val smartRoute: SmartRoute = run {
                                val s = v.stickerStruct
                                val shareFromKey = s?.postShareInfo?.shareFromKey
                                if (s?.type == 23 &&
                                    jumpUrl.contains("detail") &&
                                    s.postShareInfo?.shareFromType == "1" &&
                                    shareFromKey != null &&
                                    shareFromKey.isNotEmpty() &&
                                    photoPos < 0) {
                                    val clickedAweme =
                                        AwemeService.getService().getAwemeById(shareFromKey)
                                    // When playback should continue, the current position, clamped
                                    // at 0, is saved under shareFromKey and the player is handed
                                    // over. The exit listener is registered with the context as
                                    // lifecycle owner, or with null when the context is not one.
                                    val isExpire = ForwardService.getContinuePlayService()
                                        .shouldContinuePlay(v.aweme, clickedAweme)
                                    val rb = DetailFeedRouter.buildRoute(v.context)
                                    rb.feedParam(
                                        DetailFeedParam().apply {
                                            this.enterFrom =
                                                v.stickerParams?.entranceParams?.enterFrom
                                                    ?: ""
                                            this.aid = shareFromKey
                                            this.isFromForwardSticker = true
                                            this.isShareText = v.aweme?.sharePostInfo?.shareText != null
                                        }
                                    )
                                    if (isExpire) {
                                        val curPos =
                                            PlayerManager.inst().currentPosition.coerceAtLeast(0L)
                                        ForwardService.getContinuePlayService().savePlayPosition(curPos, shareFromKey)
                                        rb.continuePlay(PlayerManager.inst())
                                        rb.listener(
                                            v.onExitDetailFeedListener,
                                            v.context as? LifecycleOwner
                                        )
                                    }
                                    // An item already cached for that id is passed as fixed feed
                                    // data, so the detail feed opens with it.
                                    if (clickedAweme != null) {
                                        rb.dataExtension(
                                            FixedFeedDataExtension::class.java,
                                            listOf(clickedAweme)
                                        )
                                    }
                                    return@run rb
                                }
                                SmartRouter.buildRoute(v.context, jumpUrl).apply {
                                    withParam("enter_from", v.stickerParams?.entranceParams?.enterFrom ?: "")
                                    withParam("photos_position", "$photoPos")
                                    withParam("is_from_forward_sticker", true)
                                    withParam("is_share_text", ShareStoryHelper.getShareTextFlag(v.aweme))
                                }
                            }
                            // The extra's jumpParams JSON is added to either route as string
                            // params. A parse failure skips them and the navigation goes ahead.
                            try {
                                exObj.optString("jumpParams")
                                    .let {
                                        GsonUtil.fromJson(it, HashMap::class.java)
                                    }?.forEach {
                                        smartRoute.withParam(it.key.toString(), it.value.toString())
                                    }
                            } catch (ignore: Exception) {
                            }
                            smartRoute.withParam("jump_enter_from", v.stickerParams?.entranceParams?.enterFrom ?: "")

                            val intent = smartRoute.buildIntent()
                            ViewUtils.startActivitySafely(v.context, intent)
                            if (v.context is Activity) {
                                val activity = v.context as Activity
                                activity.overridePendingTransition(
                                    R.anim.slide_in_right,
                                    R.anim.slide_out_left
                                )
                            }
                            jumpHandled = true
                        }
                    } catch (e: Exception) {
                        // A failure anywhere in the jump also counts as handled, so a broken
                        // jumpUrl never falls back to opening the video page.
                        jumpHandled = true
                    }
                }
                // An empty image index opens the detail feed for the shared item with the
                // continue-play handling. Otherwise the aweme detail url is opened at that image
                // index.
                if (!jumpHandled && v.stickerStruct?.videoShareInfo != null) {
                    val intent = if (v.stickerStruct?.videoShareInfo?.imageIndex.isNullOrEmpty()) {
                        val awemeId = v.stickerStruct?.videoShareInfo?.awemeId
                        val clickedAweme =
                            AwemeService.getService().getAwemeById(awemeId)
                        val isExpire =
                            ForwardService.getContinuePlayService().shouldContinuePlay(v.aweme, clickedAweme)
                        val rb = DetailFeedRouter.buildRoute(v.context)
                        rb.feedParam(
                            DetailFeedParam().apply {
                                this.enterFrom = v.stickerParams?.entranceParams?.enterFrom
                                    ?: ""
                                this.aid = v.stickerStruct?.videoShareInfo?.awemeId
                                this.enterFrom =
                                    v.stickerParams?.entranceParams?.enterFrom
                                this.isFromForwardSticker = true
                                // Here isShareText comes from the share-text flag equal to "1".
                                // The jump branch above uses the presence of shareText instead.
                                this.isShareText = "1" == ShareStoryHelper.getShareTextFlag(
                                    v.aweme)
                            }
                        )
                        if (isExpire) {
                            val aid = v.stickerStruct?.videoShareInfo?.awemeId
                            val curPos =
                                PlayerManager.inst().currentPosition.coerceAtLeast(0L)
                            ForwardService.getContinuePlayService().savePlayPosition(curPos, aid)
                            rb.continuePlay(PlayerManager.inst())
                            rb.listener(v.onExitDetailFeedListener,
                                v.context as? LifecycleOwner)
                        }
                        if (clickedAweme != null) {
                            rb.dataExtension(
                                FixedFeedDataExtension::class.java,
                                listOf(clickedAweme)
                            )
                        }
                        rb.withParam("refer", v.stickerParams?.entranceParams?.enterFrom  ?: "")
                        rb.buildIntent()
                    } else {
                        val smartRoute =
                            SmartRouter.buildRoute(v.context, "aweme://aweme/detail/")
                        val awemeId = v.stickerStruct?.videoShareInfo?.awemeId
                        smartRoute.withParam("id", awemeId)
                        smartRoute.withParam("refer", v.stickerParams?.entranceParams?.enterFrom  ?: "")
                        smartRoute.withParam("video_from", v.stickerParams?.entranceParams?.enterFrom ?: "")
                        smartRoute.withParam("enter_from", v.stickerParams?.entranceParams?.enterFrom ?: "")
                        val imageIndex = v.stickerStruct?.videoShareInfo?.imageIndex
                        smartRoute.withParam("photos_position", imageIndex)
                        smartRoute.withParam("is_from_forward_sticker", true)
                        smartRoute.withParam("is_share_text", ShareStoryHelper.getShareTextFlag(v.aweme))
                        smartRoute.buildIntent()
                    }
                    ViewUtils.startActivitySafely(v.context, intent)
                    if (v.context is Activity) {
                        val activity = v.context as Activity
                        activity.overridePendingTransition(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        )
                    }
                }
            }
            // Runs after every path, including failed or skipped navigation, so the bubble and any
            // pending tap are cleared.
            v.hideBubble()
        }

        @JvmStatic
        fun isTouchInView(v: View?, event: MotionEvent): Boolean {
            if (v == null || v.visibility != View.VISIBLE) { return false }
            val location = IntArray(2)
            ViewUtils.getLocationOnScreen(v, location)
            val x = location[0]
            val y = location[1]
            return event.rawX > x && event.rawX < x + v.width && event.rawY > y && event.rawY < y + v.height
        }
    }

}
