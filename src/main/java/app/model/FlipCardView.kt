/*
 * Renders a swipe-up flip card for a splash ad. An upward swipe that is long enough marks the view
 * flipped and schedules handler messages, and showCards later lays out one card per entry in
 * cardItems, each with a fade-in and a GIF overlay that plays once. The touch handling, the
 * main-thread Handler created on first use and showCards share isFlipped, isFlipping and
 * cardsShown. Message 3 sets isFlipping when cards exist, message 2 plays child animations only
 * while isFlipping is true, and message 4, sent 100 ms after each card is built, clears it. Short
 * or downward swipes are reported as taps instead.
 */
package app.model

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.callback.ImageLoadCallback
import com.bytedance.android.ad.sdk.api.image.IAdGifImageDisplayListener
import com.bytedance.android.ad.sdk.model.AdImageParams
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ad.splash.utils.ViewExtKt
import java.io.File

class FlipCardView(context: Context, adData: SplashAdModel) : BaseSplashView(context, adData) {
  private val adData: SplashAdModel

  // 左右移动的偏移
  private var offsetX = 0

  /**
   * Position of the last ACTION_DOWN, taken in view-local coordinates; ACTION_UP measures the
   * swipe from this point.
   */
  private val downPoint = PointF()
  /**
   * Raw position of the last ACTION_UP or ACTION_CANCEL.
   */
  private val movePoint = PointF()

  /**
   * Drawables stopped on detach; when the list is non-empty, a flip is aligned to the end of the
   * current 1200 ms cycle.
   */
  private val animatableList: MutableList<Animatable> = ArrayList<Animatable>()

  private val typefaceLazy =
    lazy<Typeface?>(TypefaceInitializer(context, 412))
  private val customTypeface by typefaceLazy

  /**
   * Cards to render; while the list is empty, message 3 does not set isFlipping.
   */
  private val cardItems = ArrayList<FlipCardInfo>()
  /**
   * Last fade-in animator created by showCards, cancelled on detach.
   */
  private var flipAnimator: Animator? = null


  private val flipLayout: FrameLayout
  private val cardLayout: LinearLayout
  /**
   * Anchor for card placement: showCards centers cards on its vertical middle and skips every card
   * while it is null, and playChildAnimations walks its children.
   */
  private var cardContainer: FrameLayout? = null
  private var lastFlipTime: Long = 0
  /**
   * Set to 2 when a flip is requested while runningAnimator is still running.
   */
  private var flipState = 1
  private var runningAnimator: Animator? = null

  private var mHandler: Handler? = null
  /**
   * Guards showCards so that cards are built at most once.
   */
  private var cardsShown = false
  /**
   * Becomes true on the first qualifying upward swipe and never resets here, so later swipes
   * schedule nothing.
   */
  private var isFlipped = false
  /**
   * True from message 3 until message 4; message 2 plays child animations only inside this window.
   */
  private var isFlipping = false
  // 翻转判定阈值（滑动距离的平方）
  private var flipThreshold = 14400f

  /**
   * Builds the full-width, bottom-aligned flip layer and a vertical card column backed by the
   * gradient from createBackgroundDrawable.
   */
  init {
    this.adData = adData
    flipLayout = FrameLayout(context)
    ViewUtils.setLayoutParams(
      flipLayout,
      FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      ).also {
        it.gravity = Gravity.BOTTOM
      }
    )

