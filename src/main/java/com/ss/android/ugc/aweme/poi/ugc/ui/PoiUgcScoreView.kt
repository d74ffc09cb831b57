/*
 * Renders a score card for a POI in a FrameLayout. bindParams sets margins, padding, click targets
 * and background. bindScoreModel fills the images, the score digits or compact score text, the
 * five score icons, the subtitle and the jump area from a PoiScoreModel. Child views are cached by
 * id in findView after their first successful lookup. startAnimations plays the entry animations
 * only when the card is visible, the icon view is ready or not animating, and animationPlayed is
 * false; it then writes the flag to a Keva repo that init reads back. ETKit sends the show, click
 * and evaluate analytics events.
 */
package com.ss.android.ugc.aweme.poi.ugc.ui

import shared.CubicBezierInterpolator
import shared.ImageDisplayListener
import shared.JumpRunnable
import shared.NumberCountdownTask
import shared.PoiScoreModel
import shared.ScoreStarType
import shared.ScoreViewParams
import shared.ViewPostHelper
import shared.ViewReadyListener
import shared.ViewUtils2
import listeners.ScoreClickListener

import android.content.Context
import android.graphics.Bitmap
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.text.StaticLayout
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.keva.Keva
import com.bytedance.lighten.core.ISmartImageView
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.ScaleType
import com.bytedance.lighten.loader.SmartImageView
import com.bytedance.router.SmartRouter
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.widget.PoiScoreIconView
import com.ss.android.ugc.aweme.poi.widget.PoiScoreNumberView
import com.ss.android.ugc.lifeservices.R

import kotlin.math.roundToInt

/**
 * Built only from a Context, with no attrs or default style. The layout is inflated into this view
 * itself, so every findView lookup searches this view's own subtree.
 */
class PoiUgcScoreView(context: Context) : FrameLayout(context, null, 0) {
    /**
     * Caches child views by id for findView. A lookup that finds nothing is not stored, so it is
     * tried again on the next call.
     */
    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Set by bindParams. It supplies poi_id and the ugcMobParams map for every analytics event;
     * while it is null those params are null.
     */
    @JvmField
    var poiBundle: PoiBundle ? = null

    /**
     * 判断视图是否可见，
     */
    @JvmField
    var visible: Boolean = false

    /**
     * 判断show_poi_score_module埋点事件是否已发送，确保只发送一次，
     */
    @JvmField
    var showEventSent: Boolean = false

    /**
     * When true, startAnimations treats the left-image condition as met, so playback then needs
     * only a ready icon view and visibility.
     */
    @JvmField
    var animationDisabled = false

    /**
     * 判断动画是否播放过，确保只播放一次，
     */
    @JvmField
    var animationPlayed: Boolean = false

    /**
     * 评分模型数据，
     */
    @JvmField
    var scoreModel: PoiScoreModel? = null

    /**
     * 判断是否是紧凑布局，
     */
    @JvmField
    var compact: Boolean = false

    /**
     * Inflates the layout and sets the background color before any bind; bindParams may later
     * replace this color with viewParams.backgroundColor.
     */
    init {
        inflate(context, R.layout.f94, this)
        setBackgroundColor(ViewUtils2.getColor(R.color.a_i, context))

        // 读取本地持久化的动画播放状态
        animationPlayed = getLocalAnimationStatus()
    }

    /**
     * The default "-1" and a stored "0" both read as false, so only a stored "1" counts as played.
     */
    private fun getLocalAnimationStatus(): Boolean {
        return Keva.getRepo(POI_KEVA_REPO).getString(KEY_ANIM_STATUS, "-1") == "1"
    }

    /**
     * This method is private, and the only call to it passes true, at the end of a startAnimations
     * call that passed its gate.
     */
    private fun setLocalAnimationStatus(isPlayed: Boolean) {
        Keva.getRepo(POI_KEVA_REPO).storeString(KEY_ANIM_STATUS, if (isPlayed) "1" else "0")
    }

