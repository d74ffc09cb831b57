/*
 * Maps CSS-like styles, attributes and events from the engine's node tree onto Android views,
 * mostly EvilView2. initWidget registers a handler per style group, attribute group or event.
 * Border handlers write radii, colours and widths into the view's draw decorator. The animation
 * and background handler sets opacity and background at once, then posts work to the view that
 * builds an ObjectAnimator from the stylesheet keyframes. It keeps the resulting AnimationHolder
 * in the R.id.jda tag, so a later style pass can compare names and cancel, pause, resume or start
 * it. setImageBackground resolves background-image, as a gradient or a url bitmap, before falling
 * back to background-color.
 */
package com.bytedance.ies.ugc.aweme.evil.widget

import X.AnimationHolder
import X.AnimationSpec
import X.AnimationStartListener
import X.ArgbColorEvaluator
import X.BackgroundParser
import X.BooleanParser
import X.BooleanValueCallback
import X.BorderStyle
import X.ColorParser
import X.ColorValueResolver
import X.DebugConfig
import X.DoubleListCallback
import X.DoubleParser
import X.EvilView2
import X.KeyframeFactory
import X.KeyframeUtils
import X.LinearGradientDrawer
import X.NumberParser
import X.PropertyHolders
import X.StaticApplier
import X.StringListCallback
import X.StringValueCallback
import X.StyleRadiusHelper
import X.TimingHolder
import X.TranslateXStep
import X.TranslateYStep
import X.ValueListCallback
import X.ViewPostHelper
import X.ViewUtils2

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.bytedance.ies.ugc.aweme.evil.engine.EvilEngine
import com.bytedance.ies.ugc.aweme.evil.node.Content
import com.bytedance.ies.ugc.aweme.evil.view.holder.NodeHolder
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy
import com.ss.android.ugc.lifeservices.R
import com.ss.android.ugc.route_monitor.impl.ViewEventTracker

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Ref

/**
 * Widget whose initWidget registers the style, attribute and event handlers shared by view-backed
 * nodes; it is open, so subclasses can build on it.
 */
open class EvilViewWidget(pName: String) : EvilWidget(pName) {
    
    object DefaultValue
    
    /**
     * Pairs each positioning mode with its CSS keyword in pName.
     */
    enum class Position(val pName: String) {
        RELATIVE("relative"),
        ABSOLUTE("absolute")
    }
    
