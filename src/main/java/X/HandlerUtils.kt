package X

import android.animation.Animator
import android.util.Log
import android.view.View

/** Posts work to a view's queue and hangs listeners on animators and views. */
object HandlerUtils {

    @JvmStatic fun post(view: View, action: Runnable): Boolean = view.post(action)

    @JvmStatic fun postOnView(view: View, action: Runnable): Boolean = view.post(action)

    /** Posts the action; a throwable from it is logged rather than crashing the main thread. */
    @JvmStatic fun postSafely(view: View, action: Runnable): Boolean = view.post {
        try {
            action.run()
        } catch (t: Throwable) {
            Log.e("HandlerUtils", "posted task failed", t)
        }
    }

    @JvmStatic fun postDelayed(view: View, action: Runnable, delayMillis: Long): Boolean = view.postDelayed(action, delayMillis)

    @JvmStatic fun postDelayedTask(view: View, action: Runnable, delayMillis: Long): Boolean = view.postDelayed(action, delayMillis)

    @JvmStatic fun removeCallbacks(view: View, action: Runnable?): Boolean = view.removeCallbacks(action)

    @JvmStatic fun addListener(animator: Animator, listener: Animator.AnimatorListener) = animator.addListener(listener)

    @JvmStatic fun bindClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
}