    /**
     * 跳转到评分模型中配置的 scheme
     */
    fun openScheme() {
        // Does nothing without a model or when the model's schema is null or empty; otherwise
        // SmartRouter opens the schema with this view's context.
        val model = scoreModel ?: return
        if (model.getSchema().isNullOrEmpty()) {
            return
        }
        SmartRouter.buildRoute(context, model.getSchema()).open()
    }

    /**
     * Passes the attached state to the SmartImageView with id esu; if findView returns null, the
     * cast throws.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (findView(R.id.esu) as SmartImageView).setAttached(true)
    }

    /**
     * Clears the attached flag on the same image view when this view leaves the window.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (findView(R.id.esu) as SmartImageView).setAttached(false)
    }

    /**
     * 显示评分模块
     */
    fun revealContent() {
        // Runs once per instance, and later calls return here. visible must be set before
        // startAnimations, which does not play while visible is false.
        if (visible) {
            return
        }
        visible = true
        // Makes the icon view fid opaque again. bindScoreModel sets its alpha to 0 when icon
        // animation is on, so the icons stay hidden until this point.
        findView(R.id.fid)!!.setAlpha(1f)
        (findView(R.id.esu) as SmartImageView).setUserVisibleHint(true)
        startAnimations()
    }

    /**
     * 模块显示事件，show_poi_score_module
     */
    fun sendShowEvent() {
        // Sends show_poi_score_module at most once per instance. The flag is set before the params
        // are built.
        if (showEventSent) {
            return
        }
        showEventSent = true

        // poi_id and poi_score are null if bindParams or bindScoreModel has not run yet. The
        // bundle's ugcMobParams map is appended as well.
        val params = EventMapBuilder.newBuilder()
            .appendParam("poi_id", poiBundle?.poiId)
            .appendParam("poi_score", scoreModel?.getScore())
            .appendParam(poiBundle?.ugcMobParams)
            .builder()

        ETKit.sendEvent("show_poi_score_module", params)
    }

    /**
     * 取消所有动画，
     */
    fun cancelAnimations() {
        (findView(R.id.fif) as PoiScoreNumberView).cancelAnimation()
        (findView(R.id.fih) as PoiScoreNumberView).cancelAnimation()
        // Children are walked only when the icon view both animates and reports ready, the same
        // gate startAnimations uses before it starts the animations for each child.
        val iconView = findView(R.id.fid) as PoiScoreIconView
        if (iconView.animationEnabled && iconView.viewReady.get()) {
            val childCount = iconView.childCount
            for (i in 0 until childCount) {
                // A child missing at index i is skipped. Each remaining child has its animation
                // cancelled and then cleared, so it draws at its normal scale and alpha.
                val child = ViewUtils2.getChildAt(i, iconView) ?: continue
                val animation = child.animation
                animation?.cancel()
                child.clearAnimation()
            }
        }
    }

