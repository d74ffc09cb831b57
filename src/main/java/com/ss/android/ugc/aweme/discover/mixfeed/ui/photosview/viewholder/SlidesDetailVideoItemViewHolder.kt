/*
 * Displays one video item of a slides post inside a pager and reports its clip metrics. bind
 * stores the photo model and position, builds the sticker params, sizes every view through resize,
 * shows the blur-hash preview and cover through showCover, binds tags and stickers, and subscribes
 * to four view-model data streams. resize sizes the play container and cover first, then derives
 * the tag group and both sticker containers from the cover's layout params. The cover stays up
 * until reportClipInfo hides it; onViewHolderUnSelected brings it back, and onUnbind must follow
 * bind because it removes the observers that bind registered.
 */
package com.ss.android.ugc.aweme.discover.mixfeed.ui.photosview.viewholder

import shared.BlurHashCallback
import shared.BlurHashImageInfo
import shared.BlurHashMetaStore
import shared.CoverDisplayListener
import shared.ImageUrlModelHelper
import shared.InteractStickerHelper
import shared.InteractStickerParamsBuilder
import shared.LoadingViewHelper
import shared.PreviewErrorEvent
import shared.SearchFeatureSettings
import shared.SlidesBaseViewHolder
import shared.SlidesClipEvent
import shared.SlidesItemParams
import shared.VideoGestureListener
import shared.VideoLongPressListener
import shared.ViewUtils

import lambdas.HolderClickListener
import lambdas.HolderDataObserver
import lambdas.HolderObserverCallback
import lambdas.HolderStateObserver
import lambdas.ParamsLazyInitializer
import lambdas.StickerContainerCallback

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.bytedance.common.utility.UIUtils
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.LightenImageRequestBuilder
import com.bytedance.lighten.core.ScaleType
import com.bytedance.services.apm.api.EnsureManager
import com.facebook.drawee.backends.pipeline.PipelineDraweeController
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.base.ContainerPosition
import com.ss.android.ugc.aweme.base.ImageUrlModel
import com.ss.android.ugc.aweme.base.InteractSceneType
import com.ss.android.ugc.aweme.base.InteractStickerContainer
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.base.utils.ScreenUtils
import com.ss.android.ugc.aweme.feed.helper.FeedAllScreenHelper
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.OcrLocation
import com.ss.android.ugc.aweme.feed.model.Video
import com.ss.android.ugc.aweme.feed.quick.presenter.photos.InteractTagViewGroup
import com.ss.android.ugc.aweme.feed.widget.CoverImageView
import com.ss.android.ugc.aweme.feed.widget.VideoPinchViewContainer
import com.ss.android.ugc.aweme.horizon.ab.PhotosBlurHashAB
import com.ss.android.ugc.aweme.pad_api.fold.IFoldCommonServiceDelegate
import com.ss.android.ugc.aweme.search.api.spv.ui.ISlidesContext
import com.ss.android.ugc.aweme.sticker.InteractStickerParams
import com.ss.android.ugc.aweme.sticker.data.InteractStickerStruct
import com.ss.android.ugc.aweme.sticker.data.NormalTrackTimeStamp
import com.ss.android.ugc.aweme.utils.compactInPlace
import com.ss.android.ugc.aweme.utils.StickerUtils
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayer
import com.ss.android.ugc.lifeservices.R
import com.ss.ugc.aweme.ImagePreview
import com.ss.ugc.aweme.ImageUrlStruct
import com.ss.ugc.aweme.PhotoModel

import java.lang.ref.WeakReference

