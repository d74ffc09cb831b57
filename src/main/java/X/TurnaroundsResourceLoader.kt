package X

import java.io.File

/** Where the "more" turnaround's image files are put (by the ad's resource download, not here). */
object TurnaroundsResourceLoader {
    /** Makes sure the turnaround's directory is there, so its files can be looked up and put in. */
    @JvmStatic
    fun load(baseDir: String): Boolean {
        val dir = File(baseDir)
        return dir.isDirectory || dir.mkdirs()
    }
}