    /**
     * 触发所有动画，未播放过时才播放，
     */
    fun startAnimations() {
        // animationPlayed can come from storage in init, so once any instance has played the
        // animation this returns at once.
        if (animationPlayed) {
            return
        }

        // Passes when animationDisabled is set or the model has no left image. With a left image
        // and animationDisabled false, this call plays nothing and marks nothing as played.
        val hasScore = animationDisabled || scoreModel?.getLeftImage() == null
        // Passes when the icon view has reported ready through viewReady, or when icon animation
        // is off and readiness does not matter.
        val hasIcon = (findView(R.id.fid) as PoiScoreIconView).viewReady.get() || !(findView(R.id.fid) as PoiScoreIconView).animationEnabled

        // Example: with visible true, no left image and icon animation off, all three checks pass
        // and the animation plays. With visible false, nothing is marked as played, so a later
        // call can still play it.
        if (hasScore &&
            hasIcon &&
            // 卡片可见才播放
            visible
        ) {
            // The flag is set before any animation starts, so a call made while the animations run
            // returns at the top.
            animationPlayed = true

            (findView(R.id.esu) as SmartImageView).startAnimation()

            (findView(R.id.fif) as PoiScoreNumberView).getSize()?.let { size ->
                val numberView = findView(R.id.fif) as PoiScoreNumberView
                // Scrolls to position size - 1. bindScoreModel puts the target digit last in the
                // data it sets, so ending on that position shows the digit.
                val target = size - 1
                // Without a number container, the view is set up first and the scroll is posted to
                // it as a NumberCountdownTask instead of running inline. With a container, the
                // scroll restarts from position 0 and runs at once.
                if (numberView.numberContainer == null) {
                    numberView.setupViews()
                    ViewPostHelper.post(numberView, NumberCountdownTask(numberView, target))
                } else {
                    numberView.setPosition(0)
                    numberView.scrollToPosition(target)
                }
            }
            (findView(R.id.fih) as PoiScoreNumberView).getSize()?.let { size ->
                val numberView = findView(R.id.fih) as PoiScoreNumberView
                // Same steps for the fraction view fih, whose last item is the fraction digit, or
                // 5 when the fraction is 5.
                val target = size - 1
                if (numberView.numberContainer == null) {
                    numberView.setupViews()
                    ViewPostHelper.post(numberView, NumberCountdownTask(numberView, target))
                } else {
                    numberView.setPosition(0)
                    numberView.scrollToPosition(target)
                }
            }

            val iconView = findView(R.id.fid) as PoiScoreIconView
            if (iconView.animationEnabled && iconView.viewReady.get()) {
                val childCount = iconView.childCount
                for (i in 0 until childCount) {
                    val child = ViewUtils2.getChildAt(i, iconView)
                    // Children tagged ScoreStarType.NONE get no entry animation.
                    if (child.tag == ScoreStarType.NONE) {
                        continue
                    }

                    // AnimationSet(false) lets each animation keep its own interpolator: an
                    // overshooting scale from 0 to full size around the child's centre over 800
                    // ms, and a fade-in over 200 ms.
                    val animationSet = AnimationSet(false)
                    val scaleAnimation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                    scaleAnimation.setDuration(800)
                    scaleAnimation.setInterpolator(OvershootInterpolator())
                    val alphaAnimation = AlphaAnimation(0f, 1f)
                    alphaAnimation.setDuration(200)
                    alphaAnimation.setInterpolator(CubicBezierInterpolator(0.4f, 0f, 0.2f, 1f))
                    animationSet.addAnimation(scaleAnimation)
                    animationSet.addAnimation(alphaAnimation)
                    // Starts are staggered by index. Child 0 starts at 0 ms, child 2 at 200 ms and
                    // child 4 at 400 ms, and skipped NONE children still keep their slot in the
                    // timing.
                    animationSet.setStartOffset((i * 100).toLong())
                    child.startAnimation(animationSet)
                }
            }
            // Reached only when the gate above passed, so a call that failed the gate leaves the
            // stored flag untouched.
            setLocalAnimationStatus(true)
        }
    }

    /**
     * Returns the cached child if there is one; otherwise it looks up the id under this view. If
     * the lookup gives null, the return inside the lambda leaves findView with null before
     * getOrPut stores anything, so misses are never cached.
     */
    fun findView(id: Int): View? {
        return viewCache.getOrPut(id) {
            ViewUtils2.findViewById(id, this) ?: run {
                return null
            }
        }
    }

    /**
     * Sends click_poi_score_module on every call, with no once-only guard. It uses the show
     * event's params plus the caller's enterMethod.
     */
    fun sendClickEvent(enterMethod: String?) {
        val params = EventMapBuilder.newBuilder()
            .appendParam("poi_id", poiBundle?.poiId)
            .appendParam("poi_score", scoreModel?.getScore())
            .appendParam("enter_method", enterMethod)
            .appendParam(poiBundle?.ugcMobParams)
            .builder()

        ETKit.sendEvent("click_poi_score_module", params)
    }

