/*
 * Serves as the base for splash views driven by a slide gesture. initShadowAndBottomViews lays out
 * a bottom shadow overlay and a vertical bottom column, and bindSlideData fills that column with a
 * slide hint (an arrow plus a text pill) and installs the gesture handler chosen from the slide
 * data. Every touch on the view is forwarded to that handler, which reports back through the
 * SlideEventListener methods. Those methods turn valid slides, taps and button presses into calls
 * on mEventCallBack.
 */
package app.model

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.ss.android.ad.splash.utils.ViewExtKt

abstract class AbstractSlideView(context: Context, adData: SplashAdModel) : BaseSplashView(
  context,
  adData
), SlideEventListener {
  open var middleHeight: Int = 0
  /**
   * Bottom column that receives slideView; it joins the view tree only in
   * initShadowAndBottomViews.
   */
  val bottomRootView: LinearLayout = LinearLayout(context)
  private val slideView: SlideContainerView = SlideContainerView(context)

  private var touchHandler: SlideGestureHandler? = null
  var shadowView: SlideShadowView? = null

  /**
   * Views registered by key, such as "slide_view"; shopStyleViewMap returns this same map unless a
   * subclass overrides it.
   */
  val styleViewMap: MutableMap<String, View> = mutableMapOf()
  open val shopStyleViewMap: MutableMap<String, View>
    get() = styleViewMap


  /**
   * The shadow and the column are both 288 dp tall and bottom-aligned, and clipping is turned off
   * so children may draw outside their bounds. The shadow is added first, so the column sits above
   * it.
   */
  fun initShadowAndBottomViews() {
    setClipChildren(false)

    val bottomHeight: Int = ViewExtKt.dpToPxInt(288, this)
    val shadowView = SlideShadowView(getContext())
    ViewUtils.setLayoutParams(
      shadowView,
      FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        bottomHeight
      ).also {
        it.gravity = Gravity.BOTTOM
      }
    )
    AnimatorHelper.attach(shadowView, ShadowTouchListener(shadowView, this))
    addView(shadowView)
    this.shadowView = shadowView

    ViewUtils.setLayoutParams(
      bottomRootView,
      FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        bottomHeight
      ).also {
        it.gravity = Gravity.BOTTOM
        // A 53 dp top padding pushes the column's content down inside its 288 dp band.
        bottomRootView.setPadding(0, ViewExtKt.dpToPxInt(53, bottomRootView), 0, 0)
      }
    )
    bottomRootView.setClipChildren(false)
    bottomRootView.setOrientation(LinearLayout.VERTICAL)
    bottomRootView.setGravity(Gravity.CENTER_HORIZONTAL)
    addView(bottomRootView)
  }

  /**
   * A valid slide is reported as a slide event, with its distance stored under a key that depends
   * on the strategy (other strategies add no distance). An invalid slide is reported as a tap at
   * the event point.
   */
  final override fun onSlideEvent(e: SlideEvent) {
    if (e.isValid) {
      val params = HashMap<String, Any?>()
      ViewUtils.putParam(params, "refer", "slide")
      val extra = HashMap<String?, Any?>()
      val strategy: SlideStrategy? = e.strategy
      if (strategy == SlideStrategy.SLIDE_STRATEGY_NORMAL) {
        extra.put("line_segment_distance", e.distance)
      } else if (strategy == SlideStrategy.SLIDE_STRATEGY_TRACK) {
        extra.put("slide_distance", e.distance)
      }
      if (mEventCallBack != null) {
        mEventCallBack!!.reportEvent(null, PointF(e.x, e.y), params, extra)
      }
    } else {
      if (mEventCallBack != null) {
        mEventCallBack!!.onTap(PointF(e.x, e.y), null, null)
      }
    }
  }

  /**
   * Call this only once: slideView is added to bottomRootView here, and a view can have only one
   * parent. The arrow's top margin is its translation distance, and its animation starts before
   * the hint text is filled in.
   */
  fun bindSlideData(data: SlideViewModel) {
    ViewUtils.setLayoutParams(
      slideView,
      FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
    )
    slideView.setOrientation(LinearLayout.VERTICAL)
    slideView.setGravity(Gravity.CENTER_HORIZONTAL)

    val initialTranslation: Float = slideView.arrowView.translationDistance
    ViewUtils.setLayoutParams(
      slideView.arrowView,
      LinearLayout.LayoutParams(
        ViewExtKt.dpToPxInt(16, slideView),
        ViewExtKt.dpToPxInt(18, slideView)
      ).also {
        it.topMargin = initialTranslation.toInt()
      }
    )
    slideView.addView(slideView.arrowView)

    ViewUtils.setLayoutParams(
      slideView.hintView,
      LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      ).also {
        it.setMargins(0, ViewExtKt.dpToPxInt(12, slideView), 0, 0)
      }
    )
    slideView.addView(slideView.hintView)

    slideView.arrowView.animator.start()

    // 提示条：半透明背景加一行白色粗体文字
    val hintView = slideView.hintView
    val text = data.text
    hintView.setBackgroundPadding(
      Rect(
        ViewExtKt.dpToPxInt(16, hintView),
        ViewExtKt.dpToPxInt(8, hintView),
        ViewExtKt.dpToPxInt(16, hintView),
        ViewExtKt.dpToPxInt(8, hintView)
      )
    )
    // The background drawable is cleared, so the hint paints its own fill through backgroundPaint,
    // padded 16 dp at the sides and 8 dp at the top and bottom.
    val backgroundColor = ViewUtils.parseColor("#57000000")
    hintView.setBackground(null)
    hintView.backgroundPaint.setColor(backgroundColor)
    hintView.invalidate()
    hintView.drawBackground = true
    val hintText = TextView(hintView.getContext())
    val hintTextLayout = LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    hintTextLayout.gravity = Gravity.CENTER_VERTICAL
    ViewUtils.setLayoutParams(hintText, hintTextLayout)
    hintText.setTextSize(1, 15.0f)
    hintText.setMaxLines(1)
    hintText.setTextColor(Color.WHITE)
    hintText.setText(text)
    hintText.setTypeface(Typeface.DEFAULT_BOLD)
    hintText.setShadowLayer(0.0f, 0.0f, ViewExtKt.dpToPxFloat(hintText, 2.0f), 0x40000000)
    hintView.addView(hintText)


    // The factory's result is null-checked; with no handler, nothing is attached and onTouchEvent
    // ignores touches.
    touchHandler = SlideStrategyFactory.create(
      slideView.getContext(), SlideModel(
        data.type,
        data.maxDistance,
        data.points,
        data.width,
        data.height,
        data.extra
      )
    )
    if (touchHandler != null) {
      touchHandler!!.attachTo(this)
    }
    bottomRootView.addView(slideView)

    styleViewMap.put("slide_view", slideView)
  }

  /**
   * Reports a button event at the press point with no extra data.
   */
  final override fun onButtonClick(x: Float, y: Float) {
    val pra: MutableMap<String, Any?> = HashMap<String, Any?>()
    ViewUtils.putParam(pra, "refer", "button")
    if (mEventCallBack != null) {
      mEventCallBack!!.reportEvent(null, PointF(x, y), pra, null)
    }
  }

  /**
   * Always returns true so the view keeps receiving the whole gesture, even without a handler.
   */
  final override fun onTouchEvent(event: MotionEvent?): Boolean {
    if (event != null && touchHandler != null) {
      touchHandler!!.onTouchEvent(event)
    }
    return true
  }

  companion object {
    /**
     * Attaches the detach animator only to views that already have a parent.
     */
    fun animateIfAttached(owner: AbstractSlideView, view: View) {
      if (view.parent != null) {
        AnimatorHelper.attach(view, ViewDetachAnimator(view, null, owner))
      }
    }
  }
}
