/*
 * Turns an element's attribute map into Android View state: layout params chosen by the parent's
 * flex, grid or default layout, padding, a background color or remotely loaded background image, a
 * rounded outline, and observer, click and visibility listeners. onCreated marks the element as a
 * flex or grid item from the parent's display value, and that flag later picks the layout-param
 * builder, so it must run before a view is bound. bindViewInternal and onViewCreated both apply
 * properties and then bind events. bindEvent stores the view and its ViewTreeObserver, which
 * onDestroy uses to remove the same listener instances. Remote backgrounds go through the Fresco
 * image pipeline with success and failure callbacks, and load attempts and failures are reported
 * through ElementReporter.
 */
package com.ss.android.ugc.aweme.basicmodule.shark.api.model

import support.AbsoluteLayoutParams
import support.BackgroundColor
import support.BackgroundLoadFailCallback
import support.BackgroundLoadSuccessCallback
import support.DimensionUtils
import support.ElementReporter
import support.EventLongClickListener
import support.FlexItemLayoutParams
import support.FlexLayoutItem
import support.FmpChecker
import support.GlobalLayoutListener
import support.GridItemLayoutParams
import support.ImageLoadSubscriber
import support.LynxPerfData
import support.RoundedOutlineProvider
import support.ScrollChangedListener
import support.ScrollableFlexLayoutParams
import support.VisibleEventListener

import listeners.ClickListenerAdapter

import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.GridLayoutManager

import com.bytedance.commerce.base.reflect.Reflect
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.ss.android.ugc.aweme.basicmodule.shark.impl.dsl.element.NativeContainerElement
import com.ss.android.ugc.bytex.async.stack.delegate.hook.AsyncTaskHook

/**
 * Base for elements backed by a View of type T; the attribute getters below re-read the attribute
 * map on every access, so they reflect attributes changed after creation.
 */
abstract class ViewElement<T : View> : AbsElement<T>() {

    // Defaults to 1 when unset; 2 marks a scrolling container
    val mOverflow: Int get() = ((getAttribute("overflow") ?: 1) as Number).toInt()
    /**
     * These getters cast with as Type?, so a missing attribute yields null but a value of another
     * type throws ClassCastException.
     */
    val mBackgroundColor: BackgroundColor? get() = getAttribute("background-color") as BackgroundColor?
    val mBorderColor: String? get() = getAttribute("border-color") as String?
    val mBorderRadius: Float? get() = getAttribute("border-radius") as Float?
    val mBorderWidth: Float? get() = getAttribute("border-width") as Float? ?: if (mBorderRadius != null) DimensionUtils.dpToPx(
        0.5f
    ) else null
    /**
     * When present, this URL takes priority over mBackgroundColor in applyBackground.
     */
    val mBackgroundRemoteUrl: String? get() = getAttribute("background_url") as String?
    val mScrollerHorizontalSize: Int? get() = getAttribute("scroller-horizontal-size") as Int?
    val mScrollerVerticalSize: Int? get() = getAttribute("scroller-vertical-size") as Int?

    var mGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    var mScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Captured at bind time; if the view was not yet attached this may be a floating observer.
     */
    var mViewTreeObserver: ViewTreeObserver? = null
    /**
     * Kept so onDestroy can fall back to the view's current observer.
     */
    private var mBoundView: View? = null

    override fun clearEvent() {
        // bindEvent only appends to visibleListeners, so they are dropped here together with the
        // other event handlers.
        visibleListeners.clear()
        super.clearEvent()
    }

    override fun onDestroy() {
        super.onDestroy()

        // ViewTreeObserver methods throw IllegalStateException once the observer is no longer
        // alive, so listeners are removed only while it is still alive; otherwise the view's
        // current observer, into which a floating one is merged on attach, is used.
        val observer = mViewTreeObserver?.takeIf { it.isAlive } ?: mBoundView?.viewTreeObserver
        // The second isAlive check covers the fallback observer; the listener fields are nulled
        // only when removal actually ran.
        observer?.takeIf { it.isAlive }?.also {
            it.removeOnGlobalLayoutListener(mGlobalLayoutListener)
            it.removeOnScrollChangedListener(mScrollChangedListener)

            mGlobalLayoutListener = null
            mScrollChangedListener = null
        }
        // Releases the view so the element no longer holds it after destroy.
        mBoundView = null
        visibleListeners.clear()
    }

