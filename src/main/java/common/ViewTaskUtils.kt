package common

import android.view.View

/** Runs a task once a view is laid out, or once it is attached to a window. */
object ViewTaskUtils {
    @JvmStatic
    fun runOnLayout(view: View, task: Runnable) {
        if (view.isLaidOut) task.run() else view.post(task)
    }

    @JvmStatic
    fun runWhenAttached(view: View, task: Runnable) {
        if (view.isAttachedToWindow) {
            task.run()
            return
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                task.run()
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}
