/*
 * Shows one photo of a slides detail pager in an AssembleScaleView and keeps its tag and
 * interactive-sticker overlays in step with it. bind stores the model and position and rebuilds
 * sticker params from the current aweme. It then sizes the overlay containers, picks the
 * background, and registers a live-data observer and a config listener. Finally it binds tags and
 * attaches callbacks. onUnbind reverses the per-item state so the holder can be reused. The holder
 * also acts as the scale view's IContainerGetter, and getBitmap exposes the bitmap currently
 * shown.
 */
package com.ss.android.ugc.aweme.discover.mixfeed.ui.photosview.viewholder

import X.AccessibilityDelegate2
import X.BaseSlidesViewHolder
import X.ClipOutlineProvider
import X.ConfigChangeHandler
import X.LoadingHelper
import X.SearchConfig
import X.SlidesParams
import X.StickerParamsBuilder
import X.StickerStructChecker
import X.ViewHolderCallbackA
import X.ViewHolderCallbackB
import X.ViewUtils2

import Y.ACListenerS15S0100000_16
import Y.AObjectS101S0100000_16
import Y.AObjectS137S0200000_16
import Y.AObjectS19S0000000_16
import Y.ARunnableS79S0100000_16

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieAnimationView
import com.bytedance.ies.dmt.ui.utils.ScreenUtils
import com.bytedance.ies.ugc.aha.util.ConfigChangedListener
import com.bytedance.ies.ugc.aweme.photos.service.PhotosScaleService
import com.bytedance.ies.ugc.aweme.photos.ui.scale.assemble.AssembleScaleView
import com.bytedance.ies.ugc.aweme.photos.ui.scale.assemble.IContainerGetter
import com.facebook.drawee.backends.pipeline.PipelineDraweeController
import com.facebook.drawee.interfaces.DraweeController
import com.ss.android.ugc.aweme.base.InteractStickerContainer
import com.ss.android.ugc.aweme.feed.quick.presenter.photos.InteractTagViewGroup
import com.ss.android.ugc.aweme.log.ToolsLogBusiness
import com.ss.android.ugc.aweme.search.api.spv.ui.ISlidesContext
import com.ss.android.ugc.aweme.shortvideo.util.ToolsLogUtil
import com.ss.android.ugc.aweme.sticker.InteractStickerParams
import com.ss.android.ugc.aweme.utils.StickerUtils
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2
import com.ss.android.ugc.lifeservices.R
import com.ss.ugc.aweme.PhotoModel

class SlidesDetailPhotoItemViewHolder(view: View, slidesParams: SlidesParams, context: ISlidesContext) : BaseSlidesViewHolder(view, slidesParams, context), IContainerGetter {
    public final val scaleView: AssembleScaleView = ViewUtils2.findView(R.id.hal, rootView)
    public final val loadingView: LottieAnimationView = ViewUtils2.findView(R.id.loading_view, rootView)
    public final val placeholderImage: ImageView = ViewUtils2.findView(R.id.hao, rootView)
     final val tagViewGroup: InteractTagViewGroup = ViewUtils2.findView(R.id.d32, rootView)
     /**
      * Both sticker containers are nullable, and every use below checks them for null first.
      */
     final val stickerContainer: InteractStickerContainer? = ViewUtils2.findView(R.id.hkw, rootView)
     final val secondStickerContainer: InteractStickerContainer? = ViewUtils2.findView(R.id.dkz, rootView)

     /**
      * Rebuilt on each bind from the current aweme. bindTags reads its tagParams, so tags bound
      * before the first bind get null params.
      */
     final var stickerParams: InteractStickerParams? = null

    /**
     * Holds the last fragment given the host live-data observer. The identity check in bind means
     * rebinding within the same fragment does not add a second observer.
     */
    private var observedOwner: Any? = null

    init {
        CheckNpeV2.throwNpe2(this, slidesParams, 0, 0)
        ViewUtils2.findView<View>(R.id.hal, rootView)
        ViewUtils2.findView<View>(R.id.loading_view, rootView)
        ViewUtils2.findView<View>(R.id.hao, rootView)
        // Sets the starting background from the alt-background flag. bind repeats this choice and
        // adds a scene-specific case.
        rootView.setBackgroundColor(ViewUtils2.getColor(if (!slidesParams.uiConfig.useAltBackground()) R.color.ConstBGInverse else 2131099705, viewContext))
        placeholderImage.setImageResource(2131239248)
    }

     /**
      * Built from the params and this holder. onUnbind removes it from PhotosScaleService, so the
      * service does not keep it after the holder is unbound.
      */
     final val scaleCallback: AObjectS137S0200000_16 = AObjectS137S0200000_16(slidesParams, this, 1)