    cardLayout = LinearLayout(context)
    cardLayout.setBackground(createBackgroundDrawable())
    cardLayout.setOrientation(LinearLayout.VERTICAL)
    ViewUtils.setLayoutParams(
      cardLayout,
      FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
    )
  }

  /**
   * Vertical linear gradient from fully transparent at the top to translucent black at the bottom,
   * which darkens the lower edge.
   */
  private fun createBackgroundDrawable(): Drawable {
    val gradient = GradientDrawable()
    gradient.setColors(
      intArrayOf(
        ViewUtils.parseColor("#00000000"),
        ViewUtils.parseColor("#59000000")
      )
    )
    gradient.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
    gradient.setShape(GradientDrawable.RECTANGLE)
    gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT)
    return gradient
  }

  override val isFlippedState: Boolean
    get() = isFlipped


  /**
   * Removes pending messages with what 1 to 4, stops every tracked animatable and cancels the last
   * fade-in animator.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    mHandler?.let { h -> for (what in 1..4) QmiHandler.removeMessages2(h, what) }
    for (animatable in animatableList) {
      animatable.stop()
    }
    if (flipAnimator != null) {
      flipAnimator!!.cancel()
    }
  }

  // 对 tag 与卡片匹配且有子 View 的容器执行动画，每个容器只处理一次
  private fun playChildAnimations() {
    // With no container there is nothing to animate yet.
    if (cardContainer == null) {
      return
    }

    val childCount: Int = cardContainer!!.getChildCount()
    // Walks the children from last to first. A child whose tag matches but which has no children
    // falls through to the next card instead of breaking.
    var i = childCount - 1
    while (i >= 0) {
      var j: Int = 0
      val itemCount: Int = cardItems.size
      while (j < itemCount) {
        val info: FlipCardInfo = cardItems.get(j)
        val view: View = ViewUtils.getChildAt(i, cardContainer!!)
        if (view.getTag() == info.tag && view is FrameLayout) {
          val frameLayout: FrameLayout = view
          if (frameLayout.getChildCount() > 0) {
            ViewUtils.startChildAnimation(frameLayout)
            break
          }
        }
        j++
      }
      i--
    }
  }

  /**
   * Runs only after a flip has been registered and only once. Each card that has an image is
   * centered on offsetX plus the card's offset horizontally and on the middle of cardContainer
   * vertically.
   */
  private fun showCards() {
    if (!isFlipped || cardsShown) {
      return
    }
    for (materialInfo in cardItems) {
      val cardImage: ImageMaterial? = materialInfo.image

      // Cards without an image are skipped, and every card is skipped while cardContainer is null;
      // cardsShown is still set to true afterwards.
      if (cardImage != null && cardContainer != null) {
        val imageWidth: Int = this.dpToPx(cardImage.width)
        val imageHeight: Int = this.dpToPx(cardImage.height)

        // Vertical center of cardContainer in its parent's coordinates, used to center each card
        // vertically.
        val originalTop: Int = cardContainer!!.getTop()
        val centerTop: Int = originalTop + (cardContainer!!.getHeight() / 2)
        // This local container shadows the field and holds the media layer and the GIF overlay for
        // one card.
        val cardContainer = FrameLayout(getContext())
        val params = FrameLayout.LayoutParams(imageWidth, imageHeight)
        // Example: with offsetX 0, an offset that converts to 300 px and an image 200 px wide, the
        // left margin is 300 - 100 = 200.
        params.leftMargin = offsetX + dpToPx(materialInfo.offset()) - imageWidth / 2
        params.topMargin = centerTop - imageHeight / 2


        ViewUtils.setLayoutParams(cardContainer, params)
        flipLayout.addView(cardContainer)

        val mediaContainer = FrameLayout(getContext())
        ViewUtils.setLayoutParams(
          mediaContainer,
          FrameLayout.LayoutParams(imageWidth, imageHeight).also {
            it.gravity = Gravity.CENTER_VERTICAL
          }
        )
        cardContainer.addView(mediaContainer)


        // cardType 1 gets a title image with text on top; every other value gets a rounded image
        // card with a title image on top.
        if (materialInfo.cardType == 1) {
          addImageAndTitle(mediaContainer, materialInfo)

        } else {
          addImageCard(mediaContainer, materialInfo)

        }

        // The media layer starts invisible and fades in over 330 ms; the listener receives this
        // view.
        mediaContainer.setAlpha(0f)
        val fadeInAnimator =
          ObjectAnimator.ofFloat(mediaContainer, "alpha", 0.0f, 1.0f)
        fadeInAnimator.setDuration(330)
        AnimatorHelper.addListener(fadeInAnimator, FlipAnimationListener(this@FlipCardView))
        // Clears isFlipping 100 ms later, which closes the window in which message 2 plays child
        // animations.
        this.sendDelayedMessage(4, 100)
        // Each card replaces this value, so only the last card's animator is kept for cancellation
        // on detach.
        flipAnimator = fadeInAnimator
        fadeInAnimator.start()


        // The overlay ImageView is the same size as the card and is added after the media layer,
        // so it draws above it; the GIF starts on its own and loops once.
        val imageLoader = AdImageLoader(getContext())
        val imageView: ImageView =
          imageLoader.createImageView(null)
        ViewUtils.setLayoutParams(
          imageView,
          FrameLayout.LayoutParams(imageWidth, imageHeight)
        )
        cardContainer.addView(imageView)

        loadGifImage(
          imageLoader,
          true,
          1,
          cardImage,
          ImageLoadCallback(imageView, 6)
        )
      }
    }
    cardsShown = true
  }

  /**
   * Divides by 3 with integer division before the dp-to-pixel conversion, so 300 becomes 100 dp
   * and 2 becomes 0.
   */
  private fun dpToPx(dp: Int): Int {
    return ViewExtKt.dpToPxInt(dp / 3, this)
  }

  /**
   * Consumes every gesture. An upward release whose distance reaches the threshold triggers the
   * flip once; shorter upward swipes and any release that is not upward go to reportSlideEvent as
   * taps.
   */
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    if (event == null) {
      return false
    }
    when (event.getAction()) {
      MotionEvent.ACTION_DOWN -> {
        downPoint.x = event.getX()
        downPoint.y = event.getY()
        // Returning true keeps the rest of the gesture coming to this view.
        return true
      }

      MotionEvent.ACTION_UP -> {
        val currentMoveY: Float = event.getRawY()
        // Upward means the release point lies above the press point.
        if (event.getY() < downPoint.y) {
          val diffX = downPoint.x - event.getX()
          val diffY = downPoint.y - event.getY()
          // The squared distance avoids a square root. For example, a swipe of 90 px up and 90 px
          // sideways gives 16200, which passes 14400.
          val distanceSquared = (diffX * diffX) + (diffY * diffY)

          if (distanceSquared >= flipThreshold) {
            if (!isFlipped) {
              var delay: Long = 0
              // While an animator is still running, only flipState changes and message 3 is sent
              // with no delay.
              if (runningAnimator != null && runningAnimator!!.isRunning()) {
                flipState = 2
              } else if (!animatableList.isEmpty()) {
                // 动画以 1200ms 为一个周期，计算当前周期的剩余时间
                val elapsedTime = System.currentTimeMillis() - lastFlipTime
                // Example: 3000 ms elapsed leaves 600 ms of the cycle, so message 2 fires at 600
                // ms and message 3 at 550 ms, setting isFlipping just before the child animations
                // play.
                val remaining = 1200 - (elapsedTime % 1200)
                sendDelayedMessage(2, remaining)
                // With less than 50 ms remaining, message 3 is sent at once.
                if (remaining >= 50) {
                  delay = remaining - 50
                }
              }
              this.sendDelayedMessage(3, delay)
              // Set straight after scheduling, so a second swipe made before the messages run
              // schedules nothing more.
              isFlipped = true
            }
          } else {
            this.reportSlideEvent(
              downPoint.x,
              downPoint.y,
              event.getRawX(),
              event.getRawY(),
              false
            )
          }
        } else {
          this.reportSlideEvent(
            downPoint.x,
            downPoint.y,
            event.getRawX(),
            currentMoveY,
            false
          )
        }
        movePoint.x = event.getRawX()
        movePoint.y = event.getRawY()
        return true
      }

      MotionEvent.ACTION_CANCEL -> {
        // A cancelled gesture is reported as a tap, measured from the press point to the last raw
        // position.
        this.reportSlideEvent(
          downPoint.x,
          downPoint.y,
          event.getRawX(),
          event.getRawY(),
          false
        )
        movePoint.x = event.getRawX()
        movePoint.y = event.getRawY()
      }
    }
    return true
  }


  /**
   * Creates the main-looper Handler on first use and reuses it for every later message.
   */
  private fun sendDelayedMessage(what: Int, delay: Long) {
    if (mHandler == null) {
      val handler = object : Handler(ViewUtils.getMainLooper()) {
        override fun handleMessage(msg: Message) {
          // 2 plays child animations only while isFlipping is true, 3 sets isFlipping when cards
          // exist, and 4 clears it; other values do nothing.
          val index: Int = msg.what
          if (index != 2) {
            if (index == 3) {
              if (!cardItems.isEmpty()) {
                isFlipping = true
              }
            } else if (index == 4) {
              isFlipping = false
            }
          } else if (isFlipping) {
            playChildAnimations()
          }
        }
      }

      QmiHandler.setName2(handler, "SplashAdFlipCardView_sendDelayMessage")
      mHandler = handler
    }

    mHandler?.sendEmptyMessageDelayed(
      what,
      delay
    )
  }

  /**
   * Centers the title image, then places a centered white bold label on top. The size uses unit 1,
   * which is dp: 38 for titles shorter than four characters and 27 otherwise, so "ABC" gets 38 and
   * "ABCD" gets 27.
   */
  private fun addImageAndTitle(media: FrameLayout, info: FlipCardInfo) {
    val context = getContext()
    val imageLoader = AdImageLoader(context)
    val imageView: ImageView =
      imageLoader.createImageView(null)
    val image: ImageMaterial? = info.titleImage
    if (image != null) {
      val width: Int = this.dpToPx(image.width)
      val height: Int = this.dpToPx(image.height)
      ViewUtils.setLayoutParams(
        imageView,
        FrameLayout.LayoutParams(width, height).also {
          it.gravity = Gravity.CENTER
        }
      )
      media.addView(imageView)
      // The image appears only when the title image has a non-empty local path.
      loadImageFile(imageLoader, info.titleImage)
    }

    val label = TextView(context)
    val textLayout = FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    textLayout.gravity = Gravity.CENTER
    ViewUtils.setLayoutParams(label, textLayout)
    label.setText(info.title)
    label.setTypeface(Typeface.DEFAULT_BOLD)
    label.setTextSize(
      1, (if (info.title.length < 4) 38 else 27).toFloat()
    )
    label.setTextColor(Color.WHITE)
    media.addView(label)
  }

  /**
   * Layers a center-cropped card image under the title image; both are sized with dpToPx and
   * centered in the media frame.
   */
  private fun addImageCard(media: FrameLayout, info: FlipCardInfo) {
    val context = getContext()
    val loader = AdImageLoader(context)
    val imageView: ImageView =
      loader.createImageView(ImageView.ScaleType.CENTER_CROP)
    val cardImage: ImageMaterial? = info.cardImage

    if (cardImage != null) {
      val width: Int = this.dpToPx(cardImage.width)
      val height: Int = this.dpToPx(cardImage.height)
      ViewUtils.setLayoutParams(
        imageView,
        FrameLayout.LayoutParams(width, height).also {
          it.gravity = Gravity.CENTER
        }
      )
      media.addView(imageView)
    }

    // The card image is shown only from a non-empty local file path, and its 8 dp rounded corners
    // are applied before display.
    val localPath: String? = ImagePathUtils.getLocalPath(info.cardImage)
    if (localPath != null && localPath.length > 0) {
      val params = AdImageParams()
      params.file = File(localPath)
      val adImageView = loader.adImageView
      if (adImageView != null) {
        adImageView.setCornersRadius(ViewExtKt.dpToPxFloat(this, 8.0f))

        loader.adImageView?.display(params, null)
      }
    }

    val titleLoader = AdImageLoader(getContext())
    val titleView: ImageView =
      titleLoader.createImageView(null)
    val titleImage: ImageMaterial? = info.titleImage
    if (titleImage != null) {
      ViewUtils.setLayoutParams(
        titleView,
        FrameLayout.LayoutParams(
          this.dpToPx(titleImage.width),
          this.dpToPx(titleImage.height)
        ).also {
          it.gravity = Gravity.CENTER
        }
      )
      media.addView(titleView)
      loadImageFile(titleLoader, info.titleImage)
    }
  }

  /**
   * Always adds refer = slide to the parameters. When slideUp is true it reports a card slide-up
   * with trigger_method and is_card; otherwise the press point goes to onTap.
   */
  private fun reportSlideEvent(
    startX: Float,
    startY: Float,
    endX: Float,
    endY: Float,
    slideUp: Boolean
  ) {
    var params = HashMap<String, Any>()
    ViewUtils.putParam(params, "refer", "slide")
    val extra: MutableMap<String, Any?> = HashMap<String, Any?>()

    if (slideUp) {
      extra.put("trigger_method", "slide_up")
      extra.put("is_card", 1)
      if (mEventCallBack != null) {
        mEventCallBack!!.reportSlideUp(null, PointF(startX, startY), params, extra, 3)
      }
    } else {
      if (mEventCallBack != null) {
        mEventCallBack!!.onTap(PointF(startX, startY), null, null)
      }
    }
    // The delta is truncated to whole pixels; for example, start (100, 800) and end (130, 500)
    // give 30 and -300.
    SlideEventReporter.report((endX - startX).toInt(), (endY - startY).toInt(), 2, slideUp)
  }

  companion object {
    /**
     * Media with a null or empty local path is skipped.
     */
    private fun loadImageFile(imageLoader: AdImageLoader, media: ImageMaterial?) {
      val path: String? = ImagePathUtils.getLocalPath(media)
      if (path != null && path.length > 0) {
        val params = AdImageParams()
        params.file = File(path)
        imageLoader.display(params, null)
      }
    }

    private fun loadGifImage(
      imageLoader: AdImageLoader,
      autoStart: Boolean,
      loopCount: Int,
      media: ImageMaterial,
      callback: IAdGifImageDisplayListener?
    ) {
      val path: String? = ImagePathUtils.getLocalPath(media)
      if (path != null) {
        val params = AdImageParams()
        params.uri = Uri.parse("file://" + path)
        params.loopCount = loopCount
        params.autoStart = autoStart
        imageLoader.displayGif(params, callback)
      }
    }
  }
}
