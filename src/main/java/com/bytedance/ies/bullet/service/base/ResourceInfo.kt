package com.bytedance.ies.bullet.service.base

import android.net.Uri
import org.json.JSONArray
import java.io.File
import java.io.InputStream

/**
 * A resource that a bullet container loaded for a uri: the file it lies in (and whether that is an
 * asset or on disk), where it came from, its package version, whether it came from the cache and
 * whether the load succeeded, and the stages the load went through.
 */
open class ResourceInfo @JvmOverloads constructor(
    val srcUri: Uri,
    var filePath: String? = null,
    var type: ResourceType? = null,
    var from: ResourceFrom? = null,
    var isCache: Boolean = false,
    var version: Long? = null,
    var isSuccessful: Boolean = false,
    private val inputStream: InputStream? = null
) {
    /** The load's stages, one JSON object each, in order. */
    val pipelineStatus: JSONArray = JSONArray()

    /** The source the load is reported under. */
    var statisticFrom: String? = null

    /** The resource's bytes: the stream the loader gave, else the file on disk, else null. */
    open fun provideInputStream(): InputStream? {
        inputStream?.let { return it }
        val path = filePath ?: return null
        if (type == ResourceType.ASSET) return null
        val file = File(path)
        return if (file.isFile) file.inputStream() else null
    }
}