class SlidesDetailVideoItemViewHolder(
    view: View,
    params: SlidesItemParams,
    iSlidesContext: ISlidesContext
) : SlidesBaseViewHolder(view, params, iSlidesContext) {
    /**
     * Rebuilt on every bind from the current aweme, with null extra and source. It is read by
     * resize when it initialises both sticker containers and by bindInteractTags, so bind has to
     * build it before it calls either one.
     */
    var stickerParams: InteractStickerParams? = null

    /**
     * Returned both as the content view and as the play view container, so the player's surface
     * sits inside it; resize sizes it before the cover.
     */
    val videoPinchContainer: VideoPinchViewContainer =
        ViewUtils.findView(R.id.lc4, view) as VideoPinchViewContainer

    val loadingView: LottieAnimationView =
        ViewUtils.findView(R.id.loading_view, this.rootView) as LottieAnimationView

    val coverView: CoverImageView =
        ViewUtils.findView(R.id.cover, this.rootView) as CoverImageView

    val placeholderView: View =
        ViewUtils.findView(R.id.gmz, this.rootView) as View

    val thumbnailView: ImageView =
        ViewUtils.findView(R.id.hao, this.rootView) as ImageView

    val tagViewGroup: InteractTagViewGroup =
        ViewUtils.findView(R.id.d32, this.rootView) as InteractTagViewGroup

    val stickerContainer: InteractStickerContainer =
        ViewUtils.findView(R.id.hkw, this.rootView) as InteractStickerContainer

    /**
     * The only view lookup cast to a nullable type, so every use of this container is
     * null-guarded.
     */
    val secondaryStickerContainer: InteractStickerContainer? =
        ViewUtils.findView(R.id.dkz, this.rootView) as InteractStickerContainer?

    val lazyHolder = lazy(ParamsLazyInitializer(params, 34))

    /**
     * Set to -1 when nothing is recorded; reportClipInfo treats any value that is not above zero
     * as zero duration, and onUnbind resets it here.
     */
    var showStartTime: Long = -1

    val allScreenHelper: FeedAllScreenHelper = FeedAllScreenHelper()

    /**
     * Each observer is created once per holder, so bind and onUnbind pass the same instances to
     * observe and removeObserver; creating them inside bind would leave the earlier instance
     * registered after unbind.
     */
    val dataObserver = HolderDataObserver(this, params, 2)

    val statusObserver = HolderStateObserver(this, 18)

    private val eventObserver = Observer(HolderObserverCallback(this, 33))

    private val updateObserver = Observer(HolderObserverCallback(this, 34))

    init {
        // Only when the config asks for a solid background are the root and the placeholder
        // painted with BGPrimary; otherwise the backgrounds from the layout are left alone.
        if (params.config.isSolidBackground()) {
            val root: View? = this.rootView
            if (root != null) {
                root.setBackgroundColor(ViewUtils.getColor(R.color.BGPrimary, context))
            }
            placeholderView?.setBackgroundColor(ViewUtils.getColor(R.color.BGPrimary, context))
        }
    }

    override fun getContentView(): View {
        return videoPinchContainer
    }

    override fun onSizeChanged() {
        resize()
    }

    override fun isUseTextureViewDirectly(): Boolean = true

    override fun getPlayViewContainer(): FrameLayout {
        return videoPinchContainer
    }

    /**
     * Reads the drawable from the cover's Fresco pipeline controller. It returns null when the
     * controller is some other kind, or when the drawable it holds is not a BitmapDrawable.
     */
    override fun getBitmap(): Bitmap? {
        val controller: DraweeController? = coverView?.controller
        val drawable: Drawable? = if (controller is PipelineDraweeController) controller.t else null
        return if (drawable is BitmapDrawable) drawable.bitmap else null
    }

    override fun onViewHolderUnSelected() {
        ALog.i(
            "slides_clip",
            "VHCode:" + hashCode() + " position:" + position + " onViewHolderUnSelected " + itemContext.aweme?.aid
        )
        // Every step of this chain is a safe call, so with no provider or no play manager the
        // holder just goes back to its cover.
        viewModel.playControllerProvider?.invoke()?.getPlayManager()?.onHolderUnselected(this)
        // Bringing the cover back also restarts the loading animation and starts the cover request
        // again.
        showCover()
    }

    /**
     * Undoes bind: drops the model and the cover image, resets tags and the show time, and
     * detaches the data observers.
     */
    override fun onUnbind(force: Boolean) {
        // Cleared first, so any code that checks the flag sees the holder as unbound while the
        // rest is torn down.
        isBound = false
        ALog.i(
            "slides_clip",
            "VH.unBind VHCode:" + hashCode() + " " + position + " " + itemContext.aweme?.aid
        )
        photoModel = null
        LoadingViewHelper.hide(loadingView)
        val simpleDraweeView: SimpleDraweeView? = this.coverView
        if (simpleDraweeView != null) {
            simpleDraweeView.setImageURI("")
        }
        // Hidden here as well as in showCover, so a reused holder never shows the previous item's
        // thumbnail.
        thumbnailView.setVisibility(View.GONE)
        tagViewGroup?.let { ViewUtils.resetView(it) }
        this.showStartTime = -1
        // All four observers are removed here, whether they were registered forever or with the
        // fragment.
        viewModel?.pageData?.removeObserver(this.dataObserver)
        viewModel?.stateData?.removeObserver(this.statusObserver)
        viewModel?.eventData?.removeObserver(this.eventObserver)
        viewModel?.updateData?.removeObserver(this.updateObserver)
    }

    /**
     * Order matters: the sticker params are built before resize, which hands them to the sticker
     * containers, and tags and stickers are bound after sizing, once the cover's layout params are
     * set.
     */
    override fun bind(photoModel: PhotoModel?, position: Int) {
        isBound = true
        this.photoModel = photoModel
        this.position = position
        coverView?.setTag(R.id.iz0, null)
        val builder = InteractStickerParamsBuilder()
        builder.aweme = itemContext.aweme
        builder.extra = null
        builder.source = null
        // Built before resize is called on the next line, because resize initialises the sticker
        // containers with these params.
        stickerParams = builder.build()
        resize()
        ALog.i(
            "slides_clip",
            "VH.bind VHCode:" + hashCode() + " " + this.position + " " + "" + " " + itemContext.aweme?.aid
        )
        showCover()

        bindInteractTags(photoModel)
        bindStickers(photoModel)

        // 监听数据变化
        val fragmentContext: Fragment? = itemContext.fragment
        // Observers and gesture listeners are attached only when the fragment is present and
        // attached to an activity; otherwise the holder binds its views but subscribes to nothing.
        if (fragmentContext != null && fragmentContext.activity != null) {
            val ownerFragment: Fragment? = itemContext.fragment
            if (ownerFragment != null) {
                // For enter-from type 4, observers are registered forever rather than tied to the
                // fragment's lifecycle. onUnbind removes pageData's and stateData's
                // observers, which covers both of these cases.
                if (itemContext.config.getEnterFromType() == 4) {
                    viewModel.pageData.observeForever(dataObserver, false)
                } else {
                    viewModel.pageData.observe(ownerFragment, dataObserver, false)
                }
                // eventData and updateData are always tied to the fragment's lifecycle, whatever
                // the enter-from type.
                viewModel.eventData.observe(ownerFragment, eventObserver, true)
                viewModel.updateData.observe(ownerFragment, updateObserver, false)
                if (itemContext.config.getEnterFromType() == 4) {
                    viewModel.stateData.observeForever(statusObserver, false)
                } else {
                    viewModel.stateData.observe(ownerFragment, statusObserver, false)
                }
            }
            // The gesture, long-press and click listeners all go on gestureView, and each one
            // wraps this holder.
            ViewUtils.addGestureListener(gestureView, VideoGestureListener(this))
            ViewUtils.addLongPressListener(gestureView, VideoLongPressListener(this))
            ViewUtils.addClickListener(gestureView, HolderClickListener(this, 58))
        }
    }

    /**
     * Hides the loading animation, the cover and the placeholder so the video underneath shows,
     * then builds a clip event from the current image and the player's video info. A default is
     * filled in wherever the provider or one of its fields is null.
     */
    fun reportClipInfo() {
        LoadingViewHelper.hide(loadingView)
        coverView.setVisibility(View.GONE)
        placeholderView.setVisibility(View.GONE)
        // Example: with showStartTime 1000 and now 3500 the duration is 2500; with -1 or 0 it is
        // 0.
        val showDuration: Long = if (this.showStartTime > 0) {
            System.currentTimeMillis() - this.showStartTime
        } else {
            0L
        }
        val provider: ISimPlayer.IVideoInfoProvider? = viewModel?.videoInfoProvider?.invoke()
        val log = SlidesClipEvent()
        log.enterFrom = itemContext.enterFrom
        log.enterFromType = itemContext.config.getEnterFromType()
        log.showDuration = showDuration
        log.mediaType = 1
        log.status = 0
        // The image is looked up by the holder's position; if that index has no image, the uri is
        // empty and clipType falls back to 0.
        log.imageUri = viewModel.getImage(this.position)?.uri ?: ""
        log.imageIndex = this.position
        log.imageCount = itemContext.aweme?.images?.size ?: 0
        log.aid = itemContext.aweme?.aid
        log.clipType = viewModel.getImage(this.position)?.clipType ?: 0
        // With no provider the defaults are "mp4", bitrate 0, duration 0, size 0, quality type -1
        // and frame rate 0.
        log.fileFormat = provider?.fileFormat ?: "mp4"
        log.bitrate = provider?.bitrate ?: 0f
        log.videoDuration = provider?.duration ?: 0L
        log.videoSize = provider?.getVideoUrlModel()?.getPlayAddrInfo()?.size ?: 0L
        log.isBytevc1 = provider?.getVideoUrlModel()?.getPlayAddrInfo()?.isBytevc1 ?: 0
        log.qualityType = provider?.getVideoUrlModel()?.getPlayAddrInfo()?.getQualityType() ?: -1
        log.frameRate = provider?.getFrameRate() ?: 0f
        // The template adds the nullable values as they are, so with no provider this reads
        // "null*null", while the width and height fields below fall back to 0.
        log.resolution = "${provider?.videoInfo?.width}*${provider?.videoInfo?.height}"
        log.videoWidth = provider?.videoInfo?.width ?: 0
        log.videoHeight = provider?.videoInfo?.height ?: 0
        itemContext.reporter?.reportClip(log)
    }

    /**
     * Runs in three stages: it draws the blur-hash preview when the image carries valid preview
     * data, starts the loading animation, then shows the cover and placeholder and loads the cover
     * image into them.
     */
    fun showCover() {
        thumbnailView.setVisibility(View.GONE)
        // getOrNull makes a position past the end of the image list yield null, which skips the
        // preview stage without reporting anything.
        val current: ImageUrlStruct? = itemContext.aweme?.images?.getOrNull(position)
        val imagePreview: ImagePreview? = current?.preview
        // 先展示 BlurHash 预览图
        if (current != null && imagePreview != null) {
            val data = imagePreview.data
            if (!data.isNullOrEmpty()) {
                val metaKey = imagePreview.metaKey
                if (!metaKey.isNullOrEmpty()) {
                    // The decoding metadata is not on the image; it is looked up in
                    // BlurHashMetaStore under the preview's metaKey.
                    val metadata = BlurHashMetaStore.metaMap.value[metaKey] as String?
                    if (!metadata.isNullOrEmpty()) {
                        // The preview is drawn only when the blur-hash experiment is enabled, but
                        // missing data, key or metadata is reported whatever that flag says.
                        if (PhotosBlurHashAB.config.value.isEnabled()) {
                            // The cover receives the metadata, the preview data, the preview type
                            // together with the image's size, and a callback that holds this
                            // holder and the image.
                            coverView?.LJIJ(
                                metadata,
                                data,
                                BlurHashImageInfo(imagePreview.type.toInt(), current.width, current.height),
                                BlurHashCallback(this, current)
                            )
                        }
                    } else {
                        // All three preview errors are reported with a null detail; only the
                        // message tells them apart.
                        reportPreviewError(null, "metadata is invalid", current)
                    }
                } else {
                    reportPreviewError(null, "preview data is invalid", current)
                }
            } else {
                reportPreviewError(null, "preview data is invalid", current)
            }
        }

        // 加载动画出来后再加载 cover

        if (loadingView != null) {
            // The loading animation starts before the cover request is issued below.
            loadingView.setVisibility(View.VISIBLE)
            loadingView.playAnimation()
        }

        coverView.setVisibility(View.VISIBLE)
        placeholderView.setVisibility(View.VISIBLE)
        ALog.i(
            "slides_clip",
            "VHCode:" + hashCode() + " position:" + position + " showCover " + itemContext.aweme?.aid
        )
        // Chooses the cover source. If the image's video cover has a non-empty uri, that cover is
        // converted; otherwise the image itself is converted. For example, an image whose
        // video.cover.uri is "" falls back to the image's own URL model.
        val coverModel: ImageUrlModel? =
            if (!viewModel.getImage(position)?.video?.cover?.uri.isNullOrEmpty()) {
                UrlModelConverter.convert(viewModel.getImage(position)?.video?.cover)
            } else {
                ImageUrlModelHelper.toImageUrlModel(viewModel.getImage(position), false)
            }
        val request: LightenImageRequestBuilder = Lighten.load(coverModel)
        request.placeholder(2131233297)
        request.callerId("SlidesVideoViewHolder")
        request.actualImageScaleType(ScaleType.FIT_CENTER)
        request.into(coverView)
        // The display listener holds only weak references, so a pending request keeps neither the
        // cover view nor this holder reachable.
        request.display(CoverDisplayListener(WeakReference(coverView), WeakReference(this)))
    }

    /**
     * Chooses a target size, then sizes the play container and the cover. After that it sizes the
     * tag group and both sticker containers from the cover's layout params and initialises the
     * containers with stickerParams.
     */
    fun resize() {
        var screenWidth: Int
        var screenHeight: Int
        // The configured container size is used only when both sides are positive: 1080 by 1920 is
        // used as it is, but 1080 by 0 falls back to the screen size. Foldable devices read the
        // screen size through UIUtils instead.
        if (itemContext.config.getContainerWidth() > 0 && itemContext.config.getContainerHeight() > 0) {
            screenWidth = itemContext.config.getContainerWidth()
            screenHeight = itemContext.config.getContainerHeight()
        } else if (!IFoldCommonServiceDelegate.isFoldDevice()) {
            screenWidth = ScreenUtils.getScreenWidth(context)
            screenHeight = ScreenUtils.getScreenHeight(context)
        } else {
            screenWidth = UIUtils.getScreenWidth(context)
            screenHeight = UIUtils.getScreenHeight(context)
        }
        ALog.i(
            "slides_clip",
            "VHCode:" + hashCode() + " resize() position:" + pagePosition + " enterFrom:" + itemContext.config.getEnterFromType() + "  width:" + screenWidth + ", height:" + screenHeight + " " + itemContext.aweme?.aid
        )

        // The helper and both sticker containers are reset before any sizing, so each resize
        // starts from scratch.
        allScreenHelper.reset()
        stickerContainer?.let { InteractStickerContainer.reset(it) }
        secondaryStickerContainer?.let { InteractStickerContainer.reset(it) }

        // 按进入场景选择适配方式
        if (itemContext.config.getEnterFromType() != 4 && itemContext.config.getEnterFromType() != 2 && itemContext.config.getEnterFromType() != 8 && itemContext.config.getEnterFromType() != 9) {
            // Enter-from types 4, 2, 8 and 9 take the else branch. resizeView also takes the
            // context and the OCR location and expects height before width; resizeViewInContainer
            // expects width before height.
            try {
                val aweme: Aweme? = itemContext.aweme
                val video: Video? = viewModel.getImage(position)?.video
                val ocrLocation: OcrLocation? = itemContext.aweme?.ocrLocation
                val enterFrom = itemContext.enterFrom
                // Sizing happens only when the aweme has a video and the current image has one
                // too; otherwise both views keep the layout params they already had.
                if (aweme != null && aweme.video != null && video != null) {
                    allScreenHelper.resizeView(
                        context, videoPinchContainer,
                        aweme,
                        video,
                        video.width,
                        video.height,
                        ocrLocation,
                        screenHeight,
                        screenWidth,
                        enterFrom
                    )
                    coverView?.let {
                        allScreenHelper.resizeView(
                            context, it,
                            aweme,
                            video,
                            video.width,
                            video.height,
                            ocrLocation,
                            screenHeight,
                            screenWidth,
                            enterFrom
                        )
                    }
                }
            } catch (classCastException: ClassCastException) {
                // A ClassCastException is handed to EnsureManager instead of crashing the bind;
                // any other exception propagates.
                EnsureManager.ensureNotReachHere(classCastException)
            }
        } else {
            try {
                val aweme: Aweme? = itemContext.aweme
                val video: Video? = viewModel.getImage(position)?.video
                val enterFrom = itemContext.enterFrom
                if (aweme != null && aweme.video != null && video != null) {
                    allScreenHelper.resizeViewInContainer(
                        videoPinchContainer,
                        aweme,
                        video.width,
                        video.height,
                        screenWidth,
                        screenHeight,
                        enterFrom
                    )
                    coverView?.let {
                        allScreenHelper.resizeViewInContainer(
                            it,
                            aweme,
                            video.width,
                            video.height,
                            screenWidth,
                            screenHeight,
                            enterFrom
                        )
                    }
                }
            } catch (classCastException: ClassCastException) {
                EnsureManager.ensureNotReachHere(classCastException)
            }
        }

        videoPinchContainer?.layoutParams?.let { layoutParams ->
            ALog.i(
                "slides_clip",
                "VHCode:" + hashCode() + " after resize() position:" + pagePosition + " getPlayViewContainer-" + (videoPinchContainer?.hashCode() ?: 0) + " width:" + videoPinchContainer?.measuredWidth + " height:" + videoPinchContainer?.measuredHeight + " lp.width:" + layoutParams.width + " lp.height:" + layoutParams.height + " " + itemContext.aweme?.aid
            )
        }

        // 修改贴纸容器宽高
        val params: ViewGroup.LayoutParams? = coverView?.layoutParams
        // The reference size comes from the aweme's sticker track timestamp. When it is missing or
        // not positive, the screen size is used instead; the negated comparison also catches NaN.
        val trackTimeStamp: NormalTrackTimeStamp? = StickerUtils.getTrackTimeStamp(itemContext.aweme)
        var globalWidth: Float = trackTimeStamp?.globalWidth?.toFloat()
            ?: com.bytedance.ies.dmt.ui.utils.ScreenUtils.getScreenWidth(context).toFloat()
        if (!(globalWidth > 0.0f)) {
            globalWidth = com.bytedance.ies.dmt.ui.utils.ScreenUtils.getScreenWidth(context).toFloat()
        }
        var globalHeight: Float = trackTimeStamp?.globalHeight?.toFloat()
            ?: com.bytedance.ies.dmt.ui.utils.ScreenUtils.getScreenHeight(context).toFloat()
        if (!(globalHeight > 0.0f)) {
            globalHeight = com.bytedance.ies.dmt.ui.utils.ScreenUtils.getScreenHeight(context).toFloat()
        }
        if (params != null) {
            val layoutWidth: Int = params.width
            // Keeps the reference aspect ratio at the cover's width. Example: a width of 1080 with
            // a reference of 720 by 1280 gives 1080 × 1280 / 720 = 1920.
            val scaledHeight: Int = (layoutWidth * globalHeight / globalWidth).toInt()

            tagViewGroup?.let { tagViewGroup ->
                tagViewGroup.layoutParams?.let {
                    // When the aweme has clip stickers, the tag group takes the scaled height and
                    // switches to the new size mode; otherwise it copies the cover's size. Its
                    // image size is set to the cover's either way.
                    if (InteractStickerHelper.hasClipStickers(itemContext.aweme?.interactStickerStructs)) {
                        it.width = params.width
                        it.height = scaledHeight
                        tagViewGroup.setUseNewTagViewGroupSize(true)
                    } else {
                        it.width = params.width
                        it.height = params.height
                    }

                    ViewUtils.applyLayoutParams(tagViewGroup, it)
                    tagViewGroup.setImageWidth(params.width)
                    tagViewGroup.setImageHeight(params.height)
                }
            }

            // The main sticker container matches the cover exactly, while the secondary one below
            // uses the scaled height.
            stickerContainer?.let { stickerContainer ->
                val layoutParams = stickerContainer.layoutParams
                layoutParams?.let {
                    it.width = params.width
                    it.height = params.height
                    ViewUtils.applyLayoutParams(stickerContainer, it)

                    stickerContainer.init(
                        stickerParams,
                        ContainerPosition(params.width, params.height, 0, 0),
                        StickerContainerCallback(30)
                    )
                }
            }

            secondaryStickerContainer?.let { container ->
                container.layoutParams?.let { layoutParams2: ViewGroup.LayoutParams ->
                    layoutParams2.width = layoutWidth
                    layoutParams2.height = scaledHeight
                    ViewUtils.applyLayoutParams(container, layoutParams2)
                    container.init(
                        stickerParams,
                        ContainerPosition(layoutWidth, scaledHeight, 0, 0),
                        StickerContainerCallback(31)
                    )
                }
            }
            // Sizing ends here whenever the cover has layout params; the code after this line runs
            // only when it has none.
            return
        }
        ScreenUtils.getScreenWidth(context)
    }

    override fun onViewHolderSelected(position: Int) {
    }

    /**
     * Any change in the pager's scroll state resets the layout managers of both sticker
     * containers.
     */
    override fun onPageScrollStateChanged(state: Int) {
        if (stickerContainer != null) {
            stickerContainer.layoutManager?.reset()
        }
        if (secondaryStickerContainer != null) {
            secondaryStickerContainer.layoutManager?.reset()
        }
    }

    /**
     * Reports against the holder's current position, with status 0 and the preview type from the
     * image, which may be null.
     */
    fun reportPreviewError(detail: String?, message: String?, imageUrlStruct: ImageUrlStruct) {
        val report = PreviewErrorEvent()
        report.previewType = imageUrlStruct.preview?.type
        report.status = 0
        report.imageIndex = position
        report.message = message
        report.detail = detail
        itemContext.reporter?.reportPreviewError(report)
    }

    // 互动贴纸
    fun bindInteractTags(photoModel: PhotoModel?) {
        // A null model leaves the tag group as it is.
        if (photoModel == null) {
            return
        }
        // In general search, tags are bound only when search feature setting 19 is enabled.
        if (itemContext.enterFrom == "general_search") {
            if (!SearchFeatureSettings.isEnabled(19)) {
                return
            }
        }
        tagViewGroup?.let { tagViewGroup ->
            tagViewGroup.setListener(null)
            photoModel.photos.isEmpty()
            tagViewGroup.bindTags(photoModel, stickerParams?.tagParams)
        }
    }

    fun bindStickers(photoModel: PhotoModel?) {
        // Runs only when the sticker strategy is zero or below. It keeps the aweme's stickers that
        // have clipScope 2 and no imageIndex, and binds the resulting list to the main container
        // only, and only when that list is non-empty.
        if (InteractStickerHelper.getStickerStrategy() <= 0) {
            val list1 = itemContext.aweme?.interactStickerStructs
                ?.filterTo(ArrayList<InteractStickerStruct>()) { it.clipScope == 2 && it.imageIndex == null }
                ?.compactInPlace()

            if (list1 != null && !list1.isEmpty()) {
                stickerContainer?.let {
                    InteractStickerContainer.bindStickers(
                        it, list1,
                        stickerParams, InteractSceneType.INTERACT, itemContext.aweme
                    )
                }
            }
        }
    }
}