    override fun onCreated() {
        // Only one flag can be set because of the else-if, and neither is ever reset here;
        // applyLayoutParams and bindEvent read them later.
        if (mParent?.mDisplay == "flex") {
            isFlexItem = true
        } else if (mParent?.mDisplay == "grid") {
            isGridItem = true
        }
        // Timing starts only for elements FmpChecker selects; onViewCreated sets endTime, so the
        // span runs from creation to view creation.
        if (FmpChecker.check(this)) {
            perfData = LynxPerfData(SystemClock.elapsedRealtime()).also {
                it.elementType = type
            }
        }

        super.onCreated()
    }

    /**
     * Layout params are applied first, then the background, then the radius; each step returns the
     * same view it received.
     */
    open fun applyProperty(view: T) {
        applyLayoutParams(view).also {
            applyBackground(it).also {
                applyRadius(it)
            }
        }
    }

    private fun applyBackground(view: T): T {
        val backgroundColor = mBackgroundColor
        // A remote URL skips the color entirely; the outcome is handled by the success and failure
        // callbacks.
        if (mBackgroundRemoteUrl != null) {
            loadImage(view, mBackgroundRemoteUrl, BackgroundLoadSuccessCallback(view, this), BackgroundLoadFailCallback(view,this))
        } else if (backgroundColor != null) {
            // useDrawable chooses between a full drawable and a plain color fill.
            if (backgroundColor.useDrawable) {
                view.background = backgroundColor.createDrawable()
            } else {
                view.setBackgroundColor(backgroundColor.color)
            }
        }
        return view
    }

    private fun applyRadius(view: T): T {
        val radius = mBorderRadius
        if (radius != null) {
            // Without a radius the view keeps whatever outline provider it already had.
            view.outlineProvider = RoundedOutlineProvider(radius)
        }
        return view
    }

    override fun bindViewInternal(view: T) {
        applyProperty(view)
        bindEvent(view)
        if (FmpChecker.check(this)) {
            ElementReporter.reportElement(id, type)
        }
    }

