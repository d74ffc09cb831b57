package com.ss.android.ugc.aweme.newdetail.component.feed.ugc

import common.PoiUgcFlowModel
import common.ViewUtils2
import common.SolidBgBuilder
import common.BorderBgBuilder
import common.ReplyBackgroundDsl
import common.SkinStyle2
import common.SubScoreExperiment
import common.TagViewFactory
import common.TagType
import common.ReplyEntryClickListener
import common.SceneFlag
import common.ExpandListener
import common.AbTestHelper
import common.PoiUgcItem
import common.PoiUgcFlowFeedListener
import common.PoiUgcReplyInfo
import common.PoiUgcSceneType
import common.CoiCardView
import common.ContentLayoutHelper

import Y.ACListenerS10S0100000_11
import Y.ACListenerS13S0100000_14
import Y.ACListenerS13S0200000_14

import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.commerce.base.dimens.getDp
import com.bytedance.commerce.base.drawable.buildDrawable
import com.bytedance.commerce.base.res.getString
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.lighten.core.Lighten
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.base.ui.SmartAvatarImageView
import com.ss.android.ugc.aweme.emoji.utils.EmojiViewHelper
import com.ss.android.ugc.aweme.i18n.I18nUiKit
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.aweme.poi.ui.detail.component.PoiMerchantReplyView
import com.ss.android.ugc.aweme.views.MentionTextView
import com.ss.android.ugc.lifeservices.R

class PoiUgcFlowFeedView : BaseDitoView<PoiUgcFlowModel>(), CoiCardView {

    @JvmField
    val notCompact = !AbTestHelper.isEnabled()

    @JvmField
    var container: FrameLayout? = null
    @JvmField
    var scrollView: HorizontalScrollView? = null
    @JvmField
    var container2: LinearLayout? = null
    @JvmField
    var avatarRow: LinearLayout? = null
    @JvmField
    var nameRow: LinearLayout? = null
    @JvmField
    var titleText: DmtTextView? = null
    @JvmField
    var titleView: DmtTextView? = null
    @JvmField
    var actionText: DmtTextView? = null

    @JvmField
    var dividerView: View? = null

    @JvmField
    var containerLayout: LinearLayout? = null
    @JvmField
    var tagView: PoiUgcCellTagView? = null
    @JvmField
    val eventListener = PoiUgcFlowFeedListener(this)
    @JvmField
    var poiBundle: PoiBundle? = null
    @JvmField
    var poiDetail: PoiDetail? = null
    @JvmField
    var config: SubScoreExperiment? = null
    @JvmField
    var flowState: PoiUgcReplyInfo? = null
    @JvmField
    var content: SkinStyle2? = null
    @JvmField
    var expandable: Boolean = false
    @JvmField
    var expandWidth: Int = 0


