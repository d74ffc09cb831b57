/*
 * Builds a promotion sale sticker from the live notice data of an InteractStickerStruct and
 * switches its action button between an enabled and a disabled look. bind stores its inputs and
 * stops early unless the notice extra has a title. Otherwise it inflates the layout, finds the
 * child views, fills the title and subtitle, sets up click handling and ends by calling
 * showEnabledState or showDisabledState. Those two methods share the state field and the action
 * views with bind, so they only change the screen once bind has found the views. Showing the
 * sticker is left to InteractStickerViewHelper.
 */
package com.ss.android.ugc.aweme.sticker.promotion

import common.InteractStickerView
import common.InteractStickerViewHelper
import common.NoOpClickListener
import common.PromotionState
import common.PromotionStateDisabled
import common.PromotionStateNormal
import common.StickerBindCallback
import common.StickerConfig
import common.StickerConfigFactory
import common.ViewUtils2
import Y.ACListenerS15S0200000_16
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.ss.android.ugc.aweme.accessibility.A11yUtils
import com.ss.android.ugc.aweme.base.ContainerPosition
import com.ss.android.ugc.aweme.base.InteractSceneType
import com.ss.android.ugc.aweme.base.InteractStickerContainer
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.sticker.InteractStickerParams
import com.ss.android.ugc.aweme.sticker.data.InteractStickerStruct
import com.ss.android.ugc.aweme.sticker.data.LiveNoticeStruct
import com.ss.android.ugc.aweme.sticker.data.NormalTrackTimeStamp
import com.ss.android.ugc.lifeservices.R
import io.reactivex.disposables.CompositeDisposable

class PromotionSaleInteractStickerView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet, -1), InteractStickerView {
    var data: InteractStickerStruct? = null
    var liveNoticeStruct: LiveNoticeStruct? = null
    var interactStickerParams: InteractStickerParams? = null
    var aweme: Aweme? = null
    /**
     * Assigned only when bind passes its title check; reading it before then throws
     * UninitializedPropertyAccessException, unlike the nullable view fields, which just stay null.
     */
    lateinit var contentLayout: ConstraintLayout
    var infoLayout: ConstraintLayout? = null
    var titleView: DmtTextView? = null
    var subtitleView: DmtTextView? = null
    var actionButton: LinearLayout? = null
    var actionTextView: DmtTextView? = null
    var iconView: ImageView? = null
    var interactSceneType: InteractSceneType = InteractSceneType.VIEW
    val config: StickerConfig = StickerConfigFactory.create()
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Holds the last look applied: bind sets it from isActionDisabled, then showEnabledState or
     * showDisabledState sets it again.
     */
    var state: PromotionState = PromotionStateNormal

    override fun getStruct(): InteractStickerStruct? {
        return this.data
    }

    override fun showStickerView() {
        InteractStickerViewHelper.showStickerView(this)
    }

    /**
     * Shows the action text at full opacity and shows the icon (0 is View.VISIBLE); each safe call
     * is skipped while the views are null, so before a successful bind only state changes.
     */
    fun showEnabledState() {
        actionTextView?.text = this.liveNoticeStruct?.extra?.actionText()?.toString() ?: ""
        actionTextView?.alpha = 1.0f
        iconView?.visibility = 0
        this.state = PromotionStateNormal
        // The description is copied from the text just set, so screen readers announce the same
        // label that is drawn.
        actionButton?.contentDescription = actionTextView?.text.toString()
        actionButton?.let { A11yUtils.asButton(it) }
    }

    /**
     * Shows the action text at half opacity and removes the icon from layout (8 is View.GONE),
     * then gives the button the disabled text as its accessibility label.
     */
    fun showDisabledState() {
        actionTextView?.text = this.liveNoticeStruct?.extra?.disabledActionText()?.toString() ?: ""
        actionTextView?.alpha = 0.5f
        iconView?.visibility = 8
        this.state = PromotionStateDisabled
        actionButton?.contentDescription = actionTextView?.text.toString()
        actionButton?.let { A11yUtils.asButton(it) }
    }

