package common

import android.animation.Animator
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.ies.ugc.appcontext.AppContextManager

/**
 * The app's view and resource helpers that its panels and widgets call in place of the plain
 * calls: each member does the one call that its name tells of.
 */
object ViewUtils {

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T : View?> findView(id: Int, view: View): T = view.findViewById<View>(id) as T

    @JvmStatic fun inflate(layout: Int, inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): View =
        inflater.inflate(layout, parent, attach)

    /** The application's resources. */
    @JvmStatic fun getResources(): Resources = AppContextManager.getApplicationContext().resources

    @JvmStatic fun getAppResources(): Resources = getResources()

    @JvmStatic fun resources(): Resources = getResources()

    @JvmStatic fun parseColor(color: String): Int = Color.parseColor(color)

    @JvmStatic fun setClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic fun setCheckedListener(button: CompoundButton, listener: CompoundButton.OnCheckedChangeListener?) =
        button.setOnCheckedChangeListener(listener)

    @JvmStatic fun applyLayoutParams(view: View?, params: ViewGroup.LayoutParams?) {
        view?.layoutParams = params
    }

    @JvmStatic fun updateLayoutParams(view: View, params: ViewGroup.LayoutParams?) {
        view.layoutParams = params
    }

    @JvmStatic fun addOnGlobalLayoutListener(observer: ViewTreeObserver, listener: ViewTreeObserver.OnGlobalLayoutListener) =
        observer.addOnGlobalLayoutListener(listener)

    @JvmStatic fun removeOnGlobalLayoutListener(observer: ViewTreeObserver, listener: ViewTreeObserver.OnGlobalLayoutListener) =
        observer.removeOnGlobalLayoutListener(listener)

    /** Runs the block each time the view is attached to a window. */
    @JvmStatic fun attachListener(view: View, onAttached: () -> Unit) {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = onAttached()

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }

    @JvmStatic fun attachStateListener(listener: Animator.AnimatorListener, view: LottieAnimationView) =
        view.addAnimatorListener(listener)

    /** Takes the child out of the given parent. */
    @JvmStatic fun remove(child: View?, parent: ViewGroup) = parent.removeView(child)

    @JvmStatic fun clearAllChild(group: ViewGroup) = group.removeAllViews()
}
