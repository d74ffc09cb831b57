/*
 * Builds a startup dialog from a BargainDialogConfig, whose values are copied into fields when the
 * object is constructed. The inner dialog is created at once, with the config's show and dismiss
 * listeners attached. Its content is built later, in onCreate, from the model. A "mini_game" type
 * uses MiniGameImportDialogViewWrapper; any other type inflates a layout whose views get the
 * configured colors, texts, image, click listeners and touch tracking. Window flags make the
 * dialog transparent and full-screen, and onStart, onStop and hide report visibility to
 * DialogVisibilityHelper. Titles are shortened to one line with a trailing "..." by a binary
 * search that reruns on every layout change.
 */
package com.bytedance.android.ug.legacy.bargain

import support.EventTracker
import support.DialogVisibilityHelper
import support.FeatureFlags5
import support.ViewUtils2
import support.BargainDialogConfig
import support.BargainCancelAction
import support.BargainCloseAction
import support.BargainDialogActionConfig
import support.BargainDialogModel
import support.MiniGameDialogCallback
import support.TrackedTouchListener

import Y.ACListenerS12S0100000_13
import Y.ACListenerS12S0200000_13

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bytedance.android.ug.legacy.bargain.view.MiniGameImportDialogViewWrapper
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.ui.RemoteImageView
import com.ss.android.ugc.aweme.legoImp.task.uiaction.UIActionUtil
import com.ss.android.ugc.lifeservices.R

import kotlin.properties.Delegates

/**
 * Startup dialog of the bargain feature, with a separate layout for mini games.
 */
class BargainStartupShowDialog(config: BargainDialogConfig) {
    /**
     * These notNull delegates throw if read before assignment. Apart from contentView, they are
     * set only in the non-mini-game branch of onCreate.
     */
    private var contentView: View by Delegates.notNull()
    private var rlMask: FrameLayout by Delegates.notNull()
    private var ivBackground: RelativeLayout by Delegates.notNull()
    private var ivClose: ImageView by Delegates.notNull()
    private var tvTitle: TextView by Delegates.notNull()
    private var tvSubTitle: TextView by Delegates.notNull()
    private var rlMajorLayout: RelativeLayout by Delegates.notNull()
    private var tvMajorButton: TextView by Delegates.notNull()
    private var ivCommodity: RemoteImageView by Delegates.notNull()

    private val eventTracker = EventTracker()

    private val model: BargainDialogModel? = config.model
    /**
     * Read again when onCreate inflates views. Reassigning it later changes the inflation context
     * but not the context the dialog was already built with.
     */
    var context: Context = config.context()
    private val imageUrl: String? = config.imageUrl
    private val titleText = config.title
    private val titleColor = config.titleColor
    private val subTitleText = config.subTitle
    private val subTitleColor = config.subTitleColor
    private val rlMaskColor = config.maskColor
    private val headerText = config.headerText
    private val ivBackgroundColor = config.backgroundColor
    private val majorButtonText = config.buttonText
    private val majorButtonTextColor = config.buttonTextColor
    private val majorButtonColor = config.buttonColor
    private val actionConfig: BargainDialogActionConfig = config.actionConfig
    private val cancelAction: BargainCancelAction? = config.cancelAction
    private val closeAction: BargainCloseAction? = config.closeAction


    /**
     * Built eagerly during construction, after the config fields above are set, because properties
     * initialize in declaration order.
     */
    val dialog = InnerDialog(context).apply {
        config.onShowListener.let { onShowAction ->
            ViewUtils2.setOnShowListener(this, onShowAction)
        }

        config.onDismissListener.let { onDismissAction ->
            ViewUtils2.setOnDismissListener(this, onDismissAction)
        }
    }

