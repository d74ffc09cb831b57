/*
 * Stores per-developer on/off switches as empty marker files named "<devId>-<true|false>" in an
 * open_platform/kmp_switch folder under app storage. Reads scan the folder for the devId prefix
 * and parse the suffix. Writes first read the current state, then rename the existing marker or
 * create a new one.
 */
package com.bytedance.bdp.bdpbase.kmp

import android.content.Context
import com.bytedance.bdp.bdpbase.schema.SchemaInfo
import com.bytedance.memoryx.StringBuilderCache
import app.model.ViewUtils
import java.io.File
import java.io.IOException

object KmpAb {
    val appContext: Context by lazy {
        ContextProviderFactory.requireApplicationContext()
    }

    private val kmpFlagOne by lazy {
        false
    }

    private val kmpFlagTwo by lazy {
        false
    }

    private val kmpMiniAppFlag by lazy {
        false
    }

    fun useKmpMiniApp(): Boolean {
        return kmpMiniAppFlag
    }

    private val kmpSwitchDir: File?
        get() {
            val f = File(ViewUtils.getStorageDir(appContext), "open_platform/kmp_switch")
            // Gives null when the folder is missing and cannot be created, so callers fall back to
            // false or do nothing.
            return if (!f.exists() && !f.mkdirs()) {
                null
            } else f

        }

    fun isKmpSchema(schema: String?): Boolean {
        // A null result from build() counts as not KMP; only techType 1 returns true.
        return SchemaInfo.Builder(schema).build()?.run {
            techType == 1
        } ?: false
    }

    fun getKmpSwitchState(devId: String): Boolean {
        if (devId.isBlank()) {
            return false
        }
        return try {
            val dir = kmpSwitchDir ?: return false
            val prefix = StringBuilderCache.release(StringBuilderCache.get().append(devId).append('-'))
            dir.listFiles()?.forEach { f ->
                if (f.name.startsWith(prefix)) {
                    // The first matching file wins, and its suffix goes through toBoolean, so
                    // "true" in any case gives true and anything else gives false.
                    return f.name.substringAfter(prefix).toBoolean()
                }
            }
            false
        } catch (e: Exception) {
            false
        }
    }

    fun setKmpSwitchState(devId: String?, state: Boolean) {
        if (devId == null) {
            return
        }
        // A missing marker reads as false, so setting false for a devId with no file returns here
        // and writes nothing; false is only stored by renaming an existing true marker.
        if (state == getKmpSwitchState(devId)) {
            return
        }
        try {
            val dir = kmpSwitchDir ?: return
            val prefix = StringBuilderCache.release(StringBuilderCache.get().append(devId).append('-'))
            val oldCacheFile = dir.listFiles()?.run {
                find {
                    it.name.startsWith(prefix)
                }
            }
            val newName = StringBuilderCache.release(StringBuilderCache.get().append(devId).append('-').append(state))
            val newCacheFile = File(dir, newName)
            if (oldCacheFile != null) {
                if (oldCacheFile.name != newName) {
                    // Renaming keeps one marker per devId, e.g. "42-true" becomes "42-false".
                    oldCacheFile.renameTo(newCacheFile)
                }
            } else {
                newCacheFile.createNewFile()
            }
        } catch (e: IOException) {
        }
    }
}
