/*
 * Shows an image in Compose by building a Fresco drawee hierarchy, an image request and a
 * controller from a KImageSource and ImageOptions, then drawing the holder's top-level drawable
 * with Image. Each composition makes a new HierarchyConfigurator and publishes it through
 * options.state and onStateChanged. Its configureHierarchy, configureRequest and
 * configureController hooks run while each Fresco object is built. Hierarchy, holder, request and
 * controller are each remembered under their own keys, so a changed input rebuilds only the
 * objects that depend on it. The holder then feeds the controller step, the dispose effect and the
 * painter.
 */
package com.bytedance.kmp.image

import X._07UC
import X._0hJw
import kimage.EmptyImageSource
import kimage.HierarchyConfigurator
import kimage.HolderDisposeEffect
import kimage.ImageUtils
import kimage.KImageControllerListener
import kimage.NullImageSource
import kimage.RawImageSource

import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity

import com.bytedance.kmp.image.options.ImageOptions
import com.bytedance.kmp.image.options.KImageSource
import com.bytedance.kmp.image.options.LocalResourceSource
import com.bytedance.kmp.image.options.UrlSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.GenericDraweeHierarchyInflater
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.DraweeHolder
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder
import com.facebook.imagepipeline.postprocessors.BlurPostProcessor
import com.facebook.imagepipeline.request.ImageRequestBuilder

import java.util.HashMap

