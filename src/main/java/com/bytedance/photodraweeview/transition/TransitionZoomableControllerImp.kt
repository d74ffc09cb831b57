/*
 * Adds a drag-to-dismiss transition on top of the zoomable controller. A gesture start records
 * whether the image sits at the view's top; a qualifying update snapshots the transform into
 * startMatrix and enters drag state 3, after which each update rebuilds the transform from that
 * snapshot with a calculated scale and the drag offset. At gesture end the drag ratio either
 * starts runTransitionBack, which animates toward the restore view's rect or a centered or
 * shrunken image, or animates back to startMatrix. isTransitioning blocks gesture handling while
 * those animations run, and listeners hear begin, change and end with the same state codes.
 */
package com.bytedance.photodraweeview.transition

import X.DismissTransitionCallback
import X.ResetTransitionCallback
import X.TransitionCalculator
import X.ViewRectUtils

import Y.TransitionAnimatorListener

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect

import com.bytedance.photodraweeview.IRestoreTransitionProvider
import com.bytedance.photodraweeview.ZoomableControllerImp
import com.bytedance.photodraweeview.gestures.TransformGestureDetector

internal open class TransitionZoomableControllerImp(
    detector: TransformGestureDetector,
    context: Context
) : ZoomableControllerImp(detector, context), TransitionView {

    // The settings are kept in private fields with the interface's Java accessors below, as a
    // Kotlin property cannot override a Java interface's getter and setter.
    private var restoreTransitionProvider: IRestoreTransitionProvider? = null
    private var dismissAnimationType: Int = 0
    /**
     * Insertion order fixes the notification order, and a listener added twice is called only
     * once.
     */
    private val transitionListeners = LinkedHashSet<TransitionListener>()
    // -1 idle, 1 reset, 2 dismiss, 3 drag
    @JvmField
    var transitionState = -1
    private val transitionMatrix = Matrix()
    /**
     * A drag can turn into a transition only when the image's top edge was not scrolled above the
     * view's top at gesture start.
     */
    private var dragStartedAtTop = true
    /**
     * Every drag update rebuilds the transform from this snapshot, and a reset animates back to
     * it.
     */
    private val startMatrix = Matrix()
    private val transitionCalculator = TransitionCalculator(detector, context)
    private val transitionAnimatorListener = TransitionAnimatorListener(this)
    private var transitionAnimationDuration: Long = 300
    private var isDragTransitionEnabled: Boolean = true
    private var isSingleTagDismissEnabled: Boolean = true
    /**
     * The setter copies into this owned rect, while the getter hands out the same object, so a
     * caller editing the result changes the stored value.
     */
    private val enterTransitionStartRect: Rect = Rect()
    override fun setEnterTransitionStartRect(rect: Rect) {
            enterTransitionStartRect.set(rect)
        }
    override fun getEnterTransitionStartRect(): Rect = enterTransitionStartRect
    /**
     * Stays -1 until set; it is the key passed to the restore provider to find the view to return
     * to.
     */
    private var pos: Int = -1
    override fun getPos(): Int = pos
    override fun setPos(pos: Int) { this.pos = pos }
    override fun getRestoreTransitionProvider(): IRestoreTransitionProvider? = restoreTransitionProvider
    override fun setRestoreTransitionProvider(provider: IRestoreTransitionProvider?) { restoreTransitionProvider = provider }
    override fun getDismissAnimationType(): Int = dismissAnimationType
    override fun setDismissAnimationType(type: Int) { dismissAnimationType = type }
    override fun getTransitionAnimationDuration(): Long = transitionAnimationDuration
    override fun setTransitionAnimationDuration(duration: Long) { transitionAnimationDuration = duration }
    override fun isDragTransitionEnabled(): Boolean = isDragTransitionEnabled
    override fun setDragTransitionEnabled(enabled: Boolean) { isDragTransitionEnabled = enabled }
    override fun isSingleTagDismissEnabled(): Boolean = isSingleTagDismissEnabled
    override fun setSingleTagDismissEnabled(enabled: Boolean) { isSingleTagDismissEnabled = enabled }

    /**
     * The same factor is the dismiss threshold checked in onGestureEnd.
     */
    override fun getMaxDragTransitionFactor(): Float = transitionCalculator.maxDragFactor
    override fun setMaxDragTransitionFactor(maxFactor: Float) {
            transitionCalculator.maxDragFactor = maxFactor
        }

    /**
     * 在动画中关闭界面
     */
    fun dismissAnimated() {
        startMatrix.set(activeTransform)
        runTransitionBack(true)
    }

    // region TransitionView

    override fun addTransitionListener(listener: TransitionListener) {
        transitionListeners.add(listener)
    }

    final override fun removeTransitionListener(listener: TransitionListener) {
        transitionListeners.remove(listener)
    }

    final override fun onGestureBegin(detector: TransformGestureDetector) {
        super.onGestureBegin(detector)
        // While a reset or dismiss animation runs, the state is kept so a new touch cannot cancel
        // it.
        if (isTransitioning) {
            return
        }
        transitionState = -1
        // With view top 0 and image top -50 the difference 50 exceeds the 0.001 tolerance, so a
        // zoomed image scrolled down will not start a drag dismiss.
        dragStartedAtTop = !(viewBounds.top - transformedImageBounds.top > 0.001f)
    }

    final override fun onGestureUpdate(detector: TransformGestureDetector) {
        if (isTransitioning || isAnimating()) {
            return
        }
        if (isDragTransitionEnabled) {
            if (detector.gestureIntent == 4 && dragStartedAtTop) {
                // Only the first qualifying update moves the state from -1 to 3, so listeners hear
                // onTransitionBegin once per gesture.
                if (transitionState == -1) {
                    transitionState = 3
                    startMatrix.set(activeTransform)
                    for (listener in transitionListeners) {
                        listener.onTransitionBegin(transitionState)
                    }
                }
            }
        }
        if (transitionState == 3) {
            val drawMatrix = activeTransform
            val drawRect = imageBounds
            // activeTransform is changed in place; resetting it to startMatrix first makes each
            // update absolute rather than cumulative.
            drawMatrix.set(startMatrix)
            val translationY = this.detector.translationY
            val scale = transitionCalculator.calculateScale()
            // Scaling comes before translating, so the drag offset is applied at full size rather
            // than shrunk by the scale.
            drawMatrix.postScale(
                scale,
                scale,
                drawRect.centerX(),
                drawRect.centerY()
            )
            for (listener in transitionListeners) {
                // Progress is the vertical drag over baseDistance, so 150 over 1000 reports 0.15.
                listener.onTransitionChanged(
                    transitionState,
                    transitionCalculator.detector.translationY / transitionCalculator.baseDistance
                )
            }
            /*translation*/if (isTranslationEnabled()) {
                drawMatrix.postTranslate(this.detector.translationX, translationY)
            }
            onTransformChanged()
            // Returning here skips the parent's normal pan and zoom for the whole drag.
            return
        }
        super.onGestureUpdate(detector)
    }

    final override fun onGestureEnd(detector: TransformGestureDetector) {
        if (isTransitioning) {
            return
        }
        // Only a drag transition reacts to the gesture end; in any other state the method does
        // nothing.
        if (transitionState == 3) {
            for (listener in transitionListeners) {
                listener.onTransitionEnd(transitionState)
            }
            // With baseDistance 1000 and factor 0.2, a 300 drag gives 0.3 and dismisses, while 150
            // gives 0.15 and springs back.
            if (transitionCalculator.detector.translationY / transitionCalculator.baseDistance > transitionCalculator.maxDragFactor) {
                runTransitionBack(false)
            } else {
                transitionState = 1
                isTransitioning = true
                // The reset target is the transform saved when the drag began, so the image
                // returns to its pre-drag scale and position.
                transitionMatrix.set(startMatrix)
                for (listener in transitionListeners) {
                    listener.onTransitionBegin(transitionState)
                }
                animateTransform(
                    transitionMatrix,
                    transitionAnimationDuration,
                    ResetTransitionCallback(this),
                    transitionAnimatorListener
                )
            }
        }
    }

    private fun runTransitionBack(animated: Boolean) {
        // State and isTransitioning are set before listeners run, so they see state 2 and later
        // gestures are ignored.
        transitionState = 2
        isTransitioning = true
        transitionMatrix.set(activeTransform)
        val restoreView = restoreTransitionProvider?.getRestoreView(pos)
        val restoreRect = restoreView?.let { ViewRectUtils.getRestoreRect(it) }
        // A null view, null rect or empty rect falls back to the centering and shrinking below.
        if (restoreView != null && restoreRect != null && !restoreRect.isEmpty) {
            // 返回正常尺寸
            val transitionScale = restoreRect.width() / transformedImageBounds.width()
            transitionMatrix.postScale(
                transitionScale,
                transitionScale,
                transformedImageBounds.centerX(),
                transformedImageBounds.centerY()
            )
            // 移动到入口位置
            transitionMatrix.postTranslate(
                restoreRect.centerX() - transformedImageBounds.centerX(),
                restoreRect.centerY() - transformedImageBounds.centerY()
            )
        } else {
            // Only dismissAnimated centers the image; a drag dismiss shrinks in place, and with a
            // type other than 0 it leaves transitionMatrix equal to the current transform.
            if (animated) {
                // 移动到中间
                transitionMatrix.postTranslate(
                    imageBounds.centerX() - transformedImageBounds.centerX(),
                    imageBounds.centerY() - transformedImageBounds.centerY()
                )
                if (dismissAnimationType == 0) {
                    // 缩小
                    transitionMatrix.postScale(
                        0.1f,
                        0.1f,
                        imageBounds.centerX(),
                        imageBounds.centerY()
                    )
                }
            } else if (dismissAnimationType == 0) {
                // 缩小
                transitionMatrix.postScale(
                    0.1f,
                    0.1f,
                    transformedImageBounds.centerX(),
                    transformedImageBounds.centerY()
                )
            }
        }
        for (listener in transitionListeners) {
            listener.onTransitionBegin(transitionState)
        }
        // Both outcomes animate from the current transform to transitionMatrix over
        // transitionAnimationDuration, which is 300 unless set.
        animateTransform(
            transitionMatrix,
            transitionAnimationDuration,
            DismissTransitionCallback(this),
            transitionAnimatorListener
        )
    }
    // endregion
}
