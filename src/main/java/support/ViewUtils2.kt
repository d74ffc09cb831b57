package support

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import android.widget.TextView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The app's view, window and dialog helpers that its widgets and dialogs call in place of the
 * plain calls: each member does the one call that its name tells of.
 */
object ViewUtils2 {

    @JvmStatic fun findViewById(id: Int, view: View): View? = view.findViewById(id)

    @JvmStatic fun getDecorView(window: Window): View = window.decorView

    /** The system's resources (not the app's). */
    @JvmStatic fun getSystemResources(): Resources = Resources.getSystem()

    @JvmStatic fun setOnClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic fun setOnTouchListener(view: View, listener: View.OnTouchListener?) = view.setOnTouchListener(listener)

    @JvmStatic fun setLayoutParams(view: View, params: ViewGroup.LayoutParams?) {
        view.layoutParams = params
    }

    @JvmStatic fun setOnShowListener(dialog: Dialog, listener: DialogInterface.OnShowListener?) = dialog.setOnShowListener(listener)

    @JvmStatic fun setOnDismissListener(dialog: Dialog, listener: DialogInterface.OnDismissListener?) = dialog.setOnDismissListener(listener)

    @JvmStatic fun addFlags(window: Window, flags: Int) = window.addFlags(flags)

    @JvmStatic fun clearFlags(window: Window, flags: Int) = window.clearFlags(flags)

    @JvmStatic fun setFlags(flags: Int, mask: Int, window: Window) = window.setFlags(flags, mask)

    @JvmStatic fun setNavigationBarColor(window: Window, color: Int) {
        window.navigationBarColor = color
    }

    @Suppress("DEPRECATION")
    @JvmStatic fun setSystemUiVisibility(visibility: Int, view: View) {
        view.systemUiVisibility = visibility
    }

    @JvmStatic fun showAtLocation(popup: PopupWindow, parent: View, gravity: Int, x: Int, y: Int) =
        popup.showAtLocation(parent, gravity, x, y)

    /** How far the text is scrolled vertically. */
    @JvmStatic fun getScrollOffset(view: TextView): Int = view.scrollY

    @JvmStatic fun decodeFile(path: String?, options: BitmapFactory.Options?): Bitmap? = BitmapFactory.decodeFile(path, options)

    @JvmStatic fun <T> addListener(listener: T, listeners: MutableCollection<in T>) {
        listeners.add(listener)
    }

    @JvmStatic fun addTagCode(code: String, codes: MutableList<String>) {
        codes.add(code)
    }

    /** The dispatcher that pop-view checks run on: the main thread. */
    @JvmStatic fun popViewDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