@Composable
fun KImage(
    source: KImageSource,
    contentDescription: String? = null,
    alignment: Alignment = Alignment.Center,
    options: ImageOptions = ImageOptions.newInstance(),
    modifier: Modifier = Modifier
) {
    // The configurator is not remembered, so a new one is made on every recomposition, and
    // options.state is assigned before state is read below.
    val hierarchyConfigurator = HierarchyConfigurator().also {
        options.state = it
        options.onStateChanged?.invoke(it)
    }
    val context = LocalContext.current

    // Options are unwrapped here so the remember blocks below capture plain values rather than the
    // option holders.
    val loadingImage = options.loadingImage.value
    val backgroundColor = options.backgroundColor.value
    val loadListener = options.loadListener.value
    val failedListener = options.failedListener.value
    val state = options.state
    val scaleType = options.scaleType.value
    val border = options.border.value
    val priority = options.priority.value
    val tint = options.tint.value
    val autoStart = options.autoStart.value
    val blurRadius = options.blurRadius.value
    // Border sizes are converted with the current density, e.g. a cornerRadius of 8.dp at density
    // 2.0 gives 16f px; the result only takes effect when the hierarchy block reruns, which border
    // as a key triggers.
    val roundingParams = RoundingParams().apply {
        if (border != null) {
            (LocalDensity.current.run {
                setCornersRadius(border.cornerRadius.toPx())
                setBorder(
                    border.borderColor.toArgb(),
                    border.borderWidth.toPx()
                )
                if (border.roundAsCircle) {
                    setRoundAsCircle(true)
                }
            })
        }
    }
    // These derived values serve only as remember keys: a resource id, the url list's string form,
    // the raw data, 0 for an empty source, or null when there is no listener or a NullImageSource.
    val loadingPic = when (val loadingSource = loadListener?.source) {
        null,
        is NullImageSource -> null
        is LocalResourceSource -> loadingSource.resource.resId
        is UrlSource -> loadingSource.urls.toString()
        is RawImageSource -> loadingSource.data
        is EmptyImageSource -> 0
    }
    val loadingScaleType = loadListener?.scaleType
    val failedPic = when (val failedSource = failedListener?.source) {
        null,
        is NullImageSource -> null
        is LocalResourceSource -> failedSource.resource.resId
        is UrlSource -> failedSource.urls.toString()
        is RawImageSource -> failedSource.data
        is EmptyImageSource -> 0
    }
    val failedScaleType = failedListener?.scaleType
    // pic keys the request below; source itself is not a key, so two sources that map to the same
    // pic share one request.
    val pic = when (source) {
        is LocalResourceSource -> source.resource.resId
        is UrlSource -> source.urls.toString()
        is NullImageSource -> null
        is RawImageSource -> source.data
        is EmptyImageSource -> 0
    }
    // The listener objects are not keys, only their derived pics and scale types, so a new
    // listener with the same source and scale type reuses the old hierarchy; tint, priority and
    // blurRadius do not rebuild it.
    val hierarchy = remember(
        loadingPic,
        loadingScaleType,
        failedPic,
        failedScaleType,
        border,
        scaleType,
        backgroundColor,
        autoStart,
    ) {
        val myHierarchy = GenericDraweeHierarchyInflater.LIZLLL(context, null).build()
        with(myHierarchy) {
            if (loadListener != null) {
                val loadImage = loadListener.source
                // Of the local sources only a LocalResourceSource is applied; when its scale type
                // maps to null the one-argument call without a scale type is used.
                if (loadImage.isLocal()) {
                    if (loadImage is LocalResourceSource) {
                        val resId = loadImage.resource.resId
                        // A resource id of 0 means there is no placeholder to show
                        if (resId != 0) {
                            if (loadingScaleType != null && ImageUtils.toScaleType(loadingScaleType) != null) {
                                LJIILLIIL(
                                    resId,
                                    ImageUtils.toScaleType(loadingScaleType)
                                )
                            } else {
                                LJIILL(
                                    resId
                                )
                            }
                        }
                    }
                } else {
                    // A non-local loading source is turned into a drawable only when getType()
                    // returns 4; any other type adds nothing here.
                    if (loadImage.getType() == 4) {
                        setProgressBarImage(
                            ImageUtils.toDrawable(loadImage, context)
                        )
                    }
                }
            }
            // Same rules as the loading branch: local ids of 0 are skipped, and unmappable scale
            // types fall back to the id-only call.
            if (failedListener != null) {
                val failedImage = failedListener.source
                if (failedImage.isLocal()) {
                    if (failedImage is LocalResourceSource) {
                        val resId = failedImage.resource.resId
                        if (resId != 0) {
                            if (failedScaleType != null && ImageUtils.toScaleType(failedScaleType) != null) {
                                setFailureImage(
                                    resId,
                                    ImageUtils.toScaleType(failedScaleType)
                                )
                            } else {
                                setFailureImage(
                                    resId
                                )
                            }
                        }
                    }
                } else {
                    if (failedImage.getType() == 4) {
                        setFailureImage(
                            ImageUtils.toDrawable(failedImage, context)
                        )
                    }
                }
            }
            // A scale type that maps to null leaves the hierarchy's own default in place.
            if (ImageUtils.toScaleType(scaleType) != null) {
                setActualImageScaleType(ImageUtils.toScaleType(scaleType))
            }
            setRoundingParams(roundingParams)
            // The hook runs after every setting above, including rounding, so it can override any
            // of them.
            state.configureHierarchy.invoke(this)
        }
        myHierarchy
    }
    // Only the two callbacks are taken from blurRadius; the controller below is keyed on whether
    // each is null, so swapping one non-null callback for another does not rebuild it.
    val (onGpuProcess, onCpuProcess) = blurRadius?.onGpuProcess to blurRadius?.onCpuProcess
    // A new holder is made whenever the hierarchy or context changes, which in turn renews the
    // dispose effect and the painter keyed on it.
    val draweeHolder = remember(hierarchy, context) {
        DraweeHolder.create(hierarchy, context)
    }
    // The keys use tint == null and whether loadingImage is set, not their values, so changing the
    // tint colour or the loading image alone keeps the old request.
    val request = remember(
        pic,
        tint == null,
        if (loadingImage == null) null else 0,
        priority,
        autoStart
    ) {
        val imageRequest = when (source) {
            is UrlSource -> {
                // The first url becomes the primary source, e.g. urls [u1, u2, u3] give u1 here
                // and [u2, u3] as LIZJ; an empty list parses an empty string.
                val list = source.urls.toMutableList()
                val first = list.firstOrNull()
                ImageRequestBuilder.newBuilderWithSource(
                    Uri.parse(first ?: "")
                ).apply {
                    // Additional urls are kept as fallback sources
                    if (list.size > 1) {
                        this.LIZJ = list.subList(1, list.size).map {
                            Uri.parse(it)
                        }
                    }
                    setRequestPriority(ImageUtils.toPriority(priority))
                    if (loadingImage != null) {
                        setPostprocessor(BlurPostProcessor(0, 3, context))
                    }
                    state.configureRequest.invoke(this)
                    // The map already on the builder, which configureRequest may have filled, is
                    // reused, and the tag is added after the hook so the hook's entries are kept
                    // alongside it.
                    val customParam: MutableMap<String, String> = LJJI ?: HashMap()
                    customParam["is_from_kmp_tag"] = "1"
                    setCustomParam(customParam)
                }
            }
            is LocalResourceSource, is RawImageSource -> {
                // RawImageSource shares this branch but has no resource id, so it is built with 0;
                // its data only matters through the pic key.
                ImageRequestBuilder.newBuilderWithResourceId(
                    with(source as? LocalResourceSource) {
                        this?.resource?.resId ?: 0
                    }
                ).apply {
                    setRequestPriority(ImageUtils.toPriority(priority))
                    LJFF = if (loadingImage != null) {
                        _0hJw(0, 0)
                    } else {
                        null
                    }
                    state.configureRequest.invoke(this)
                }
            }
            is NullImageSource -> {
                ImageRequestBuilder.newBuilderWithSource(
                    Uri.parse("")
                ).apply {
                    setRequestPriority(ImageUtils.toPriority(priority))
                    LJFF = if (loadingImage != null) {
                        _0hJw(0, 0)
                    } else {
                        null
                    }
                    state.configureRequest.invoke(this)
                }
            }
            // Unlike the other branches, this one sets no priority and does not run
            // configureRequest.
            EmptyImageSource -> {
                ImageRequestBuilder.newBuilderWithResourceId(
                    0
                )
            }
        }
        // Applied after every hook, so this decode setting overrides any decode options the hooks
        // set when autoStart is true.
        if (autoStart) {
            imageRequest.setImageDecodeOptions(ImageDecodeOptionsBuilder().also {
                it.LJIIL = true
            }.build())
        }
        imageRequest.build()
    }
    // The remembered value is not used; the block runs for its side effect of attaching a fresh
    // controller to the holder whenever a key changes.
    remember(
        draweeHolder,
        request,
        tint == null,
        onGpuProcess == null,
        onCpuProcess == null,
        draweeHolder.b
    ) {
        val controller = Fresco.newDraweeControllerBuilder()
        with(controller) {
            setImageRequest(request)
            setAutoPlayAnimations(true)
            // Passing the holder's current controller lets Fresco reuse it instead of starting
            // from scratch.
            setOldController(draweeHolder.controller)
            // The hook runs before setControllerListener, so controllerListener read below
            // includes any listener the hook set.
            state.configureController.invoke(this)
            // Wrap the listener set by the configurator so the image callbacks still reach it
            setControllerListener(
                KImageControllerListener(tint, onGpuProcess, onCpuProcess, controllerListener)
            )
        }
        controller.build().apply {
            draweeHolder.controller = this
        }
    }
    // The effect object is remembered per holder so DisposableEffect restarts, and the previous
    // holder's effect is disposed, only when the holder changes.
    val draweeDisposeEffect = remember(key1 = draweeHolder) {
        HolderDisposeEffect(draweeHolder)
    }
    DisposableEffect(key1 = draweeHolder, effect = draweeDisposeEffect)
    val painter = remember(
        key1 = draweeHolder
    ) {
        // The painter wraps the holder's top-level drawable and is remembered per holder, so a new
        // controller on the same holder draws through the same painter.
        _07UC(draweeHolder.topLevelDrawable)
    }
    Image(
        modifier = modifier,
        painter = painter,
        contentDescription = contentDescription,
        alignment = alignment
    )
}