    override fun onViewCreated(view: T) {
        //final应用一遍属性，绑定事件
        applyProperty(view)
        bindEvent(view)
        // display "none" maps to GONE and anything else to VISIBLE, so a reused view regains
        // visibility.
        if (mDisplay == "none") {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
        if (FmpChecker.check(this)) {
            ElementReporter.reportElement(id, type)
            // isCached is 1 only when the view is the same reference as viewCache.
            perfData?.isCached = if (view == viewCache) 1 else 0
            perfData?.endTime = SystemClock.elapsedRealtime()
            // Listeners are notified after endTime is set, so they see the finished timing.
            globalConfig?.elementConfig?.elementListener?.onElementViewCreated(this)
            ElementReporter.listener.value.onElementViewCreated(this)
        }
        super.onViewCreated(view)
    }

    /**
     * Example: parent layout width 300 and mWidth 400 turn the width into MATCH_PARENT, while
     * mWidth 200 is kept; height is widened the same way only when no direct or absolute child of
     * the parent element is a NativeContainerElement.
     */
    private fun generateAbsoluteLayoutParams(view: View): AbsoluteLayoutParams {
        var targetWidth = mWidth
        var targetHeight = mHeight
        var parentHasNativeContainer = false
        val targetParent = mParent
        if (targetParent is ContainerElement) {
            parentHasNativeContainer =
                targetParent.directElementList.any { it is NativeContainerElement } || targetParent.absoluteElementList.any { it is NativeContainerElement }
        }
        val parent = view.parent
        if (parent is ViewGroup) {
            val parentLP = parent.layoutParams
            if (parentLP.width < mWidth) {
                targetWidth = ViewGroup.LayoutParams.MATCH_PARENT
            }
            if (parentLP.height < mHeight && !parentHasNativeContainer) {
                targetHeight = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        val result = AbsoluteLayoutParams(targetWidth, targetHeight)
        var autoGravity = 0

        // Each side sets its margin and zeroes the opposite one, so when both left and right are
        // set right wins, and when both top and bottom are set bottom wins.
        mPosLeft?.also {
            autoGravity = autoGravity or Gravity.START
            result.leftMargin = it
            result.rightMargin = 0
        }
        mPosRight?.also {
            // Right replaces the gravity gathered so far with END, and the top and bottom bits are
            // ORed in afterwards; example: left 10 and top 20 give START or TOP with margins 10
            // and 20, while right 5 and top 20 give END or TOP.
            autoGravity = Gravity.END
            result.rightMargin = it
            result.leftMargin = 0
        }
        mPosTop?.also {
            autoGravity = autoGravity or Gravity.TOP
            result.topMargin = it
            result.bottomMargin = 0
        }
        mPosBottom?.also {
            autoGravity = autoGravity or Gravity.BOTTOM
            result.bottomMargin = it
            result.topMargin = 0
        }
        // No position attribute leaves gravity at 0.
        result.gravity = autoGravity
        return result
    }


    private fun generateLayoutParamsForFlexItem(view: View): ViewGroup.MarginLayoutParams {
        val result: ViewGroup.MarginLayoutParams
        var flexItemLayoutParams: FlexLayoutItem
        if (mPosition == "absolute") {
            result = generateAbsoluteLayoutParams(view)
            flexItemLayoutParams = result
        } else {
            // Overflow 2 marks a scrolling item and selects the scrollable flex params.
            if (mOverflow == 2) {
                result = ScrollableFlexLayoutParams(mWidth, mHeight)
                flexItemLayoutParams = result
            } else {
                result = FlexItemLayoutParams(mWidth, mHeight)
                flexItemLayoutParams = result
            }
            result.setMargins(
                DimensionUtils.roundToPx(mMargin.left),
                DimensionUtils.roundToPx(mMargin.top),
                DimensionUtils.roundToPx(mMargin.right),
                DimensionUtils.roundToPx(mMargin.bottom)
            )
            flexItemLayoutParams.setAlignSelf(mAlignSelf)
            // A non-negative flex sets grow and shrink both to that value; the explicit values
            // below then override it, so flex 1 with flexShrink 0 gives grow 1 and shrink 0.
            if (mFlex >= 0f) {
                flexItemLayoutParams.setFlexGrow(mFlex)
                flexItemLayoutParams.setFlexShrink(mFlex)
                flexItemLayoutParams.setFlexBasisPercent(mFlexBasisPercent)
            }

            // flexShrink
            mFlexShrink?.also {
                flexItemLayoutParams.setFlexShrink(it)
            }
            // flexGrow
            mFlexGrow?.also {
                flexItemLayoutParams.setFlexGrow(it)
            }
            // flexBasisPercent
            if (mFlexBasisPercent in 0f..1f) {
                flexItemLayoutParams.setFlexBasisPercent(mFlexBasisPercent)
            }
        }
        return result
    }

    private fun generateLayoutParamsForGridItem(view: View): ViewGroup.MarginLayoutParams {
        val result: ViewGroup.MarginLayoutParams
        if (mPosition == "absolute") {
            result = generateAbsoluteLayoutParams(view)
        } else {
            result = GridItemLayoutParams(mWidth, mHeight)
            result.setMargins(
                DimensionUtils.roundToPx(mMargin.left),
                DimensionUtils.roundToPx(mMargin.top),
                DimensionUtils.roundToPx(mMargin.right),
                DimensionUtils.roundToPx(mMargin.bottom)
            )
            // spanIndex and spanSize are copied from the view's current GridLayoutManager params
            // before applyLayoutParams replaces them; any other params type gives 0.
            result.spanIndex =
                (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: 0
            result.spanSize =
                (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanSize ?: 0
        }
        return result
    }

    private fun applyLayoutParams(view: T): T {
        // Flex is checked before grid; onCreated never sets both flags.
        val lp: ViewGroup.LayoutParams = when {
            isFlexItem -> generateLayoutParamsForFlexItem(view)
            isGridItem -> generateLayoutParamsForGridItem(view)
            else -> {
                // Asking the ViewGroup itself for its default params keeps that group's own params
                // subclass.
                if (view is ViewGroup) {
                    // generateDefaultLayoutParams is protected, so it is invoked reflectively
                    val defaultParams: Any = Reflect.on(view).call("generateDefaultLayoutParams").get()
                    (defaultParams as ViewGroup.LayoutParams).apply {
                        width = mWidth
                        height = mHeight
                        if (this is ViewGroup.MarginLayoutParams) {
                            setMargins(
                                DimensionUtils.roundToPx(mMargin.left),
                                DimensionUtils.roundToPx(mMargin.top),
                                DimensionUtils.roundToPx(mMargin.right),
                                DimensionUtils.roundToPx(mMargin.bottom)
                            )
                        }
                    }
                } else {
                    // Views that are not ViewGroups get plain margin params.
                    ViewGroup.MarginLayoutParams(mWidth, mHeight).also {
                        it.setMargins(
                            DimensionUtils.roundToPx(mMargin.left),
                            DimensionUtils.roundToPx(mMargin.top),
                            DimensionUtils.roundToPx(mMargin.right),
                            DimensionUtils.roundToPx(mMargin.bottom)
                        )
                    }
                }
            }
        }
        view.layoutParams = lp
        // Padding is applied on every path, after the layout params, with each side rounded to
        // pixels.
        view.setPadding(
            DimensionUtils.roundToPx(mPadding.left),
            DimensionUtils.roundToPx(mPadding.top),
            DimensionUtils.roundToPx(mPadding.right),
            DimensionUtils.roundToPx(mPadding.bottom)
        )
        return view
    }

    /**
     * Every attempt is counted first, then a null or blank src fails at once without building a
     * request.
     */
    private fun loadImage(
        view: T, src: String?, onSuccess: (Bitmap) -> Unit, onFail: ((Throwable) -> Unit)?
    ) {
        mobLoadImage()
        if (src.isNullOrBlank()) {
            val e = RuntimeException("image src is null")
            onFail?.invoke(e)
            mobLoadImageFailed(src, e)
            return
        }
        val uri = Uri.parse(src)
        val imageRequest =
            ImageRequestBuilder.newBuilderWithSource(uri).also { it.setProgressiveRenderingEnabled(true) }
                .build()
        val dataSource =
            Fresco.getImagePipeline().fetchDecodedImage(imageRequest, view.context)
        try {
            // Subscription runs on the thread pool executor wrapped by AsyncTaskHook; an exception
            // while subscribing is reported the same way as a blank src.
            dataSource.subscribe(
                ImageLoadSubscriber(onSuccess, dataSource, onFail, this@ViewElement, src),
                AsyncTaskHook.delegateExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            )
        } catch (e: Exception) {
            onFail?.invoke(e)
            mobLoadImageFailed(src, e)
        }
    }


    private fun mobLoadImage() {
        // Sent before src is checked, so attempts include loads that fail immediately.
        ElementReporter.reportEvent("element_image_load", mapOf("sdk_version" to "0.0.3"))
    }

    fun mobLoadImageFailed(src: String?, e: Exception) {
        ElementReporter.reportError(
            10,
            "load_image_failed",
            null,
            buildString {
                // Example: a null src with the blank-src error gives "url: {null}, message: {image
                // src is null}".
                append("url: {")
                append(src)
                append("}")
                append(", message: {")
                append(e.message)
                append("}")
            },
            null
        )
    }


    open fun bindEvent(view: T) {
        mViewTreeObserver = view.viewTreeObserver
        mBoundView = view
        // Listeners from an earlier bind are removed from the observer of the view now being
        // bound, before new instances are added.
        mGlobalLayoutListener?.also { globalLayoutListener ->
            mViewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        }

        mScrollChangedListener?.also { scrollListener ->
            mViewTreeObserver?.removeOnScrollChangedListener(scrollListener)
        }

        // A new GlobalLayoutListener is created on every bind and stored so it can be removed
        // later.
        GlobalLayoutListener(view, this).also {
            mGlobalLayoutListener = it
            mViewTreeObserver?.addOnGlobalLayoutListener(it)
        }

        // Scroll tracking is added only when the parent element is a ViewElement with overflow 2
        // and this element is a flex or grid item.
        if (mParent is ViewElement<*> && (mParent as ViewElement<*>).mOverflow == 2 && (isFlexItem || isGridItem)) {
            ScrollChangedListener(view, this).also {
                mScrollChangedListener = it
                mViewTreeObserver?.addOnScrollChangedListener(it)
            }
        }

        // Only click, longClick and the three visibility names are handled; other event names are
        // ignored here.
        eventMap.forEach {
            val name = it.key
            when (name) {
                "click" -> {
                    ClickListenerAdapter(view, it, this, 0)
                        .also(view::setOnClickListener)
                }
                "__hide", "__show", "show" -> {
                    visibleListeners.add(VisibleEventListener(it))
                }
                "longClick" -> {
                    EventLongClickListener(it)
                        .also(view::setOnLongClickListener)
                }
            }
        }
    }

    /**
     * Stays null unless FmpChecker selected the element in onCreated, so the perfData?. calls in
     * onViewCreated do nothing otherwise.
     */
    var perfData: LynxPerfData? = null

}