    override fun bind(
        data: InteractStickerStruct,
        interactStickerParams: InteractStickerParams?,
        interactSceneType: InteractSceneType,
        aweme: Aweme?,
        stickerBindCallback: StickerBindCallback
    ) {
        // The inputs are stored before either early return, so getStruct gives the latest bound
        // struct even when nothing is built.
        this.data = data
        this.interactStickerParams = interactStickerParams
        val noticeStruct = data.liveNoticeStruct
        this.liveNoticeStruct = noticeStruct
        this.interactSceneType = interactSceneType
        this.aweme = aweme
        if (noticeStruct == null) {
            return
        }
        val extra = noticeStruct.extra
        // The sticker is only built when a title is present
        if (extra == null || extra.titleText() == null) {
            return
        }
        val inflater = getContext().getSystemService("layout_inflater") as LayoutInflater
        this.contentLayout = ViewUtils2.inflate(2131560231, inflater, this, true) as ConstraintLayout
        this.infoLayout = ViewUtils2.findView(R.id.hcu, contentLayout) as ConstraintLayout?
        this.titleView = ViewUtils2.findView(R.id.hc5, contentLayout) as DmtTextView?
        this.subtitleView = ViewUtils2.findView(R.id.hcr, contentLayout) as DmtTextView?
        this.actionButton = ViewUtils2.findView(R.id.hc0, contentLayout) as LinearLayout?
        this.actionTextView = ViewUtils2.findView(R.id.hc1, contentLayout) as DmtTextView?
        this.iconView = ViewUtils2.findView(R.id.hcz, contentLayout) as ImageView?
        titleView?.text = this.liveNoticeStruct?.extra?.titleText()?.toString() ?: ""
        subtitleView?.text = this.liveNoticeStruct?.extra?.subtitleText()?.toString() ?: ""
        // Both this line and the show method chosen at the end of bind read the same
        // isActionDisabled value, so the two assignments agree.
        this.state = if (this.liveNoticeStruct?.isActionDisabled() == true) PromotionStateDisabled else PromotionStateNormal
        val linearLayout = this.actionButton
        if (linearLayout != null) {
            // The listener gets this view and the aweme passed to bind; it is set only when the
            // layout has the action button.
            ViewUtils2.setClickListener(linearLayout, ACListenerS15S0200000_16(this, aweme, 14))
        }
        val constraintLayout2 = this.infoLayout
        if (constraintLayout2 != null) {
            ViewUtils2.setClickListener(constraintLayout2, NoOpClickListener)
            // 1 is IMPORTANT_FOR_ACCESSIBILITY_YES, so the info block is one accessibility node
            // whose description joins title and subtitle with a space, e.g. "Flash sale" and "Ends
            // soon" give "Flash sale Ends soon".
            constraintLayout2.importantForAccessibility = 1
            constraintLayout2.contentDescription = StringBuilder()
                .append(titleView?.text)
                .append(' ')
                .append(subtitleView?.text)
                .toString()
        }
        // A null isActionDisabled counts as enabled; only an explicit true picks the disabled
        // look.
        if (this.liveNoticeStruct?.isActionDisabled() != true) {
            showEnabledState()
        } else {
            showDisabledState()
        }
    }

    override fun show(
        interactStickerStruct: InteractStickerStruct?,
        normalTrackTimeStamp: NormalTrackTimeStamp?,
        containerPosition: ContainerPosition?,
        interactStickerContainer: InteractStickerContainer?,
        first: Int,
        second: Int,
        optional: Int?
    ) {
        // The optional argument is not passed on; only first and second reach the helper.
        InteractStickerViewHelper.show(this, interactStickerStruct, normalTrackTimeStamp, containerPosition, interactStickerContainer, first, second)
    }

    override fun getStickerLayoutParams(): ViewGroup.LayoutParams? {
        return null
    }

    override fun release() {
    }
}
