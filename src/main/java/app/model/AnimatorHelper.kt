package app.model

import android.animation.Animator
import android.app.Activity
import android.view.View

/** Posts work to a view's or activity's queue and hangs listeners on animators and views. */
object AnimatorHelper {

    @JvmStatic fun addListener(animator: Animator, listener: Animator.AnimatorListener) = animator.addListener(listener)

    @JvmStatic fun post(view: View, action: Runnable): Boolean = view.post(action)

    /** Runs the action on the activity's main thread. */
    @JvmStatic fun post(activity: Activity, action: Runnable) = activity.runOnUiThread(action)

    /** Runs the work that ends a loading state on the activity's main thread (at once when already on it). */
    @JvmStatic fun runWithLoading(activity: Activity, action: Runnable) = activity.runOnUiThread(action)

    @JvmStatic fun postDelayed(view: View, action: Runnable, delayMillis: Long): Boolean = view.postDelayed(action, delayMillis)

    @JvmStatic fun runDelayed(view: View, action: Runnable, delayMillis: Long): Boolean = view.postDelayed(action, delayMillis)

    @JvmStatic fun removeCallbacks(view: View, action: Runnable?): Boolean = view.removeCallbacks(action)

    @JvmStatic fun attach(view: View, listener: View.OnTouchListener) = view.setOnTouchListener(listener)

    @JvmStatic fun attach(view: View, listener: View.OnAttachStateChangeListener) = view.addOnAttachStateChangeListener(listener)
}