    /**
     * Binds the merchant reply block (R.id.ftt) for one item and then sets its top margin.
     * Overflow and truncated text are measured once and cached on the item, so later binds of the
     * same item reuse them.
     */
    fun bindUgcReply(ti: PoiUgcItem) {
        val view = findCachedView(R.id.ftt) as PoiMerchantReplyView
        val experiment = this.config
        val replyInfo = this.flowState
        // The reply view inflates its layout only once
        if (!view.isBound) {
            view.scoreExp = experiment
            view.flowInfo = replyInfo
            view.isBound = true
            if (replyInfo != null && replyInfo.type == 1) {
                if (experiment != null && experiment.isCompact()) {
                    LayoutInflater.from(view.context).inflate(2131562619, view)
                } else {
                    LayoutInflater.from(view.context).inflate(2131562620, view)
                }
                view.avatar = ViewUtils2.findView(R.id.esp, view) as SmartAvatarImageView
                view.userName = ViewUtils2.findView(R.id.user_name, view) as DmtTextView
                view.userRow = ViewUtils2.findView(R.id.lki, view) as LinearLayout
                view.contentText = ViewUtils2.findView(R.id.igs, view) as MentionTextView
                view.moreRow = ViewUtils2.findView(R.id.hss, view) as LinearLayout
                view.moreText = ViewUtils2.findView(R.id.hst, view) as DmtTextView
                view.moreTextView = ViewUtils2.findView(R.id.cyz, view) as DmtTextView
            } else {
                LayoutInflater.from(view.context).inflate(2131562610, view)
                view.setPadding(8.getDp(), 8.getDp(), 8.getDp(), 8.getDp())
                view.expandRow = ViewUtils2.findView(R.id.cyo, view) as LinearLayout
                view.replyText = ViewUtils2.findView(R.id.fts, view) as TextView
                view.replyText2 = ViewUtils2.findView(R.id.cyq, view) as TextView
                val typedArray = view.context.obtainStyledAttributes(
                    view.attrs,
                    intArrayOf(2130968790, 2130969376, 2130969408, 2130969608, 2130970571)
                )
                typedArray.getInt(2, 2)
                view.textColor = typedArray.getColor(4, ViewUtils2.getColor(2131100003, view.context))
                view.lineColor = typedArray.getColor(1, ViewUtils2.getColor(2131100003, view.context))
                val textColor2 = typedArray.getColor(3, ViewUtils2.getColor(2131099982, view.context))
                view.replyText2?.setTextColor(textColor2)
                view.bgColor = typedArray.getColor(0, ViewUtils2.getColor(2131099965, view.context))
                view.background = buildDrawable(ReplyBackgroundDsl(view))
                typedArray.recycle()
            }
        }

        if (!ti.contentItems.isNullOrEmpty()) {
            val replyState = ti.contentItems?.get(0)
            findCachedView(R.id.ftt).visibility = View.VISIBLE
            // A null isOverflow means the reply was never measured. After this block it is true or
            // false, so the width work is skipped on every later bind of the item.
            if (ti.replyState.isOverflow == null) {
                val fullContent = StringBuilderCache.release(
                    StringBuilderCache.get()
                        .append(context.resources.getString(2131834020))
                        .append(replyState?.content)
                )
                val currentConfig = this.config
                val screenWidth: Int
                val padding: Int
                if (currentConfig != null && currentConfig.isCompact()) {
                    // Width estimate from screen size, since the view may not be laid out yet. On
                    // a 360dp screen, compact gives 360 - 62 - 24 = 274dp of text width and the
                    // other mode gives 360 - 48 = 312dp.
                    screenWidth = UIUtils.getScreenWidth(context) - 62.getDp()
                    padding = 24.getDp()
                } else {
                    screenWidth = UIUtils.getScreenWidth(context)
                    padding = 24.getDp() * 2
                }
                val textWidth = screenWidth - padding
                val layout = ContentLayoutHelper.createLayout(
                    textWidth,
                    (findCachedView(R.id.ftt) as PoiMerchantReplyView).merchantReplyText,
                    fullContent
                )
                // More than two lines counts as overflow. A null layout counts as no overflow, so
                // nothing is truncated.
                val isOverflow = layout != null && layout.lineCount > 2
                ti.replyState.isOverflow = isOverflow
                if (isOverflow) {
                    val state = ti.replyState
                    val merchantReplyText = (findCachedView(R.id.ftt) as PoiMerchantReplyView).merchantReplyText
                    val dotsWidth = (findCachedView(R.id.ftt) as PoiMerchantReplyView).merchantReplyText?.paint?.let {
                        Layout.getDesiredWidth("...", it)
                    } ?: 0f
                    val actionWidth = (findCachedView(R.id.ftt) as PoiMerchantReplyView).merchantReplyText?.paint?.let {
                        Layout.getDesiredWidth(context.resources.getString(2131836808), it)
                    } ?: 0f
                    // The reserved width is the ellipsis plus the action string, so both fit on
                    // the second line after the cut.
                    state.truncatedText = ContentLayoutHelper.ellipsize(
                        merchantReplyText,
                        layout,
                        fullContent,
                        textWidth,
                        dotsWidth + actionWidth,
                        2,
                        "..."
                    )
                }
            }

            val replyView = findCachedView(R.id.ftt) as PoiMerchantReplyView
            val skin = this.content
            val isOverflow = ti.replyState.isOverflow
            val prefix = context.resources.getString(2131834020)
            // The prefix string is removed from the raw text here and added back by
            // buildReplyText, so it appears only once. A null rawText gives an empty body.
            val rawContent = ti.replyState.rawText?.replace(context.resources.getString(2131834020), "") ?: ""
            val contentText = replyState?.content ?: ""
            // A null bundle matches only an item whose replyCommentId is also null.
            val isCurrentEntrance = ti.replyCommentId == poiBundle?.replyCommentId
            val flowInfo = replyView.flowInfo
            if (flowInfo != null && flowInfo.type == 1) {
                val replyUser = ti.replyUserList?.items?.getOrNull(0)
                if (replyUser != null) {
                    replyView.visibility = View.VISIBLE
                    val builder = Lighten.load(UrlModelConverter.convert(replyUser.user?.avatar))
                    builder.with(replyView.context)
                    builder.callerId("poi_ugc_reply_avatar")
                    builder.into(replyView.avatar)
                    builder.display()
                    replyView.userName?.text = replyUser.user?.nickname
                    // A null count is treated as 0, so the "more" row shows only when more than
                    // one user replied.
                    if ((ti.replyUserList?.count ?: 0L) > 1L) {
                        replyView.moreRow?.visibility = View.VISIBLE
                    } else {
                        replyView.moreRow?.visibility = View.GONE
                    }
                    // Old tags are cleared first, because a recycled view would otherwise pile up
                    // tags from earlier items.
                    replyView.userRow?.let { ViewUtils2.clearChildren(it) }
                    // Null tags are skipped. Only the IMAGE type gets an image tag; every other
                    // type becomes a text tag.
                    replyUser.user?.tags?.map { it.tagItem }?.forEach { tagItem ->
                        if (tagItem != null) {
                            if (tagItem.type == TagType.IMAGE.value) {
                                replyView.userRow?.addView(
                                    TagViewFactory.createImageTag(replyView.context, tagItem, LinkedHashMap())
                                )
                            } else {
                                replyView.userRow?.addView(
                                    TagViewFactory.createTextTag(replyView.context, tagItem, LinkedHashMap(), false)
                                )
                            }
                        }
                    }
                    replyView.avatar?.let { ViewUtils2.setClickListener(it, ACListenerS10S0100000_11(replyUser, 17)) }
                    replyView.userName?.let { ViewUtils2.setClickListener(it, ACListenerS10S0100000_11(replyUser, 18)) }
                    replyView.moreText?.let { moreText ->
                        moreText.text = replyView.context?.getString(
                            2131836794,
                            I18nUiKit.getDisplayCount2(ti.replyUserList?.count ?: 0L)
                        )
                    }
                    EmojiViewHelper.checkEmoji(replyView.contentText)
                    // Same measure-once rule as the merchant reply, but the limit is three lines.
                    // On a 360dp screen, compact gives 360 - 16 - 82 = 262dp and the other mode
                    // gives 360 - 56 = 304dp.
                    if (replyUser.isOverflow == null) {
                        val scoreExp = replyView.scoreExp
                        val screenWidth: Int
                        val padding: Int
                        if (scoreExp != null && scoreExp.isCompact()) {
                            screenWidth = UIUtils.getScreenWidth(replyView.context) - 16.getDp()
                            padding = 82.getDp()
                        } else {
                            screenWidth = UIUtils.getScreenWidth(replyView.context)
                            padding = 28.getDp() * 2
                        }
                        val textWidth = screenWidth - padding
                        val layout = ContentLayoutHelper.createLayout(
                            textWidth,
                            replyView.contentText,
                            SpannableStringBuilder(replyUser.content ?: "")
                        )
                        val userOverflow = layout != null && layout.lineCount > 3
                        replyUser.isOverflow = userOverflow
                        if (userOverflow) {
                            val dotsWidth = replyView.contentText?.paint?.let {
                                Layout.getDesiredWidth("...", it)
                            } ?: 0f
                            replyUser.truncatedContent = ContentLayoutHelper.ellipsize(
                                replyView.contentText,
                                layout,
                                replyUser.content,
                                textWidth,
                                dotsWidth + 28.getDp(),
                                3,
                                "..."
                            )
                        }
                    }
                    if (replyUser.isOverflow == true) {
                        val params = replyView.moreTextView?.layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(0, 0, 0, 0)
                        replyView.moreTextView?.let { ViewUtils2.setLayoutParams(it, params) }
                        replyView.moreTextView?.visibility = View.VISIBLE
                    } else {
                        replyView.moreTextView?.visibility = View.GONE
                    }
                    replyView.contentText?.let { textView ->
                        // Show the shortened text while the expand button still offers to expand
                        textView.text = if (replyUser.isOverflow == true &&
                            replyView.moreTextView?.text?.equals(getString(2131836789)) == true
                        ) {
                            replyUser.truncatedContent ?: ""
                        } else {
                            replyUser.content ?: ""
                        }
                    }
                    replyView.moreTextView?.let {
                        ViewUtils2.setClickListener(it, ACListenerS13S0200000_14(replyView, replyUser, 91))
                    }
                    replyView.moreRow?.let {
                        ViewUtils2.setClickListener(it, ACListenerS13S0200000_14(replyView, ti, 23))
                    }
                    val scoreExp = replyView.scoreExp
                    // The solid background is set only outside compact mode. Compact keeps
                    // whatever the inflated layout provides.
                    if (scoreExp != null && !scoreExp.isCompact()) {
                        // An empty or null skin colour falls back to the default colour resource.
                        val bgColor = if (!TextUtils.isEmpty(skin?.style?.bgColor)) {
                            ViewUtils2.parseColor(skin?.style?.bgColor)
                        } else {
                            ViewUtils2.getColor(2131099965, replyView.context)
                        }
                        replyView.background = buildDrawable(SolidBgBuilder(bgColor))
                    }
                } else {
                    replyView.visibility = View.GONE
                }
            } else {
                replyView.isCurrentEntrance = isCurrentEntrance
                replyView.fullReplyText = replyView.buildReplyText(prefix, contentText)
                replyView.rawReplyText = replyView.buildReplyText(prefix, rawContent)
                EmojiViewHelper.checkEmoji(replyView.replyText)
                val fullReplyText = replyView.fullReplyText
                if (fullReplyText != null) {
                    // A width of 0 means the text view has not been laid out yet. The screen-based
                    // estimate then uses the same formula as the merchant measurement above.
                    replyView.textWidth = if (replyView.replyText?.width == 0) {
                        val scoreExp = replyView.scoreExp
                        val screenWidth: Int
                        val padding: Int
                        if (scoreExp != null && scoreExp.isCompact()) {
                            screenWidth = UIUtils.getScreenWidth(replyView.context) - 62.getDp()
                            padding = 24.getDp()
                        } else {
                            screenWidth = UIUtils.getScreenWidth(replyView.context)
                            padding = 24.getDp() * 2
                        }
                        screenWidth - padding
                    } else {
                        replyView.replyText?.width ?: 0
                    }
                    replyView.layoutReplyText(fullReplyText)
                    // This is the item's cached flag from the measurement above. Null is treated
                    // as not overflowing, so the full text shows and the expand row is hidden.
                    if (isOverflow == true) {
                        replyView.expandRow?.visibility = View.VISIBLE
                        replyView.expandRow?.let {
                            ViewUtils2.setClickListener(it, ACListenerS13S0100000_14(replyView, 49))
                        }
                        replyView.showCollapsed()
                    } else {
                        replyView.replyText?.text = replyView.fullReplyText
                        replyView.expandRow?.visibility = View.GONE
                    }
                }
                val bgColor = if (!TextUtils.isEmpty(skin?.style?.bgColor)) {
                    ViewUtils2.parseColor(skin?.style?.bgColor)
                } else {
                    ViewUtils2.getColor(2131099965, replyView.context)
                }
                replyView.background = buildDrawable(BorderBgBuilder(bgColor))
            }
            (findCachedView(R.id.ftt) as PoiMerchantReplyView).setOnExpandListener(ExpandListener(this, replyState))
            (findCachedView(R.id.ftt) as PoiMerchantReplyView).setOnReplyEntryClickListener(ReplyEntryClickListener(this))
        } else {
            // With no content items the block is hidden, but the margin below is still applied.
            findCachedView(R.id.ftt).visibility = View.GONE
        }

        // Top margin of the reply block depends on the scene and the experiments
        val replyContainer = findCachedView(R.id.ftt)
        val bundle = poiBundle
        // The scene flag matters only for the SPU_UGC_LIST scene; every other scene, and a null
        // bundle, counts as enabled.
        val sceneEnabled = if (bundle != null && bundle.ugcSceneType == PoiUgcSceneType.SPU_UGC_LIST.value) {
            SceneFlag.isEnabled()
        } else {
            true
        }
        // notCompact was captured when the view was created, while the check below queries the
        // flag again. If the flag has not changed, the 4dp cut hits only the 10/12dp branch,
        // giving 6 or 8dp. Either way, an enabled scene gets 2dp less than a disabled one.
        var topMargin = if (notCompact) {
            (if (sceneEnabled) 6 else 8).getDp()
        } else if (sceneEnabled) {
            10.getDp()
        } else {
            12.getDp()
        }
        if (AbTestHelper.isEnabled()) {
            topMargin -= 4.getDp()
        }
        val marginConfig = this.config
        // With reply style on and a type 1 flow, the result is replaced outright: 10dp, or 8dp
        // when tight margin is on. This ignores the scene and the 4dp cut.
        if (marginConfig != null && marginConfig.isReplyStyleEnabled()) {
            val marginFlowState = this.flowState
            if (marginFlowState != null && marginFlowState.type == 1) {
                val tightConfig = this.config
                topMargin = (if (tightConfig == null || !tightConfig.isTightMargin()) 10 else 8).getDp()
            }
        }
        val layoutParams = replyContainer.layoutParams
        // Only margin-capable params take the value. The params are reassigned in every case so
        // the parent relayouts.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin = topMargin
        }
        ViewUtils2.setLayoutParams(replyContainer, layoutParams)
    }
}
