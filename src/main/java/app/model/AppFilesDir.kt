/*
 * The app's files directory (Context.getFilesDir), falling back to the cache directory when the
 * files directory can't be had.
 */
package app.model

import android.content.Context
import java.io.File

fun Context.getAppFilesDir(): File = filesDir ?: cacheDir