    /**
     * Sends click_poi_evaluate_score with is_has_score and is_has_comment both fixed at "1".
     * poi_enter_method comes from the poi_enter_method_v2 entry of ugcMobParams and is null when
     * the bundle or its map is missing.
     */
    fun sendEvaluateEvent(clickArea: String?) {
        val params = EventMapBuilder.newBuilder()
            .appendParam("poi_id", poiBundle?.poiId)
            .appendParam("score", scoreModel?.getScore())
            .appendParam("click_area", clickArea)
            .appendParam("is_has_score"  , "1")
            .appendParam("is_has_comment", "1")
            .appendParam(poiBundle?.ugcMobParams)
            .appendParam("poi_enter_method", poiBundle?.ugcMobParams?.let { ViewUtils2.mapGet(it, "poi_enter_method_v2") as String? })
            .builder()

        ETKit.sendEvent("click_poi_evaluate_score", params)
    }

    /** Binds [model] ([bindScoreModel]), as the comment header calls it. */
    fun bindScore(model: PoiScoreModel?) = bindScoreModel(model)

    /**
     * Stores the model, then fills each part of the card and skips any part whose data is null. A
     * null model still sets the 48dp min height and posts JumpRunnable. Animation choices read
     * animationPlayed, so binding after the animation has played shows the final values at once.
     */
    fun bindScoreModel(model: PoiScoreModel?) {
        scoreModel = model

        run {
            // Requests the full, half and empty icon bitmaps through Lighten with fid's context. A
            // missing icon set leaves only this block through return@run.
            val view = findView(R.id.fid)!!
            val icons = scoreModel?.getScoreIcons() ?: return@run
            val fullIcon = icons.getFullIcon()
            fullIcon?.let {
                Lighten.load(it)
                    .with(view.context)
                    .loadBitmap()
            }
            icons.getHalfIcon()?.let {
                Lighten.load(it)
                    .with(view.context)
                    .loadBitmap()
            }
            icons.getEmptyIcon()?.let {
                Lighten.load(it)
                    .with(view.context)
                    .loadBitmap()
            }
        }

        val styleType = scoreModel?.getStyleType()
        val estView = findView(R.id.est) as ConstraintLayout
        // Style type 1 gives est a minimum height of 56dp; any other value, null included, gives
        // 48dp. Example: at display density 3, 56dp becomes 168px.
        val minHeight = if (styleType == 1) {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f, ViewUtils2.getSystemResources().displayMetrics)
        } else {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, ViewUtils2.getSystemResources().displayMetrics)
        }
        estView.setMinHeight(minHeight.roundToInt())

        // The background image is stretched to fill ess with FIT_XY.
        scoreModel?.getBackgroundImage()?.let { url ->
            Lighten.load(UrlModelConverter.convert(url))
                .with(context)
                .callerId("poi_ugc_score_bg")
                .actualImageScaleType(ScaleType.FIT_XY)
                .into(findView(R.id.ess) as ISmartImageView)
                .display()
        }

        // Divisor for the image sizes, 1 when the model gives no scale. Each size is converted
        // from dp to px and rounded first, then divided as an integer. Example: a 60 by 20 image
        // at display density 2.75 gives 165 by 55px, and scale 2 turns that into 82 by 27.
        val density = scoreModel?.getImageScale() ?: 1
        scoreModel?.getLeftImage()?.let { data ->
            val targetView = findView(R.id.esu)
            val lp = findView(R.id.esu)!!.layoutParams
            // 图片尺寸按 dp 换算后再按倍率缩放
            lp.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, data.width.toFloat(), ViewUtils2.getSystemResources().displayMetrics).roundToInt() / density
            lp.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, data.height.toFloat(), ViewUtils2.getSystemResources().displayMetrics).roundToInt() / density
            ViewUtils2.setLayoutParams(targetView, lp)

            // The left image is requested as ARGB_8888, and ImageDisplayListener(this) receives
            // its display callback.
            Lighten.load(UrlModelConverter.convert(data))
                .with(context)
                .callerId("poi_ugc_score_img_left")
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .into(findView(R.id.esu) as ISmartImageView)
                .display(ImageDisplayListener(this))

            // Clicks on esu go to a ScoreClickListener with 188; each clickable part below passes
            // its own number.
            ViewUtils2.setOnClickListener(findView(R.id.esu), ScoreClickListener(this, 188))
        }

        // Runs only when the model has a score string, and the click on fie is wired in both
        // layouts. shouldAnimate needs the animation not yet played and number animation enabled
        // in the config; a null config counts as off.
        scoreModel?.getScore()?.let { score ->
            ViewUtils2.setOnClickListener(findView(R.id.fie), ScoreClickListener(this, 192))
            val shouldAnimate = !animationPlayed && scoreModel?.getAnimationConfig()?.isNumberAnimationEnabled() == true
            val scoreStyleType = scoreModel?.getStyleType()
            val textColor = ViewUtils2.getColor(R.color.a_6, context)
            // The score digits use 34 for style type 1 and 24 otherwise; the decimal point set
            // below stays at 24sp.
            val textSize = if (scoreStyleType == 1) {
                34f
            } else {
                24f
            }
            if (scoreStyleType == 1) {
                findView(R.id.i2j)!!.visibility = visibility
            }

            // Compact mode hides both digit views and shows the whole score string as text in kjb,
            // so compact mode has no digit roll.
            if (compact) {
                findView(R.id.fif)!!.visibility = View.GONE
                findView(R.id.fih)!!.visibility = View.GONE
                (findView(R.id.kjb) as TextView).text = score
                (findView(R.id.kjb) as TextView).typeface = Typeface.createFromAsset(context.assets, "fonts/DINCond-Black-Regular.ttf")
                (findView(R.id.kjb) as AppCompatTextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                (findView(R.id.kjb) as TextView).letterSpacing = 0.03f
                val colors = intArrayOf(ViewUtils2.parseColor("#FF005E"), ViewUtils2.parseColor("#FF0A40"), ViewUtils2.parseColor("#FFA547"))
                val positions = floatArrayOf(0.2F, 0.75F, 1F)
                val paint = (findView(R.id.kjb) as TextView).paint
                // Measures the text with kjb's paint to size the gradient. If measuring or
                // building the layout throws, the bounds fall back to 0 by 0.
                val bounds = try {
                    val textWidth = paint.measureText(score).toInt()
                    val staticLayout = StaticLayout.Builder
                        .obtain(score, 0, score.length, paint, textWidth)
                        .build()
                    intArrayOf(staticLayout.width, staticLayout.height)
                } catch (e: Throwable) {
                    intArrayOf(0, 0)
                }

                // The gradient runs from the bottom-left to the top-right of the measured text,
                // with the three colors placed at 0.2, 0.75 and 1 of the way. CLAMP extends the
                // end colors beyond it.
                paint?.setShader(
                    LinearGradient(
                        0f, bounds[1].toFloat(), bounds[0].toFloat(), 0f,
                        colors, positions,
                        Shader.TileMode.CLAMP
                    )
                )
                (findView(R.id.kjb) as TextView).setTextColor(ViewUtils2.parseColor("#FF005E"))
            } else {
                // Subtracting the code of '0' turns the first character into its digit, so the
                // score is expected to start with a digit. Example: "4.5" gives 4.
                val value = score[0].code - 48
                val sequence = mutableListOf<Int>()
                when {
                    // 需要动画时生成滚动数字序列，最后一项为目标数字
                    shouldAnimate -> {
                        // With animation, value 4 gives 1,2,3,4. Values below 3 add five items of
                        // (step + value) % 5: value 2 gives 1,2,3,4,0,1,2, and value 0 gives
                        // 1,2,3,4,0. Each list ends on the digit itself.
                        if (1 <= value) {
                            (1..value).forEach { sequence.add(it) }
                        }

                        if (value < 3) {
                            for (step in 1..5) {
                                sequence.add((step + value) % 5)
                            }
                        }
                    }
                    else -> {
                        sequence.add(value)
                    }
                }

                (findView(R.id.fif) as PoiScoreNumberView).setData(sequence.toIntArray())
                (findView(R.id.fif) as PoiScoreNumberView).setInterpolator(CubicBezierInterpolator(0.4f, 0f, 0f, 1f))
                (findView(R.id.fif) as PoiScoreNumberView).setDuration(1_000)
                (findView(R.id.fif) as PoiScoreNumberView).setTextFont("fonts/DINCond-Black-Regular.ttf")
                (findView(R.id.fif) as PoiScoreNumberView).setTextSize(textSize)
                (findView(R.id.fif) as PoiScoreNumberView).setTextColor(textColor)
                (findView(R.id.fif) as PoiScoreNumberView).setupViews()

                // The fraction view is filled only when the score has a third character, read as a
                // digit in the same way. "4.5" gives 5, while "4" leaves fih and kjb as they were.
                if (score.length > 2) {
                    val fraction = mutableListOf<Int>()
                    val fractionValue = score[2].code - 48
                    when {
                        shouldAnimate -> {
                            // 14 items alternating 0,5 that end on 5. The real digit is added for
                            // any fraction other than 5, so every fraction ends on its own digit.
                            repeat(7) {
                                fraction.add(0)
                                fraction.add(5)
                            }

                            if (fractionValue != 5) {
                                fraction.add(fractionValue)
                            }
                        }
                        else -> {
                            fraction.add(fractionValue)
                        }
                    }

                    (findView(R.id.fih) as PoiScoreNumberView).setData(fraction.toIntArray())
                    (findView(R.id.fih) as PoiScoreNumberView).setInterpolator(CubicBezierInterpolator(0f, 0f, 0f, 1f))
                    (findView(R.id.fih) as PoiScoreNumberView).setDuration(600)
                    (findView(R.id.fih) as PoiScoreNumberView).setTextFont("fonts/DINCond-Black-Regular.ttf")
                    (findView(R.id.fih) as PoiScoreNumberView).setTextSize(textSize)
                    (findView(R.id.fih) as PoiScoreNumberView).setTextColor(textColor)
                    (findView(R.id.fih) as PoiScoreNumberView).setupViews()

                    (findView(R.id.kjb) as TextView).text = "."
                    (findView(R.id.kjb) as TextView).typeface = Typeface.createFromAsset(context.assets, "fonts/DINCond-Black-Regular.ttf")
                    (findView(R.id.kjb) as AppCompatTextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                    (findView(R.id.kjb) as TextView).setTextColor(textColor)
                }
            }
        }

        // The separator image is sized the same way as the left image: dp to px, rounded, then
        // divided as an integer by the image scale, or by 1 when no scale is given.
        val separatorDensity = scoreModel?.getImageScale() ?: 1
        scoreModel?.getSeparatorImage()?.let { shift ->
            val separatorView = findView(R.id.esw)
            val lp = findView(R.id.esw)!!.layoutParams
            lp.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, shift.width.toFloat(), ViewUtils2.getSystemResources().displayMetrics).roundToInt() / separatorDensity
            lp.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, shift.height.toFloat(), ViewUtils2.getSystemResources().displayMetrics).roundToInt() / separatorDensity
            ViewUtils2.setLayoutParams(separatorView, lp)

            Lighten.load(UrlModelConverter.convert(shift))
                .with(context)
                .callerId("poi_ugc_score_separator")
                .into(findView(R.id.esw) as ISmartImageView)
                .display()
        }

        // The icon sizes divide the full icon's width and height by the scale before the dp
        // conversion. Example: width 40 at scale 2 gives 20dp, or 60px at display density 3. A
        // missing full icon gives 0.
        scoreModel?.let { current ->
            val density = current.getImageScale() ?: 1
            val iconWidth = (current.getScoreIcons()?.getFullIcon()?.width ?: 0) / density
            val iconHeight = (current.getScoreIcons()?.getFullIcon()?.height ?: 0) / density

            // Same rule as the number animation, but with its own icon switch in the config.
            val shouldAnimate = !animationPlayed && current.getAnimationConfig()?.isIconAnimationEnabled() == true

            (findView(R.id.fid) as PoiScoreIconView).setOnViewReadyListener(ViewReadyListener(this))
            (findView(R.id.fid) as PoiScoreIconView).setImg(current.getScoreIcons())
            (findView(R.id.fid) as PoiScoreIconView).setScore(current.getScore()?.toFloatOrNull() ?: 0f)
            (findView(R.id.fid) as PoiScoreIconView).setItemWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconWidth.toFloat(), ViewUtils2.getSystemResources().displayMetrics).roundToInt())
            (findView(R.id.fid) as PoiScoreIconView).setItemHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconHeight.toFloat(), ViewUtils2.getSystemResources().displayMetrics).roundToInt())
            (findView(R.id.fid) as PoiScoreIconView).animationEnabled = shouldAnimate

            // Stays at alpha 0 until revealContent sets it back to 1, so the icons stay hidden
            // until their scale and fade animations can start.
            if (shouldAnimate) {
                findView(R.id.fid)!!.setAlpha(0f)
            }

            // 按分数依次添加满、半、空三种图标，共 5 个
            val scoreIconView = findView(R.id.fid) as PoiScoreIconView
            // itemsAdded makes this loop add items only on the first bind that reaches it, so a
            // second bind does not append five more.
            if (!scoreIconView.itemsAdded) {
                scoreIconView.itemsAdded = true
                for (index in 1..5) {
                    val currentScore = scoreIconView.scoreValue
                    val position = index.toFloat()
                    // Example: scoreValue 3.5 gives FULL for 1 to 3, HALF for 4 because 3.5 + 0.5
                    // reaches 4, and NONE for 5. A value of 3.4 gives three FULL and two NONE.
                    val itemView = if (currentScore >= position) {
                        scoreIconView.createItemView(ScoreStarType.FULL)
                    } else if (currentScore + 0.5f >= position) {
                        scoreIconView.createItemView(ScoreStarType.HALF)
                    } else {
                        scoreIconView.createItemView(ScoreStarType.NONE)
                    }
                    // Each item after the first gets a 2dp start margin, but only when its params
                    // are LinearLayout params.
                    if (index != 1) {
                        val itemParams = itemView.layoutParams
                        if (itemParams is LinearLayout.LayoutParams) {
                            itemParams.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, ViewUtils2.getSystemResources().displayMetrics).roundToInt()
                            ViewUtils2.setLayoutParams(itemView, itemParams)
                        }
                    }
                    scoreIconView.addView(itemView)
                }
            }

            ViewUtils2.setOnClickListener(findView(R.id.fid), ScoreClickListener(this, 191))
        }

        // The subtitle text and its click target are set only when a subtitle exists.
        scoreModel?.getSubtitle()?.let {
            (findView(R.id.kja) as TextView).text = it
            ViewUtils2.setOnClickListener(findView(R.id.kja), ScoreClickListener(this, 190))
        }
        val jumpDensity = scoreModel?.getImageScale() ?: 1
        // The click on fii is wired whenever a model exists, even with no jump text or image. The
        // jump image is sized the same way as the separator.
        scoreModel?.let { current ->
            ViewUtils2.setOnClickListener(findView(R.id.fii), ScoreClickListener(this, 189))
            current.getJumpText()?.let {
                (findView(R.id.kjc) as TextView).text = it
            }
            current.getJumpImage()?.let { shift ->
                val jumpView = findView(R.id.esv)
                val lp = findView(R.id.esv)!!.layoutParams
                lp.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, shift.width.toFloat(), ViewUtils2.getSystemResources().displayMetrics).roundToInt() / jumpDensity
                lp.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, shift.height.toFloat(), ViewUtils2.getSystemResources().displayMetrics).roundToInt() / jumpDensity
                ViewUtils2.setLayoutParams(jumpView, lp)

                Lighten.load(UrlModelConverter.convert(shift))
                    .with(context)
                    .callerId("poi_ugc_score_jump_img")
                    .into(findView(R.id.esv) as ISmartImageView)
                    .display()
            }
        }
        // Posted on every bind, whatever the model holds, through kja.
        ViewPostHelper.post(findView(R.id.kja), JumpRunnable(this))
    }

    /** Lays the card out for [bundle]'s POI (as [bindParams]), under the name the rating list's score component calls. */
    fun bind(bundle: PoiBundle?, viewParams: ScoreViewParams, isCompact: Boolean) = bindParams(bundle, viewParams, isCompact)

    /** Shows [model] (as [bindScoreModel]), under the name the rating list's score component calls. */
    fun setScoreModel(model: PoiScoreModel?) = bindScoreModel(model)

    /**
     * Must run before bindScoreModel for compact to affect the score, because bindScoreModel reads
     * compact. est gets new layout params, MATCH_PARENT wide and WRAP_CONTENT high.
     */
    fun bindParams(bundle: PoiBundle? , viewParams: ScoreViewParams , isCompact: Boolean) {
        poiBundle = bundle
        compact = isCompact
        // Missing margins default to 0 and missing paddings to 16, 8, 16, 16 dp, in left, top,
        // right, bottom order. Both arrays need four entries, or indexing throws.
        val margins = viewParams.margins ?: intArrayOf(0, 0, 0, 0)
        val paddings = viewParams.paddings ?: intArrayOf(16, 8, 16, 16)

        findView(R.id.est)?.let { contentView ->
            val lp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Compact mode applies all four margins to est and all four paddings to this view.
            // Example: the default paddings at display density 2 give 32, 16, 32 and 32 px.
            if (isCompact) {
                lp.setMargins(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margins[0].toFloat(), ViewUtils2.getSystemResources().displayMetrics).roundToInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margins[1].toFloat(), ViewUtils2.getSystemResources().displayMetrics).roundToInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margins[2].toFloat(), ViewUtils2.getSystemResources().displayMetrics).roundToInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margins[3].toFloat(), ViewUtils2.getSystemResources().displayMetrics).roundToInt()
                )
                setPadding(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddings[0].toFloat(), ViewUtils2.getSystemResources().displayMetrics).roundToInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddings[1].toFloat(), ViewUtils2.getSystemResources().displayMetrics).roundToInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddings[2].toFloat(), ViewUtils2.getSystemResources().displayMetrics).roundToInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddings[3].toFloat(), ViewUtils2.getSystemResources().displayMetrics).roundToInt()
                )
            } else {
                // The non-compact layout sets only the horizontal margins and paddings. The top
                // and bottom paddings keep their current values, and the new params keep top and
                // bottom margins at 0.
                lp.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margins[0].toFloat(), ViewUtils2.getSystemResources().displayMetrics).roundToInt()
                lp.marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margins[2].toFloat(), ViewUtils2.getSystemResources().displayMetrics).roundToInt()
                setPadding(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddings[0].toFloat(), ViewUtils2.getSystemResources().displayMetrics).roundToInt(),
                    paddingTop,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddings[2].toFloat(), ViewUtils2.getSystemResources().displayMetrics).roundToInt(),
                    paddingBottom
                )
            }
            ViewUtils2.setLayoutParams(contentView, lp)
        }

        // In compact mode est gets the click listener with 78; otherwise the whole view gets it
        // with 79.
        if (isCompact) {
            findView(R.id.est)?.let {
                ViewUtils2.setOnClickListener(it, ScoreClickListener(this, 78))
            }
        } else {
            ViewUtils2.setOnClickListener(this, ScoreClickListener(this, 79))
        }

        // A null color keeps the background set in init.
        viewParams.backgroundColor?.let { color ->
            setBackgroundColor(color)
        }
    }

    /**
     * Every read and write of the animation flag uses this key and repo name, so changing either
     * makes the flag read as not played again.
     */
    companion object {
        private const val KEY_ANIM_STATUS = "keva_key_poi_ugc_score_animation_status"
        private const val POI_KEVA_REPO = "poi_repo"
    }
}
