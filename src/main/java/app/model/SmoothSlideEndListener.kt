/*
 * Keeps the container two screen widths off to the side while the animation runs and snaps it back
 * to zero when it ends. Unless the delayed room setting is on, it then hides the cover render view
 * in the hosting activity.
 */
package app.model

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.android.livesdkapi.model.com.bytedance.android.livesdk.config.setting.SmoothAnimConfig
import com.bytedance.android.livesdkapi.view.TextureRenderView
import com.ss.android.ugc.aweme.base.utils.ScreenUtils

class SmoothSlideEndListener(val context: Context?, val container: ViewGroup?) : AnimatorListenerAdapter() {

  override fun onAnimationStart(animation: Animator) {
    super.onAnimationStart(animation)
    // Two full screen widths keeps the container out of view until onAnimationEnd resets
    // translationX.
    container?.translationX = ScreenUtils.getScreenWidth().toFloat() * 2
  }

  override fun onAnimationEnd(animation: Animator) {
    super.onAnimationEnd(animation)
    container?.translationX = 0f
    if (!SmoothAnimConfig.isDelayShowRoom()) {
      val renderView = (context as Activity).findViewById<TextureRenderView>(R.id.cover)
      renderView?.visibility = View.GONE
    }
  }
}
