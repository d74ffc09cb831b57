/*
 * Thin static pass-throughs to platform, bitmap and coroutine calls, each returning the platform
 * call's result unchanged.
 */
package X

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The system calls of the long-press panel's modules, each as the plain platform call. */
object SystemApiWrapper {
    /**
     * These are the system's shared resources, not the app's own.
     */
    @JvmStatic
    fun getSystemResources(): Resources = Resources.getSystem()

    /**
     * Null when neither the view nor any descendant has the id.
     */
    @JvmStatic
    fun findView(id: Int, view: View): View? = view.findViewById(id)

    /**
     * A null listener removes any earlier one.
     */
    @JvmStatic
    fun setOnClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /**
     * Throws IllegalArgumentException for a string Color cannot parse.
     */
    @JvmStatic
    fun parseColor(color: String): Int = android.graphics.Color.parseColor(color)

    /**
     * Dispatchers.IO, the shared pool for blocking work.
     */
    @JvmStatic
    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * With attach true the parent is returned, else the inflated view.
     */
    @JvmStatic
    fun inflate(layout: Int, inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): View =
        inflater.inflate(layout, parent, attach)

    @JvmStatic
    fun createScaledBitmap(source: Bitmap, width: Int, height: Int, filter: Boolean): Bitmap =
        Bitmap.createScaledBitmap(source, width, height, filter)

    @JvmStatic
    fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)

    @JvmStatic
    fun createTransformedBitmap(source: Bitmap, x: Int, y: Int, width: Int, height: Int, matrix: Matrix, filter: Boolean): Bitmap =
        Bitmap.createBitmap(source, x, y, width, height, matrix, filter)
}
