/*
 * Runs on each tick of a SweepTask's schedule and, on selected tick counts, zips this process's
 * /proc maps and smaps files and uploads them tagged with the trigger point and scene. The tick
 * count lives in task.counter, which run both reads and advances. After the last trigger point the
 * task's future is cancelled, its executor shut down, both cleared and the counter reset.
 */
package app.model

import android.os.Process
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.ss.android.ugc.aweme.legoImp.task.sweep.SweepTask
import com.ss.android.ugc.aweme.rig.RigServiceImpl
import java.io.File
import kotlin.random.Random

class NativeMemoryDumpTask(
    private val task: SweepTask,
    private val scene: String?,
    private val probability: Float
) : Runnable {
    override fun run() {
        // Only selected run counts map to a trigger point; other runs do nothing
        var style = when (task.counter++) {
            0 -> "boot_finish"
            1 -> "5min"
            6 -> "0.5h"
            12 -> "1h"
            24 -> "2h"
            48 -> "4h"
            84 -> "7h"
            else -> ""
        }
        if (style.isEmpty()) {
            return
        }

        val localScene = scene

        // Proceeds only when the random draw is below probability; with 0.1 roughly one trigger
        // point in ten uploads.
        if (!(Random.nextFloat() >= probability)) {
            val context = AppContextManager.getApplicationContext()

            val mapsFilesDir = context.getAppFilesDir().absolutePath + "/native_memory_attribute_maps_files/"
            val zipPath = "${mapsFilesDir}maps_files.zip"
            try {
                val pid = Process.myPid()
                val files = listOf(
                    "/proc/$pid/maps",
                    "/proc/$pid/smaps"
                ).filter {
                    File(it).let { s ->
                        s.exists() && s.canRead()
                    }
                }
                if (files.isNotEmpty()) {
                    // cleanup is called with the zip path both before zipping and in the catch, so
                    // each attempt starts from and fails back to the same path state.
                    task.cleanup(zipPath)
                    val output = ArchiveCompressor.zipFiles(mapsFilesDir, "maps_files.zip", files)
                    if (output != null) {
                        val extra = ReportParams.create("sub_type").also {
                            it["trigger_point"] = style
                            it["scene"] = localScene ?: ""
                        }.let {
                            BaseInfoFactory.create(AppContextManager.getApplicationContext(), it)
                        }
                        val json = GsonHolder2.gson.toJson(extra)
                        RigServiceImpl.getInstance().upload(File(output), json, 1007)
                    }
                }
            } catch (e: Throwable) {
                task.cleanup(zipPath)
            }
        }
        // After the run that read 84 the counter is 85, so the schedule stops right after the 7h
        // trigger point, whether or not that run uploaded.
        if (task.counter >= 84) {
            task.future?.cancel(true)
            task.executor?.shutdown()
            task.future = null
            task.executor = null
            task.counter = 0
        }
    }
}
