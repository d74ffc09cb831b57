package X

import android.content.Context
import android.os.Environment
import android.view.View
import java.io.File

/** The Android calls the rifle web kit makes through one place: view lookup and storage folders. */
object AndroidApiHelper {
    /** The view of that id inside [view]; null when there is no view or no such child. */
    @JvmStatic
    fun findView(id: Int, view: View?): View? = view?.findViewById(id)

    /** The app's own external folder of that type; null when external storage is not available. */
    @JvmStatic
    fun getExternalFilesDir(context: Context, type: String?): File? = context.getExternalFilesDir(type)

    /** The primary external storage's state ("mounted" when usable). */
    @JvmStatic
    fun getExternalStorageState(): String = Environment.getExternalStorageState()

    /** The app's internal files folder. */
    @JvmStatic
    fun getFilesDir(context: Context): File = context.filesDir
}
