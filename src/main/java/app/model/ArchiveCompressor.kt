/*
 * Zips files into one archive: zipFiles puts each readable file (by its name) into dir/name,
 * creating dir, and returns the archive's path, or null when nothing could be written.
 */
package app.model

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ArchiveCompressor {
    @JvmStatic
    fun zipFiles(dir: String, name: String, files: List<String>): String? {
        val folder = File(dir)
        if (!folder.exists() && !folder.mkdirs()) {
            return null
        }
        val output = File(folder, name)
        return try {
            ZipOutputStream(FileOutputStream(output)).use { zip ->
                for (path in files) {
                    val file = File(path)
                    if (!file.canRead()) continue
                    // /proc/<pid>/maps and smaps share their parent, so the entry keeps the path.
                    zip.putNextEntry(ZipEntry(path.trimStart('/').replace('/', '_')))
                    file.inputStream().use { it.copyTo(zip) }
                    zip.closeEntry()
                }
            }
            output.absolutePath
        } catch (e: Exception) {
            output.delete()
            null
        }
    }
}