    override fun initWidget() {
        // Every corner falls back to the first value, so a single "border-radius: 8" gives all
        // four corners 8 before px conversion, and a missing first value gives 0. Values at
        // indices 1 to 4 override top-left, top-right, bottom-right and bottom-left in that order.
        registerStyle(arrayOf("border-radius", "border-top-left-radius", "border-top-right-radius", "border-bottom-right-radius", "border-bottom-left-radius"), DoubleListCallback { value, node ->
            val v0: Number = value.getOrNull(0)?.first ?: 0
            val v1: Number = value.getOrNull(1)?.first ?: v0
            val v2: Number = value.getOrNull(2)?.first ?: v0
            val v3: Number = value.getOrNull(3)?.first ?: v0
            val v4: Number = value.getOrNull(4)?.first ?: v0
            // Views that are not EvilView2, or have no draw decorator, are skipped without error.
            val view = node.getView() as? EvilView2
            view?.drawDecorator?.apply {
                val topLeft = EvilEngine.toPx(v1)
                val topRight = EvilEngine.toPx(v2)
                val bottomRight = EvilEngine.toPx(v3)
                val bottomLeft = EvilEngine.toPx(v4)
                // each corner holds an x and a y radius
                outer.radii[0] = topLeft
                outer.radii[1] = topLeft
                outer.radii[2] = topRight
                outer.radii[3] = topRight
                outer.radii[4] = bottomRight
                outer.radii[5] = bottomRight
                outer.radii[6] = bottomLeft
                outer.radii[7] = bottomLeft
                inner.radii[0] = topLeft
                inner.radii[1] = topLeft
                inner.radii[2] = topRight
                inner.radii[3] = topRight
                inner.radii[4] = bottomRight
                inner.radii[5] = bottomRight
                inner.radii[6] = bottomLeft
                inner.radii[7] = bottomLeft
            }
            Unit
        }, StyleRadiusHelper.DEFAULT)
        // Index 0 is border-color and index 1 is border-width. A missing colour draws black and a
        // missing or unparseable width counts as 0.
        registerStyle(arrayOf("border-color", "border-width"), ValueListCallback { value, node ->
            val colorStr = value.getOrNull(0)?.first?.toString()?.let { str -> ColorValueResolver.resolve(str, null) }
            val borderWidth = (NumberParser.parseNumber(value.getOrNull(1)?.first))?.value ?: 0.0
            val view = node.getView()
            if (view is EvilView2) {
                view.drawDecorator?.let { dd ->
                    val color = if (colorStr != null) ColorParser.parse(colorStr) else Color.BLACK
                    // The colour is written only to the inner shape, while the width below goes to
                    // both inner and outer.
                    dd.inner.borderColor = color
                }
                view.drawDecorator?.let { dd ->
                    var width = EvilEngine.toPx(borderWidth)
                    // A negative width such as -2 is replaced by the px value of 0.
                    if (width < 0.0f) {
                        width = EvilEngine.toPx(0)
                    }
                    dd.outer.borderWidth = width
                    dd.inner.borderWidth = width
                }
                val bg = view.getBackground()
                // A transparent background is set only when the view has none, so an existing
                // background is kept.
                if (bg == null) {
                    view.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        })
        registerStyle("border-style", StringValueCallback { value, node ->
            val view = node.getView() as? EvilView2
            // Only "solid" changes the border style; any other value leaves the current style in
            // place.
            when (value) {
                "solid" -> {
                    view?.drawDecorator?.let {
                        it.inner.borderStyle = BorderStyle.SOLID
                    }
                    Unit
                }
            }
        })
        registerStyle("visibility", StringValueCallback { valueStr, node ->
            val view = node.getView()
            // Only the exact string "hidden" hides the view, and INVISIBLE keeps its layout space.
            // Any other value, null included, makes it visible.
            val visibility = if ((valueStr == "hidden")) View.INVISIBLE else View.VISIBLE
            view?.setVisibility(visibility)
        })
        // Values arrive in registration order: index 0 is animation-name through index 7
        // animation-play-state, then opacity, background-color and background-image. The defaults
        // below are the CSS initial values, such as iteration count "1", timing "ease" and play
        // state "running".
        registerStyle(arrayOf("animation-name", "animation-duration", "animation-iteration-count", "animation-timing-function", "animation-fill-mode", "animation-direction", "animation-delay", "animation-play-state", "opacity", "background-color", "background-image"), StringListCallback { value, holder ->
            val view = holder.getView() ?: return@StringListCallback
            val animationName = value.getOrNull(0)?.first
            val parseString = animationName?.toString()
            val parseDouble = (value.getOrNull(1)?.first)?.let { NumberParser.parseDouble(it) } ?: 0.0
            val animationIterationCount = value.getOrNull(2)?.first ?: "1"
            val animationTimingFunction = value.getOrNull(3)?.first ?: "ease"
            val fill = value.getOrNull(4)?.first ?: "none"
            val direction = value.getOrNull(5)?.first ?: "normal"
            val delay = (value.getOrNull(6)?.first)?.let { NumberParser.parseDouble(it) } ?: 0.0
            val playState = value.getOrNull(7)?.first ?: "running"
            val opacityStr = value.getOrNull(8)?.first ?: "1"
            val backgroundColorStr = value.getOrNull(9)?.first
            val backgroundColor = backgroundColorStr?.toString()
            val backgroundImage = value.getOrNull(10)?.first
            val bgImageStr = backgroundImage?.toString()
            // Opacity is applied at once, and an unparseable value becomes 1.
            view.setAlpha(DoubleParser.parse(opacityStr)?.toFloat() ?: 1.0f)
            val alpha = holder.getView()?.getAlpha()
            // Stores the alpha just applied under R.id.clearGlass for later reads.
            view.setTag(R.id.clearGlass, alpha)
            setImageBackground(view, backgroundColor, bgImageStr, holder)
            // Everything that depends on the view's current size and stored animation state is
            // deferred through ViewPostHelper.post and runs later.
            ViewPostHelper.post(view) {
                val lastHolder = (view.getTag(R.id.jda) as? AnimationHolder)
                val lastName = lastHolder?.spec?.name
                // With a background-image present there is no base colour (null). Otherwise the
                // resolved background-color is used, or transparent when none is given.
                val gradientColor = if (bgImageStr.isNullOrBlank()) backgroundColor?.let { ColorParser.parse(ColorValueResolver.resolve(it, null)) } ?: Color.TRANSPARENT else null
                val endAlpha = (DoubleParser.parse(opacityStr))?.toFloat() ?: 1.0f
                // Start translations come from the R.id.jdb and R.id.jdc tags, defaulting to 0.
                val startX = ((view.getTag(R.id.jdb) as? Number))?.toDouble() ?: 0.0
                val startY = ((view.getTag(R.id.jdc) as? Number))?.toDouble() ?: 0.0
                var currentHolder = lastHolder
                // An animator is rebuilt only when the name differs from the stored one. A restyle
                // that keeps the same name keeps the old animator, and new duration, delay or
                // direction values are not applied to it.
                if (parseString != null && (lastName != parseString)) {
                    val spec = AnimationSpec(parseString!!, parseDouble, animationIterationCount, animationTimingFunction, fill, direction, delay, playState)
                    val scaleXHolders = ArrayList<android.animation.Keyframe>()
                    val scaleYHolders = ArrayList<android.animation.Keyframe>()
                    val translateXHolders = ArrayList<android.animation.Keyframe>()
                    val translateYHolders = ArrayList<android.animation.Keyframe>()
                    val rotationHolders = ArrayList<android.animation.Keyframe>()
                    val rotationXHolders = ArrayList<android.animation.Keyframe>()
                    val rotationYHolders = ArrayList<android.animation.Keyframe>()
                    val colorHolders = ArrayList<android.animation.Keyframe>()
                    val alphaHolders = ArrayList<android.animation.Keyframe>()
                    val css = holder.getRenderContext().tree?.css
                    val keyFrames = css?.keyframes?.get(spec.name)
                    // The previous animator is cancelled before its replacement is built, so two
                    // never drive the same view.
                    lastHolder?.animator?.cancel()
                    val viewRef = WeakReference<View>(view)
                    val startTranslate = startX.toFloat()
                    val startTranslateY = startY.toFloat()
                    // Width and height are read only when the stylesheet has keyframes for this
                    // name; they scale translate steps. If keyframes are missing or the view is
                    // gone, the else branch applies static values instead.
                    val heightCanTranslate = if (keyFrames != null) viewRef.get()?.height else null
                    val widthCanTranslate = if (heightCanTranslate != null) viewRef.get()?.width else null
                    if (keyFrames != null && heightCanTranslate != null && widthCanTranslate != null) {
                        val keyframeFactory = KeyframeFactory(spec)
                        var hasStart = false
                        var hasEnd = false
                        var last: Content? = null
                        // Keyframes are walked in stylesheet order, and each one adds points at
                        // its keyTime to the property tracks it declares.
                        keyFrames.forEach { k ->
                            val timingFunction = last?.animationTimingFunction ?: spec.timingFunction
                            val timed = TimingHolder(timingFunction)
                            // A NaN keyTime is treated as 0.
                            val keyTime = if (k.keyTime.isNaN()) 0.0 else k.keyTime
                            if (keyTime == 0.0) {
                                hasStart = true
                            } else {
                                if (keyTime == 1.0) {
                                    hasEnd = true
                                }
                                // When the first keyframe comes after 0, for example rules only at
                                // 50% and 100%, identity points are added at 0 on every track.
                                // These are scale 1, translation 0, rotation 0, the base colour
                                // and the target alpha, so the animation starts from a defined
                                // state.
                                if (!hasStart && keyTime > 0.0) {
                                    hasStart = true
                                    KeyframeUtils.addFloat(scaleXHolders, 0.0, 1.0, keyframeFactory)
                                    KeyframeUtils.addFloat(scaleYHolders, 0.0, 1.0, keyframeFactory)
                                    KeyframeUtils.addFloat(translateXHolders, 0.0, 0.0, keyframeFactory)
                                    KeyframeUtils.addFloat(translateYHolders, 0.0, 0.0, keyframeFactory)
                                    KeyframeUtils.addFloat(rotationHolders, 0.0, 0.0, keyframeFactory)
                                    KeyframeUtils.addFloat(rotationXHolders, 0.0, 0.0, keyframeFactory)
                                    KeyframeUtils.addFloat(rotationYHolders, 0.0, 0.0, keyframeFactory)
                                    KeyframeUtils.addColor(colorHolders, 0.0, gradientColor, keyframeFactory)
                                    PropertyHolders.addFloat(alphaHolders, 0.0, endAlpha, keyframeFactory)
                                }
                            }
                            val bgColor = k.backgroundColor
                            // A keyframe without background-color adds a colour point only at 0 or
                            // 1 using the base colour. Intermediate keyframes without a colour are
                            // then simply interpolated across.
                            if (!bgColor.isNullOrEmpty()) {
                                KeyframeUtils.addColor(colorHolders, keyTime, ColorParser.parse(ColorValueResolver.resolve(bgColor, null)), timed)
                            } else {
                                if (keyTime == 0.0 || keyTime == 1.0) {
                                    KeyframeUtils.addColor(colorHolders, keyTime, gradientColor, timed)
                                }
                            }
                            val opacity = k.opacity
                            // Opacity follows the same rule: NaN means not declared, so only the
                            // endpoints fall back to the target alpha.
                            if (opacity.isNaN()) {
                                if (keyTime == 0.0 || keyTime == 1.0) {
                                    PropertyHolders.addFloat(alphaHolders, keyTime, endAlpha, timed)
                                }
                            } else {
                                KeyframeUtils.addFloat(alphaHolders, keyTime, opacity, timed)
                            }
                            val transform = k.transforms
                            // Within one keyframe, transform functions compose: scales multiply
                            // and rotations add. For example, scaleX 2 followed by scaleX 1.5
                            // gives 3, and rotate 10 plus rotate 20 gives 30. Keyframes without
                            // transforms add no point to any transform track.
                            if (transform != null) {
                                val scaleX = Ref.DoubleRef().also { it.element = 1.0 }
                                val scaleY = Ref.DoubleRef().also { it.element = 1.0 }
                                // Translation starts from the stored start offsets rather than 0.
                                // The translate steps receive the Ref holders and update them in
                                // place.
                                val translateX = Ref.FloatRef().also { it.element = startTranslate }
                                val translateY = Ref.FloatRef().also { it.element = startTranslateY }
                                var rotate = 0.0
                                var rotateX = 0.0
                                var rotateY = 0.0
                                transform.forEach { t ->
                                    val sc = t.scaleX
                                    if (!sc.isNullOrEmpty()) {
                                        NumberParser.parseNumber(sc!!)?.let { p ->
                                            scaleX.element *= p.value
                                        }
                                    }
                                    val sy = t.scaleY
                                    if (!sy.isNullOrEmpty()) {
                                        NumberParser.parseNumber(sy!!)?.let { p ->
                                            scaleY.element *= p.value
                                        }
                                    }
                                    val r = t.rotate
                                    if (!r.isNullOrEmpty()) {
                                        NumberParser.parseNumber(r!!)?.let { p ->
                                            rotate += p.value
                                        }
                                    }
                                    val rx = t.rotateX
                                    if (!rx.isNullOrEmpty()) {
                                        NumberParser.parseNumber(rx!!)?.let { p ->
                                            rotateX += p.value
                                        }
                                    }
                                    val ry = t.rotateY
                                    if (!ry.isNullOrEmpty()) {
                                        NumberParser.parseNumber(ry!!)?.let { p ->
                                            rotateY += p.value
                                        }
                                    }
                                    val tx = t.translateX
                                    if (!tx.isNullOrEmpty()) {
                                        // TranslateXStep is given the view width and both scale
                                        // refs; TranslateYStep is given the height and scaleY.
                                        NumberParser.parseLength(tx!!, TranslateXStep(translateX, scaleX, widthCanTranslate, scaleY))
                                    }
                                    val ty = t.translateY
                                    if (!ty.isNullOrEmpty()) {
                                        NumberParser.parseLength(ty!!, TranslateYStep(translateY, scaleY, heightCanTranslate))
                                    }
                                }
                                KeyframeUtils.addFloat(scaleXHolders, keyTime, scaleX.element, timed)
                                KeyframeUtils.addFloat(scaleYHolders, keyTime, scaleY.element, timed)
                                PropertyHolders.addFloat(translateXHolders, keyTime, translateX.element, timed)
                                PropertyHolders.addFloat(translateYHolders, keyTime, translateY.element, timed)
                                KeyframeUtils.addFloat(rotationHolders, keyTime, rotate, timed)
                                KeyframeUtils.addFloat(rotationXHolders, keyTime, rotateX, timed)
                                KeyframeUtils.addFloat(rotationYHolders, keyTime, rotateY, timed)
                            }
                            last = k
                        }
                        // Without a keyframe at exactly 1.0, identity end points are appended to
                        // every track so the animator has an end value.
                        if (!hasEnd) {
                            KeyframeUtils.addFloat(scaleXHolders, 1.0, 1.0, keyframeFactory)
                            KeyframeUtils.addFloat(scaleYHolders, 1.0, 1.0, keyframeFactory)
                            KeyframeUtils.addFloat(translateXHolders, 1.0, 0.0, keyframeFactory)
                            KeyframeUtils.addFloat(translateYHolders, 1.0, 0.0, keyframeFactory)
                            KeyframeUtils.addFloat(rotationHolders, 1.0, 0.0, keyframeFactory)
                            KeyframeUtils.addFloat(rotationXHolders, 1.0, 0.0, keyframeFactory)
                            KeyframeUtils.addFloat(rotationYHolders, 1.0, 0.0, keyframeFactory)
                            KeyframeUtils.addColor(colorHolders, 1.0, gradientColor, keyframeFactory)
                            PropertyHolders.addFloat(alphaHolders, 1.0, endAlpha, keyframeFactory)
                        }
                        val target = viewRef.get()
                        val holderArr = ArrayList<android.animation.PropertyValuesHolder>()
                        // Transform tracks with no points are left out of the animator. Alpha is
                        // always included, and colour only when it has points.
                        if (!scaleXHolders.isEmpty()) {
                            ViewUtils2.addHolder(PropertyHolders.floatHolder("scaleX", scaleXHolders), holderArr)
                        }
                        if (!scaleYHolders.isEmpty()) {
                            ViewUtils2.addHolder(PropertyHolders.floatHolder("scaleY", scaleYHolders), holderArr)
                        }
                        if (!translateXHolders.isEmpty()) {
                            ViewUtils2.addHolder(PropertyHolders.floatHolder("translationX", translateXHolders), holderArr)
                        }
                        if (!translateYHolders.isEmpty()) {
                            ViewUtils2.addHolder(PropertyHolders.floatHolder("translationY", translateYHolders), holderArr)
                        }
                        if (!rotationHolders.isEmpty()) {
                            ViewUtils2.addHolder(PropertyHolders.floatHolder("rotation", rotationHolders), holderArr)
                        }
                        if (!rotationXHolders.isEmpty()) {
                            ViewUtils2.addHolder(PropertyHolders.floatHolder("rotationX", rotationXHolders), holderArr)
                        }
                        if (!rotationYHolders.isEmpty()) {
                            ViewUtils2.addHolder(PropertyHolders.floatHolder("rotationY", rotationYHolders), holderArr)
                        }
                        ViewUtils2.addHolder(PropertyHolders.floatHolder("alpha", alphaHolders), holderArr)
                        if (!colorHolders.isEmpty()) {
                            ViewUtils2.addHolder(PropertyHolders.colorHolder("backgroundColor", colorHolders, ArgbColorEvaluator()), holderArr)
                        }
                        val animator = ObjectAnimator.ofPropertyValuesHolder(target, *holderArr.toTypedArray())
                        animator.duration = spec.duration.toLong()
                        // Only "alternate" reverses on repeat; every other direction value
                        // restarts.
                        animator.repeatMode = when (spec.direction) {
                            "alternate" -> ValueAnimator.REVERSE
                            else -> ValueAnimator.RESTART
                        }
                        val count = spec.iterationCount
                        // CSS counts total runs and Android counts repeats, so "3" becomes 2.
                        // "infinite" maps to INFINITE, and non-integer or non-positive counts such
                        // as "0" or "2.5" become 0.
                        animator.repeatCount = when (count) {
                            "infinite" -> {
                                ValueAnimator.INFINITE
                            }
                            else -> {
                                count?.toIntOrNull()?.minus(1)?.takeIf { it >= 0 } ?: 0
                            }
                        }
                        // Delay and duration are truncated to whole numbers for the animator.
                        animator.startDelay = spec.delay.toLong()
                        // "none" and "backwards" attach a start listener built with the start
                        // values, and "backwards" also seeks to play time 0 first. "forwards" and
                        // any other value, such as "both", attach nothing.
                        when (spec.fillMode) {
                            "none" -> {
                                ViewPostHelper.addStartListener(animator, AnimationStartListener(viewRef, startTranslate, startTranslateY, endAlpha, gradientColor))
                            }
                            "forwards" -> {
                            }
                            "backwards" -> {
                                animator.currentPlayTime = 0L
                                val listener = AnimationStartListener(viewRef, startTranslate, startTranslateY, endAlpha, gradientColor)
                                ViewPostHelper.addStartListener(animator, listener)
                            }
                        }
                        // The new holder replaces the old one in the view tag below.
                        currentHolder = AnimationHolder(animator, spec)
                    } else {
                        currentHolder = null
                        StaticApplier.apply(view, startTranslate, startTranslateY, endAlpha, gradientColor)
                    }
                    view.setTag(R.id.jda, currentHolder)
                } else if (parseString == null) {
                    lastHolder?.animator?.cancel()
                    currentHolder = null
                    view.setTag(R.id.jda, null)
                    StaticApplier.apply(view, startX.toFloat(), startY.toFloat(), endAlpha, gradientColor)
                }
                val finalHolder = currentHolder
                if (finalHolder != null) {
                    val started = finalHolder.started
                    // An animator that was started once and is no longer started has finished or
                    // was cancelled. Returning here stops later style passes from replaying it.
                    if (started && !finalHolder.animator!!.isStarted) {
                        return@post
                    }
                    val anim = finalHolder.animator
                    if (anim != null && anim.isRunning) {
                        // A running animator is paused only when play state is "paused". The
                        // return skips the resume and start logic below.
                        if (playState == "paused") {
                            anim.pause()
                            return@post
                        }
                    }
                }
                // For "running", a paused animator resumes, and one never started is started and
                // marked, unless its iteration count is exactly 0.
                if (playState == "running") {
                    if (finalHolder != null) {
                        val anim1 = finalHolder.animator
                        if (anim1 != null && anim1.isPaused) {
                            anim1.resume()
                        }
                        val anim2 = finalHolder.animator
                        if (anim2 != null && !anim2.isStarted) {
                            val count = finalHolder.spec.iterationCount
                            val infinite = count?.toIntOrNull()
                            if (infinite != null && infinite == 0) {
                                return@post
                            }
                            anim2.start()
                            finalHolder.started = true
                        }
                    }
                }
            }
            Unit
        })
        registerAttribute("countdown-display", StringValueCallback { value, node ->
            node.attributes.put("countdown-display", value)
        })
        registerAttribute("slot", StringValueCallback { value, node ->
            val view = node.getView()
            if (view is EvilView2) {
                view.setSlot(value)
            }
        })
        registerAttribute("clips-to-bounds", BooleanValueCallback { value, node ->
            (node.getView() as? EvilView2)?.apply {
                // A null value turns clipping off.
                setClipsToBounds(value ?: false)
            }
        })
        // The camel-case spelling is registered but its value is not applied.
        registerAttribute("clipsToBounds", BooleanValueCallback { value, node ->
        })
        // Index 0 is enable, index 1 the label and index 2 the traits.
        registerAttribute(arrayOf("accessibility-enable", "accessibility-label", "accessibility-traits"), StringListCallback { value, node ->
            val view = node.getView() ?: return@StringListCallback
            val enable = value.getOrNull(0)?.let { v ->
                val vv = v
                // When the pair's second flag is false, the value is parsed as a boolean. When it
                // is true, TextView and ImageView default to enabled and other views get null.
                if (!vv.second) {
                    BooleanParser.parse(vv.first)
                } else {
                    when (view) {
                        is TextView -> true
                        is ImageView -> true
                        else -> null
                    }
                }
            }
            val label = value.getOrNull(1)?.first
            val traitsString = value.getOrNull(2)?.first
            // Traits become the class name reported to accessibility services, so "button" is
            // announced as a Button. Unknown traits give an empty class name.
            val traits = traitsString?.let {
                when (it) {
                    "text" -> TextView::class.java.name
                    "button" -> Button::class.java.name
                    "image" -> ImageView::class.java.name
                    else -> ""
                }
            }
            // Only an explicit true makes the view important for accessibility; null or false
            // makes it not important.
            if (enable == true) {
                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            } else {
                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            }
            // A fresh delegate replaces any earlier one each time these attributes change. It
            // captures the current values and applies them when the node info is built.
            ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
                
                override fun onInitializeAccessibilityNodeInfo(host: View, compat: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, compat)
                    enable?.let { compat.setEnabled(it) }
                    if (label != null) {
                        compat.setContentDescription(label)
                    }
                    if (traits != null) {
                        compat.setClassName(traits)
                    }
                }
            })
        })
        registerAttribute("id", StringValueCallback { value, node ->
            node.id = value ?: ""
        })
        registerEvent("onClick", EvilWidget.EventCallBack { holder, cb ->
            val view = holder.getView()
            view?.let { v ->
                ViewUtils2.setOnClick(v) {
                    ViewEventTracker.onViewClick(it);
                    cb();
                }
            }
            Unit
        })
        registerEvent("onLongClick", EvilWidget.EventCallBack { holder, cb ->
            val view = holder.getView()
            view?.let { v ->
                ViewUtils2.setOnLongClick(v) {
                    cb()
                    // Returning true marks the long click as consumed.
                    true
                }
            }
            Unit
        })
        registerEvent("onBind", EvilWidget.EventCallBack { holder, cb ->
            cb()
        })
        registerEvent("onLoad", EvilWidget.EventCallBack { holder, cb ->
            holder.eventCallbacks.put("onLoad", cb)
        })
        registerEvent("onShow", EvilWidget.EventCallBack { holder, cb ->
            holder.eventCallbacks.put("onShow", cb)
        })
        registerEvent("onCompleteShow", EvilWidget.EventCallBack { holder, cb ->
            holder.eventCallbacks.put("onCompleteShow", cb)
        })
        registerEvent("onHide", EvilWidget.EventCallBack { holder, cb ->
            holder.eventCallbacks.put("onHide", cb)
        })
        registerEvent("onOffload", EvilWidget.EventCallBack { holder, cb ->
            holder.eventCallbacks.put("onOffload", cb)
        })
    }
    companion object {
    }
    /**
     * background-image takes precedence over background-color. Non-EvilView2 views are ignored,
     * and image types other than linear-gradient and url change nothing.
     */
    fun setImageBackground(view: View, backgroundColor: String?, bgImageStr: String?, holder: NodeHolder) {
        if (view !is EvilView2) {
            return
        }
        if (!bgImageStr.isNullOrEmpty()) {
            try {
                val bgImage = BackgroundParser.parse(bgImageStr!!)
                val args = bgImage.args
                if (bgImage.type == "linear-gradient") {
                    // A gradient is drawn by the drawer, so the plain background colour is cleared
                    // to transparent.
                    view.setLinearGradientDrawer(LinearGradientDrawer.Companion.parse(bgImage.args))
                    view.setBackgroundColor(Color.TRANSPARENT);
                    return
                }
                if (bgImage.type == "url") {
                    // A url must carry exactly one argument. Otherwise the
                    // IllegalArgumentException is caught below and rethrown wrapped with the style
                    // text.
                    if (args.size != 1) {
                        "Require arguments size ==1 :${args}".let { throw IllegalArgumentException(it.toString()) }
                    }
                    val url = args[0]
                    // The old background is cleared and the url is tagged on the view before the
                    // asynchronous load starts, so the callback can check that the url is still
                    // current.
                    view.setBackground(null)
                    view.setTag(R.id.lxf, url)
                    val viewRef = WeakReference<View>(view)
                    // The view is held weakly, so a callback that arrives after the view is gone
                    // does nothing.
                    DebugConfig.loadBitmap(url) { bitmap ->
                        "内存地址：${if (bitmap != null) bitmap!!.hashCode() else 0}"
                        viewRef.get()?.run {
                            val tag = getTag(R.id.lxf)
                            // ignore bitmaps for a url the view no longer shows
                            if (tag is String && (tag == url)) {
                                val resources = holder.getContext().getResources()
                                // On the main looper thread the bitmap is set directly; from any
                                // other thread it is posted to the view.
                                if (ThreadMethodProxy.getLooperThread(ViewUtils2.getMainLooper()) == ThreadMethodProxy.currentThread()) {
                                    setBackground(BitmapDrawable(resources, bitmap))
                                } else {
                                    ViewPostHelper.post(this@run) {
                                        setBackground(BitmapDrawable(resources, bitmap))
                                    }
                                }
                            }
                        }
                        Unit
                    }
                    return
                }
            } catch (e: Exception) {
                // Every parse or argument failure surfaces as a RuntimeException that names the
                // offending background-image value.
                throw RuntimeException("Failed to parse style background-image:$bgImageStr ", e)
            }
        } else if (backgroundColor == null || !(backgroundColor!!.length > 0)) {
            view.setLinearGradientDrawer(null)
            view.setBackgroundColor(Color.TRANSPARENT)
            return
        } else {
            view.setLinearGradientDrawer(null)
            // The colour name is resolved before parsing, as in the other colour handlers.
            view.setBackgroundColor(ColorParser.parse(ColorValueResolver.resolve(backgroundColor, null)))
        }
    }
}