    /**
     * Passes a fixed theme resource id to the platform Dialog. As an inner class it reads the
     * outer object's configured fields.
     */
    inner class InnerDialog(context: Context) : Dialog(context, 2131887317) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // With a null model, no content view is set and only the window adjustments below
            // apply.
            model?.let {
                if (it.dialogType() == "mini_game") {
                    val contentViewWrapper = MiniGameImportDialogViewWrapper(this@BargainStartupShowDialog.context)
                    contentView = contentViewWrapper.view

                    // Close and action buttons get listener objects bound to the outer dialog
                    // object; the action listener also receives the model.
                    ViewUtils2.setOnClickListener(contentViewWrapper.closeButton,
                        ACListenerS12S0100000_13(this@BargainStartupShowDialog, 4))
                    contentViewWrapper.titleView.text = it.titleText()
                    contentViewWrapper.actionButton.text = it.buttonText()
                    ViewUtils2.setOnClickListener(contentViewWrapper.actionButton,
                        ACListenerS12S0200000_13(it, this@BargainStartupShowDialog, 0))

                    contentViewWrapper.bind(it)
                    contentViewWrapper.setCallback(MiniGameDialogCallback(this@BargainStartupShowDialog, it))

                } else {
                    // Inflating with a null parent means the root's layout params are not resolved
                    // against any container.
                    contentView = LayoutInflater.from(this@BargainStartupShowDialog.context)
                        .inflate(2131558966, null)
                    rlMask = ViewUtils2.findViewById(R.id.hxg, contentView) as FrameLayout
                    ivBackground = ViewUtils2.findViewById(R.id.h2v, contentView) as RelativeLayout
                    ivCommodity = ViewUtils2.findViewById(R.id.eeg, contentView) as RemoteImageView
                    ivClose = ViewUtils2.findViewById(R.id.iv_close, contentView) as ImageView
                    tvTitle = ViewUtils2.findViewById(R.id.tv_title, contentView) as TextView
                    tvSubTitle = ViewUtils2.findViewById(R.id.lrj, contentView) as TextView
                    tvMajorButton = ViewUtils2.findViewById(R.id.tv_major_button, contentView) as TextView
                    rlMajorLayout = ViewUtils2.findViewById(R.id.hxf, contentView) as RelativeLayout
                    // mask background color
                    rlMask.setBackgroundColor(rlMaskColor)
                    // dialog content background
                    ivBackground.setBackgroundColor(ivBackgroundColor)
                    // commodity image
                    if (!imageUrl.isNullOrBlank()) {
                        FrescoHelper.bindImage(ivCommodity, imageUrl)
                    } else {
                        FrescoHelper.bindDrawableResource(ivCommodity, 2131231482)
                    }
                    // title
                    tvTitle.setTextColor(titleColor)
                    tvTitle.text = titleText
                    // The listener runs after each layout, when view.layout and its line count are
                    // available, which ellipsizeToLines needs.
                    tvTitle.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                        v?.let { ellipsizeToLines(v as TextView, titleText) }
                    }
                    // subTitle
                    tvSubTitle.setTextColor(subTitleColor)
                    tvSubTitle.text = subTitleText
                    tvSubTitle.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                        v?.let { ellipsizeToLines(v as TextView, subTitleText) }
                    }
                    // action button
                    tvMajorButton.setTextColor(majorButtonTextColor)
                    tvMajorButton.text = majorButtonText
                    rlMajorLayout.setBackgroundColor(majorButtonColor)

                    ViewUtils2.setOnClickListener(rlMajorLayout,
                        ACListenerS12S0100000_13(this@BargainStartupShowDialog, 6))

                    ViewUtils2.setOnClickListener(ivClose,
                        ACListenerS12S0100000_13(this@BargainStartupShowDialog, 5))