    /**
     * The scale view serves as the assemble, image and image-container view, and the root view
     * serves as the background container.
     */
    override fun getAssembleContainer(): View {
        return scaleView
    }

    override fun getBgContainer(): View {
        return rootView
    }

    override fun getImageView(): View {
        return scaleView
    }

    override fun getImageViewContainer(): View {
        return scaleView
    }

    /**
     * Every scroll-state change resets both sticker containers' layout managers, whatever the
     * state value is.
     */
    override fun onPageScrollStateChanged(pageState: Int) {
        val interactStickerContainer = stickerContainer
        if (interactStickerContainer != null) {
            interactStickerContainer.getLayoutManager()?.reset()
        }
        val interactStickerContainer2 = secondStickerContainer
        if (interactStickerContainer2 != null) {
            interactStickerContainer2.getLayoutManager()?.reset()
        }
    }

    // Sizes the container to the scale view's width and the sticker's global aspect ratio (screen size as fallback).
     final fun adjustSizeAndPosition(view: ViewGroup?) {
        val layoutParams = view?.layoutParams
        // Only FrameLayout params are changed. A null view or any other params type leaves the
        // container untouched.
        if (layoutParams is FrameLayout.LayoutParams) {
            layoutParams.width = scaleView.getLayoutParams().width
            val width = scaleView.getLayoutParams().width
            val timeStamp = StickerUtils.getTrackTimeStamp(photoContext.aweme)
            CheckNpeV2.throwNpe1(viewContext, 0)
            // A null track timestamp falls back to the screen width, and the height below falls
            // back to the screen height in the same way.
            var globalWidth = if (timeStamp != null) timeStamp.getGlobalWidth() else ScreenUtils.getScreenWidth(viewContext).toFloat()
            // The negated comparison also catches zero, negative values and NaN, which keeps the
            // division below from using an unusable width.
            if (!(globalWidth > 0.0f)) {
                globalWidth = ScreenUtils.getScreenWidth(viewContext).toFloat()
            }
            CheckNpeV2.throwNpe1(viewContext, 0)
            var globalHeight = if (timeStamp != null) timeStamp.getGlobalHeight() else ScreenUtils.getScreenHeight(viewContext).toFloat()
            if (!(globalHeight > 0.0f)) {
                globalHeight = ScreenUtils.getScreenHeight(viewContext).toFloat()
            }
            // For example, a scale width of 720 with a global size of 1080x1920 gives a height of
            // 720*1920/1080 = 1280, which keeps the sticker's aspect ratio.
            layoutParams.height = (width * globalHeight / globalWidth).toInt()
        }
    }

    override fun bind(photoModel: PhotoModel, position: Int) {
        // Set before any other work so the holder counts as bound while the rest of bind runs.
        isBound = true
        val stickerParamsBuilder = StickerParamsBuilder()
        stickerParamsBuilder.aweme = photoContext.aweme
        stickerParamsBuilder.config = null
        stickerParamsBuilder.fragment = null
        stickerParams = stickerParamsBuilder.build()
        scaleView.setOutlineProvider(ClipOutlineProvider())
        scaleView.setClipToOutline(false)
        this.photoModel = photoModel
        this.position = position
        CheckNpeV2.throwNpe1(scaleView, 0)
        CheckNpeV2.throwNpe1(tagViewGroup, 0)
        val interactStickerContainer = stickerContainer
        if (interactStickerContainer != null) {
            CheckNpeV2.throwNpe1(interactStickerContainer, 0)
        }
        // The second sticker container is always resized. The tag group is resized to the global
        // size only when the sticker structs call for it.
        adjustSizeAndPosition(secondStickerContainer)

        if (StickerStructChecker.shouldUseGlobalSize(photoContext.aweme?.interactStickerStructs)) {
            adjustSizeAndPosition(tagViewGroup)
            tagViewGroup.setUseNewTagViewGroupSize(true)
            ToolsLogUtil.d(ToolsLogBusiness.Sticker, "[SlidesDetailPhotoItemViewHolder.kt adjustSizeAndPosition] sticker position, 设置标记容器大小为global")
        }

        // Clears the tag left on the scale view by an earlier item before this item is shown.
        scaleView.setTag(R.id.iz0, null)
        // The scene-type check for the first position comes first and wins over the alt-background
        // flag. ConstBGInverse is the default.
        if (photoContext.uiConfig.sceneType() == 6 && this.position == 0) {
            rootView.setBackgroundColor(ViewUtils2.getColor(2131099721, viewContext))
        } else if (photoContext.uiConfig.useAltBackground()) {
            rootView.setBackgroundColor(ViewUtils2.getColor(2131099705, viewContext))
        } else {
            rootView.setBackgroundColor(ViewUtils2.getColor(R.color.ConstBGInverse, viewContext))
        }
        // A null fragment skips observing. A different fragment is recorded and observed.
        photoContext.fragment?.let {
            if (observedOwner !== it) {
                observedOwner = it
                host.liveData.observe(it, Observer(AObjectS101S0100000_16(this, 32)), false)
            }
        }
        bindTags(photoModel)
        // The config listener is created once per holder and is then kept across rebinds.
        if (configListener == null) {
            val configChangeHandler = ConfigChangeHandler(this)
            configListener = configChangeHandler
            ConfigChangedListener.Companion.addListener(viewContext, viewContext, configChangeHandler)
        }
        scaleView.setEnableBlock(AObjectS19S0000000_16(45))
        // Hands this holder to the scale view as its container getter, which feeds the getters
        // above.
        scaleView.setRealContainer(this)
        // The callbacks, the listener and the accessibility delegate are attached again on every
        // bind, replacing those from the previous item.
        ViewUtils2.attachPrimaryCallback(contentView, ViewHolderCallbackA(this))
        ViewUtils2.attachSecondaryCallback(contentView, ViewHolderCallbackB(this))
        ViewUtils2.attachListener(contentView, ACListenerS15S0100000_16(this, 60))
        ViewCompat.setAccessibilityDelegate(contentView, AccessibilityDelegate2(this))
    }

