/*
 * The native-memory sweep: once the first screen is up it runs a NativeMemoryDumpTask at once and
 * then every five minutes on its own thread; the dump task counts the runs in counter, picks its
 * trigger points from it and stops the schedule after the last one. The settings give the share
 * of trigger points that upload (none by default) and the scene they are tagged with.
 */
package com.ss.android.ugc.aweme.legoImp.task.sweep

import android.content.Context
import app.model.NativeMemoryDumpTask
import com.bytedance.ies.abmock.SettingsManager
import com.ss.android.ugc.aweme.lego.LegoTask
import com.ss.android.ugc.aweme.lego.WorkType
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class SweepTask : LegoTask {
    @Volatile
    var counter = 0

    @Volatile
    var future: ScheduledFuture<*>? = null

    @Volatile
    var executor: ScheduledExecutorService? = null

    override fun type(): WorkType = WorkType.BOOT_FINISH

    override fun run(context: Context) {
        if (executor != null) {
            return
        }
        val settings = SettingsManager.getInstance()
        val probability = settings.getFloatValue("native_memory_dump_probability", 0f)
        val scene = settings.getStringValue("native_memory_dump_scene", null)
        val service = Executors.newSingleThreadScheduledExecutor { r ->
            Thread(r, "native-memory-sweep").apply { isDaemon = true }
        }
        executor = service
        future = service.scheduleAtFixedRate(
            NativeMemoryDumpTask(this, scene, probability), 0L, PERIOD_MINUTES, TimeUnit.MINUTES
        )
    }

    /** Deletes what an earlier dump left at path. */
    fun cleanup(path: String) {
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
    }

    companion object {
        const val PERIOD_MINUTES = 5L
    }
}
