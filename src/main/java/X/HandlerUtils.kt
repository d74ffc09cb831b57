package X

import android.animation.Animator
import android.view.View

/** Posts work to a view's or the main thread's queue and hangs listeners on views and animators. */
object HandlerUtils {

    @JvmStatic fun post(view: View, action: Runnable): Boolean = view.post(action)

    @JvmStatic fun postOnView(view: View, action: Runnable): Boolean = view.post(action)

    @JvmStatic fun postDelayed(view: View, action: Runnable, delayMillis: Long): Boolean = view.postDelayed(action, delayMillis)

    @JvmStatic fun postDelayedTask(view: View, action: Runnable, delayMillis: Long): Boolean = view.postDelayed(action, delayMillis)

    @JvmStatic fun removeCallbacks(view: View, action: Runnable?): Boolean = view.removeCallbacks(action)

    /** Posts to the view's queue; an action that throws is logged and does not take the app down. */
    @JvmStatic fun postSafely(view: View, action: Runnable): Boolean = view.post {
        try {
            action.run()
        } catch (e: RuntimeException) {
            android.util.Log.w("HandlerUtils", "posted task failed", e)
        }
    }

    @JvmStatic fun bindClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic fun addListener(animator: Animator, listener: Animator.AnimatorListener) = animator.addListener(listener)
}
