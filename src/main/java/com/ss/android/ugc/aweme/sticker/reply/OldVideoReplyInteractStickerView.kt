/*
 * Shows a sticker that points at the video being replied to, with its author's nickname,
 * description, cover image and a type icon, and a loading animation started through a posted
 * listener. The container layout is inflated in init, but the child views are looked up lazily on
 * first read, which happens in bind. The view listens on the event bus only while attached to a
 * window, and it hides or shows its container as comment dialog events arrive.
 */
package com.ss.android.ugc.aweme.sticker.reply

import common.CoverViewInitializer
import common.IconViewInitializer
import common.InteractStickerView
import common.InteractStickerViewHelper
import common.LoadingAnimationListener
import common.LoadingViewInitializer
import common.NameViewInitializer
import common.ReplyStateHolder
import common.StickerBindCallback
import common.TitleViewInitializer
import common.ViewPostHelper
import common.ViewUtils2
import Y.ACListenerS10S0300000_16
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.LightenImageRequestBuilder
import com.bytedance.lighten.loader.SmartImageView
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.base.ContainerPosition
import com.ss.android.ugc.aweme.base.InteractSceneType
import com.ss.android.ugc.aweme.base.InteractStickerContainer
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.feed.event.CommentDialogEvent
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.sticker.InteractStickerParams
import com.ss.android.ugc.aweme.sticker.data.InteractStickerStruct
import com.ss.android.ugc.aweme.sticker.data.NormalTrackTimeStamp
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.ugc.aweme.ReplyToAwemeStruct
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OldVideoReplyInteractStickerView(context: Context) : RelativeLayout(context, null, -1), InteractStickerView {
    private var data: InteractStickerStruct? = null
    val replyStateHolder: ReplyStateHolder = ReplyStateHolder()
    /**
     * Each lazy view is found by its initializer the first time it is read, so no lookup happens
     * until bind uses it.
     */
    private val titleView: DmtTextView by lazy(TitleViewInitializer(this))
    private val nameView: DmtTextView by lazy(NameViewInitializer(this))
    private val coverView: SmartImageView by lazy(CoverViewInitializer(this))
    private val iconView: SmartImageView by lazy(IconViewInitializer(this))
    val loadingView: LottieAnimationView by lazy(LoadingViewInitializer(this))

    val replyContainer: RelativeLayout

    init {
        val inflater = context.getSystemService("layout_inflater") as LayoutInflater
        // Inflated at construction so replyContainer is already set for onEvent and for the click
        // listener in bind.
        replyContainer = ViewUtils2.inflate(2131564571, inflater, this, true) as RelativeLayout
    }

    override fun getStruct(): InteractStickerStruct? {
        return this.data
    }

    override fun showStickerView() {
        InteractStickerViewHelper.showStickerView(this)
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with unregister in onDetachedFromWindow, so events reach the view only while it
        // is attached.
        EventBusWrapper.register(this)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusWrapper.unregister(this)
    }

    // Hides the sticker while the comment dialog is shown
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(commentDialogEvent: CommentDialogEvent) {
        // ThreadMode.MAIN delivers the event on the main thread, where visibility changes must be
        // made; any state other than 1 makes the container visible again.
        if (commentDialogEvent.state == 1) {
            this.replyContainer.visibility = 8
        } else {
            this.replyContainer.visibility = 0
        }
    }

    override fun bind(
        interactStickerStruct: InteractStickerStruct,
        interactStickerParams: InteractStickerParams?,
        interactSceneType: InteractSceneType,
        aweme: Aweme?,
        stickerBindCallback: StickerBindCallback
    ) {
        this.data = interactStickerStruct
        val replyToAwemeStruct: ReplyToAwemeStruct? = interactStickerStruct.replyToAweme
        if (replyToAwemeStruct != null) {
            // The name gets an at sign in front, e.g. nickname "nick" is shown as "@nick"; the
            // pooled builder from StringBuilderCache is passed to release, and its result becomes
            // the text.
            nameView.text = StringBuilderCache.release(StringBuilderCache.get().append('@').append(replyToAwemeStruct.authorNickname))
            titleView.text = replyToAwemeStruct.desc
            // Reading loadingView here triggers its lazy lookup before the listener is posted.
            ViewPostHelper.post(loadingView, LoadingAnimationListener(this))
            val load: LightenImageRequestBuilder = Lighten.load(UrlModelConverter.convert(replyToAwemeStruct.cover))
            // into sets the target view on the builder before display is called.
            load.into(coverView)
            load.display()
            val awemeType = replyToAwemeStruct.awemeType
            // A null awemeType or any value other than 68 gets the second icon.
            if (awemeType != null && awemeType.toInt() == 68) {
                iconView.setImageResource(2131236515)
            } else {
                iconView.setImageResource(2131236517)
            }
        }
        // The VIEW scene gets no click listener; in other scenes the listener is set even if
        // replyToAweme was null and the views were left empty.
        if (interactSceneType != InteractSceneType.VIEW) {
            ViewUtils2.setClickListener(this.replyContainer, ACListenerS10S0300000_16(this, interactStickerStruct, interactStickerParams, 1))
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
        // The optional argument is dropped; only first and second are passed on.
        InteractStickerViewHelper.show(this, interactStickerStruct, normalTrackTimeStamp, containerPosition, interactStickerContainer, first, second)
    }

    override fun getStickerLayoutParams(): ViewGroup.LayoutParams? {
        return null
    }

    override fun release() {
    }
}
