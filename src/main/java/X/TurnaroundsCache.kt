package X

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import java.io.File

/** The decoded turnaround images Fresco keeps in memory. */
object TurnaroundsCache {
    /** Drops the decoded images of the files under the directory, so a changed file is decoded again. */
    @JvmStatic
    fun clear(dirPath: String) {
        if (!Fresco.hasBeenInitialized()) {
            return
        }
        val pipeline = Fresco.getImagePipeline()
        File(dirPath).listFiles()?.forEach { pipeline.evictFromMemoryCache(Uri.fromFile(it)) }
    }
}