    override fun onUnbind(force: Boolean) {
        isBound = false
        placeholderImage.setVisibility(8)
        // Stops the loading animation and clears both the bitmap and the placeholder, so a reused
        // holder does not briefly show the old photo.
        LoadingHelper.stopLoading(loadingView)
        scaleView.setImageBitmap(null)
        scaleView.setPlaceholderImage(null)
        ViewUtils2.resetView(tagViewGroup)
        val interactStickerContainer = stickerContainer
        if (interactStickerContainer != null) {
            interactStickerContainer.getLayoutManager()?.reset()
        }
        val interactStickerContainer2 = secondStickerContainer
        if (interactStickerContainer2 != null) {
            interactStickerContainer2.getLayoutManager()?.reset()
        }
        // The first sticker container gets a full view reset after its layout-manager reset. The
        // second gets only the layout-manager reset.
        val interactStickerContainer3 = stickerContainer
        if (interactStickerContainer3 != null) {
            ViewUtils2.resetView(interactStickerContainer3)
        }
        photoModel = null
        PhotosScaleService.removeCallback(scaleCallback)
    }

    override fun onRecycle() {
    }

    /**
     * Prefers the bitmap held by a Drawee pipeline controller when it is a BitmapDrawable with a
     * non-null bitmap. Otherwise it uses the scale view's own drawable, and returns null when
     * neither is a BitmapDrawable.
     */
    override fun getBitmap(): Bitmap? {
        val controller: DraweeController? = scaleView?.getController()
        val controllerDrawable: Drawable? = if (controller is PipelineDraweeController) controller.t else null
        if (controllerDrawable is BitmapDrawable) {
            val bitmap = controllerDrawable.getBitmap()
            if (bitmap != null) {
                return bitmap
            }
        }
        val drawable: Drawable? = scaleView?.getDrawable()
        return if (drawable is BitmapDrawable) {
            drawable.getBitmap()
        } else {
            null
        }
    }

    /**
     * Posts work for the next animation frame on the content view. The runnable variant depends on
     * whether the scale service is enabled.
     */
    fun postScaleAnimation() {
        if (PhotosScaleService.isEnabled()) {
            ViewCompat.postOnAnimation(contentView, ARunnableS79S0100000_16(this, 47))
        } else {
            ViewCompat.postOnAnimation(contentView, ARunnableS79S0100000_16(this, 48))
        }
    }

     /**
      * Returns early on a null model. For the general_search source, it binds only while the
      * search switch is on. It clears any old listener before binding the tags with the current
      * tag params.
      */
     final fun bindTags(model: PhotoModel?) {
        if (model == null) {
            return
        }
        if (photoContext.source == "general_search") {
            SearchConfig.defaultArray
            if (!SearchConfig.isSwitchOn(19)) {
                return
            }
        }
        tagViewGroup.setListener(null)
        model.photos.isEmpty()
        tagViewGroup.bind(model, stickerParams?.tagParams)
    }
}
