/*
 * Static one-call wrappers for Java callers: each method forwards to a single platform call on a
 * view, an activity's main looper or an animator, and returns that call's result. No state is kept
 * here, so the methods may be called in any order.
 */
package X

import android.animation.Animator
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View

/** Posts work to a view's queue and hangs listeners on views and animators. */
object ViewPostHelper {

    /**
     * Returns View.post's result, which is true once the runnable is queued, including into the
     * view's pending queue before the view is attached.
     */
    @JvmStatic fun post(view: View, action: Runnable): Boolean = view.post(action)

    /** Runs the action on the activity's main thread, after what is already queued there. */
    @JvmStatic fun post(activity: Activity, action: Runnable): Boolean = Handler(activity.mainLooper).post(action)

    @JvmStatic fun postTask(view: View, action: Runnable): Boolean = view.post(action)

    @JvmStatic fun postWhenReady(view: View, action: Runnable): Boolean = view.post(action)

    @JvmStatic fun postOnLayout(view: View, action: Runnable): Boolean = view.post(action)

    @JvmStatic fun postAfterLayout(view: View, action: Runnable): Boolean = view.post(action)

    /**
     * The delay counts in milliseconds from now, and the action runs on the view's UI thread.
     */
    @JvmStatic fun postDelayed(view: View, action: Runnable, delayMillis: Long): Boolean = view.postDelayed(action, delayMillis)

    /**
     * Drops the runnable if it is still queued on the view, so a post or postDelayed can be undone
     * before it runs.
     */
    @JvmStatic fun removeCallbacks(view: View, action: Runnable?): Boolean = view.removeCallbacks(action)

    @JvmStatic fun removeRunnable(view: View, action: Runnable?): Boolean = view.removeCallbacks(action)

    /**
     * Adds rather than replaces, so a listener added twice hears each event twice.
     */
    @JvmStatic fun addListener(animator: Animator, listener: Animator.AnimatorListener) = animator.addListener(listener)

    @JvmStatic fun addAnimatorListener(animator: Animator, listener: Animator.AnimatorListener) = animator.addListener(listener)

    @JvmStatic fun addEndListener(animator: Animator, listener: Animator.AnimatorListener) = animator.addListener(listener)

    @JvmStatic fun addStartListener(animator: Animator, listener: Animator.AnimatorListener) = animator.addListener(listener)

    /**
     * Replaces any earlier click listener on the view.
     */
    @JvmStatic fun bind(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic fun bindClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic fun bindHolderClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
}
