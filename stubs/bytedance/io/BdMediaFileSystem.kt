package bytedance.io

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

/**
 * Stand-in for the maker's media file-system SDK: inserts a new image or video entry into the
 * shared MediaStore (under the given relative folder, else Pictures / Movies) and returns its URI,
 * or null when the store refuses it.
 */
object BdMediaFileSystem {
    @JvmStatic
    @JvmOverloads
    fun createImageUri(context: Context, displayName: String, mimeType: String, relativePath: String? = null): Uri? =
        insert(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, displayName, mimeType,
            relativePath ?: Environment.DIRECTORY_PICTURES)

    @JvmStatic
    @JvmOverloads
    fun createVideoUri(context: Context, displayName: String, mimeType: String, relativePath: String? = null): Uri? =
        insert(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, displayName, mimeType,
            relativePath ?: Environment.DIRECTORY_MOVIES)

    private fun insert(context: Context, collection: Uri, displayName: String, mimeType: String, relativePath: String): Uri? {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        return try {
            context.contentResolver.insert(collection, values)
        } catch (e: RuntimeException) {
            null
        }
    }
}
