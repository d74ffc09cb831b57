package app.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.nio.channels.FileChannel

/** The platform calls that the media pick makes, in one place. */
object ApiHooks {
    /** The app's cache folder, where temp copies of picked files go. */
    @JvmStatic
    fun getTempDir(context: Context): File = context.cacheDir

    @JvmStatic
    fun toFileChannel(stream: FileOutputStream): FileChannel = stream.channel

    @JvmStatic
    fun startForResult(activity: Activity, requestCode: Int, intent: Intent) {
        activity.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun getExternalStorageState(): String = Environment.getExternalStorageState()
}
