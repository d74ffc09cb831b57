package X

import java.io.File

/** Helpers of the rifle container. */
object RifleUtils {
    /** A folder downloads can go to: it exists (or can be made) and can be written. */
    @JvmStatic
    fun isDirAvailable(dir: File?): Boolean {
        if (dir == null) {
            return false
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return false
        }
        return dir.isDirectory && dir.canWrite()
    }
}