                    // Touches on the button and close icon both feed the same EventTracker.
                    ViewUtils2.setOnTouchListener(rlMajorLayout, TrackedTouchListener(eventTracker))
                    ViewUtils2.setOnTouchListener(ivClose, TrackedTouchListener(eventTracker))
                }
                // Inside the model let, so it runs for both dialog types and is skipped when the
                // model is null.
                setContentView(contentView)
            }
            // The transparent window background leaves the layout's own mask color as the visible
            // backdrop.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.apply {
                // The stable and fullscreen layout flags let content extend under the status bar.
                // The status and navigation bars are made transparent below.
                ViewUtils2.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, ViewUtils2.getDecorView(this))
                ViewUtils2.addFlags(this, Int.MIN_VALUE)
                this.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
                this.statusBarColor = Color.TRANSPARENT
                ViewUtils2.setNavigationBarColor(this, Color.TRANSPARENT)
            }
        }

        /**
         * The dialog is marked as showing before the superclass start runs. UIActionUtil is
         * notified only when the feature flag is on.
         */
        override fun onStart() {
            DialogVisibilityHelper.setShowing(this, true)
            if (FeatureFlags5.enabled) {
                UIActionUtil.onDialogStart(this)
            }

            super.onStart()
        }

        override fun onStop() {
            DialogVisibilityHelper.setShowing(this, false)
            super.onStop()
        }

        /**
         * hide also marks the dialog as not showing, so the visibility helper is updated even on
         * this path.
         */
        override fun hide() {
            DialogVisibilityHelper.setShowing(this, false)
            super.hide()
        }
    }

    companion object {
        // Shortens the text with a trailing ellipsis so that it fits on one line
        @JvmStatic
        fun ellipsizeToLines(view: TextView, text: CharSequence) {
            // Requires a laid-out view, because view.layout is read directly. Calling it from the
            // layout listener ensures that.
            val lines = view.layout.lineCount
            var displayText: CharSequence = text

            if (lines > 1) {
                // When the text wraps, it is first cut to length divided by line count, e.g. 90
                // characters on 3 lines leaves 30. The cast needs text to be a String.
                displayText = (text as String).subSequence(0, text.length / lines)
                view.text = displayText
            }

            val ellipsis = "..."

            if (lines >= 1) {
                text.toString().let { string ->
                    var startIndex = 0
                    var endIndex = string.length
                    // Binary search over prefix length. Example with 20 characters: mid 10 fits
                    // and 11 also fits, so start becomes 11. Mid 15 wraps, so end becomes 14. Mid
                    // 12 fits but 13 wraps, so displayText becomes the first 12 characters.
                    while (startIndex <= endIndex) {
                        val middleIndex = (endIndex + startIndex) / 2
                        view.text = StringBuilderCache.release(StringBuilderCache.get().append(string.subSequence(0, middleIndex)).append(ellipsis))
                        val currentLines = view.layout.lineCount
                        when {
                            // A layout with zero lines is treated as too short, so the search
                            // moves to longer prefixes.
                            currentLines < 1 -> {
                                startIndex = middleIndex + 1
                            }
                            currentLines > 1 -> endIndex = middleIndex - 1
                            else -> {
                                startIndex = middleIndex + 1
                                // A fitting prefix one character longer resumes the search from
                                // there instead of stopping at the first fit.
                                if (startIndex <= string.length) {
                                    view.text = StringBuilderCache.release(StringBuilderCache.get().append(string.subSequence(0, startIndex)).append(ellipsis))
                                    if (view.layout.lineCount <= 1) {
                                        continue
                                    }
                                }
                                // A zero-length fit keeps the earlier displayText. If the loop
                                // ends without break, displayText likewise stays either the full
                                // text or the shortened prefix.
                                if (middleIndex > 0) {
                                    displayText = (text as String).subSequence(0, middleIndex)
                                }
                                break
                            }
                        }
                    }
                }
            }

            // The ellipsis is added only when the shown text differs from the input, which
            // compares content for String values.
            view.text = SpannableStringBuilder(displayText).apply {
                append(if (text == displayText) "" else ellipsis)
            }

            // Lets any ClickableSpan in the final text respond to taps.
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
