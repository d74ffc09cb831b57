/*
 * Loads a card or card-group package. It asks a meta endpoint for download URLs and an md5, then
 * compares that md5 with one kept in a local meta file, and either downloads a zip or reads the
 * unpacked config.json and template from disk. Each call builds one LoadState, fills it with
 * initState, then calls fetchMeta and then readLocalMd5; the order matters because readLocalMd5
 * compares against the state.md5 that fetchMeta sets. Package files live under
 * rootDir/type/id/md5. Success in loadCardConfigs rewrites the meta file with the md5, and every
 * failure ends in resetLocalMeta, which rewrites it as an empty object.
 */
package app.model

import android.net.Uri
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.bdp.appbase.base.bdptask.BdpPool
import com.bytedance.bdp.appbase.base.log.BdpLogger
import com.bytedance.bdp.appbase.base.network.BdpAppNetService
import com.bytedance.bdp.bdpbase.manager.BdpManager
import com.bytedance.bdp.bdpbase.util.IOUtils
import com.bytedance.bdp.serviceapi.defaults.download.BdpDownloadFileService
import com.bytedance.bdp.serviceapi.defaults.download.BdpDownloadFileTask
import com.bytedance.bdp.serviceapi.defaults.network.BdpRequest
import com.bytedance.bdp.serviceapi.defaults.network.BdpResponse
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.zip.ZipInputStream

/**
 * Has no fields of its own; all per-load data travels in the LoadState passed between these
 * instance methods and the companion helpers.
 */
class CardPackageLoader {
    /**
     * Without a handler, a failed meta fetch or a missing local package both end in
     * resetLocalMeta. An outdated package installs ReadyListener and FallbackListener and starts a
     * download. An up-to-date one is read from disk.
     */
    @Throws(IOException::class, JSONException::class)
    fun load(params: LoadParams) {
        val state = LoadState()
        app.model.CardPackageLoader.initState(state, params)
        // fetchMeta must succeed before readLocalMd5 runs, because needsUpdate is computed against
        // the state.md5 that fetchMeta fills in.
        if (!app.model.CardPackageLoader.fetchMeta(state, app.model.CardPackageLoader.Companion.toMetaRequest(params))) {
            app.model.CardPackageLoader.resetLocalMeta(state)
            return
        }

        app.model.CardPackageLoader.readLocalMd5(state)
        // The listeners are stored before downloadZip, because downloadZip may call
        // fallbackListener at once when it has no URL or no target directory.
        if (state.needsUpdate) {
            val loader = this
            val callbacks = state.callbacks
            callbacks.readyListener = app.model.ReadyListener(loader, state)
            callbacks.fallbackListener = app.model.FallbackListener(loader, state)
            downloadZip(state)
            return
        }

        // hasLocalPackage is true only when no update was needed and the local md5 was non-empty.
        if (state.hasLocalPackage) {
            app.model.CardPackageLoader.loadCardConfigs(state)
        } else {
            app.model.CardPackageLoader.resetLocalMeta(state)
        }
    }

    /**
     * Follows the same steps as load but reports through params.handler: onMetaFailed when meta
     * cannot be fetched, onNoUpdate when the local md5 already matches. It never reads configs
     * from disk, and with a null handler those outcomes are silent.
     */
    @Throws(IOException::class, JSONException::class)
    fun loadWithCallback(params: LoadParams) {
        val state = LoadState()
        app.model.CardPackageLoader.initState(state, params)
        if (!app.model.CardPackageLoader.fetchMeta(state, app.model.CardPackageLoader.Companion.toMetaRequest(params))) {
            params.handler?.onMetaFailed(state)
            return
        }

        app.model.CardPackageLoader.readLocalMd5(state)
        if (state.needsUpdate) {
            val loader = this
            val callbacks = state.callbacks
            callbacks.readyListener = app.model.ZipSuccessListener(loader, state, params)
            callbacks.fallbackListener = app.model.ZipFailListener(state, params)
            downloadZip(state)
            return
        }

        params.handler?.onNoUpdate(state)
    }

    /**
     * Builds the canonical save directory from rootDir/type/id/md5 and downloads only the first
     * URL into temp.zip there, passing md5 on to the task. For example, rootDir "/d", type
     * "cards", id "a1" and md5 "ff" give /d/cards/a1/ff/temp.zip.
     */
    @Throws(IOException::class)
    fun downloadZip(state: LoadState) {
        val rootDir = state.rootDir
        val md5 = state.md5
        val saveDir = if (rootDir != null && md5 != null) {
            File(rootDir).resolve(state.type).resolve(state.id).resolve(md5).canonicalPath
        } else {
            null
        }

        val url = state.urls.firstOrNull()
        // With no URL, or with rootDir or md5 missing, there is nothing to download, so the
        // fallback runs directly and any exception it throws is swallowed.
        if (url == null || saveDir == null) {
            try {
                state.callbacks.fallbackListener?.invoke()
            } catch (_: Exception) {
            }
        } else {
            // targetDir is recorded before the download starts, so unzipPackage can later extract
            // into the same directory the zip was saved in.
            state.targetDir = File(saveDir)
            val listener = DownloadListener(this, state)
            BdpLogger.d("MetaZipDownloader", "download url: $url")
            val task = BdpDownloadFileTask()
            task.setUrl(url)
            task.setSaveDir(saveDir)
            task.setTargetFileName("temp.zip")
            task.md5 = md5
            BdpManager.getInst().getService(BdpDownloadFileService::class.java)
                .downloadFile(task, DownloadTaskCallback(listener))
        }
    }

    companion object {
        /**
         * Copies the caller's parameters into the state. type picks the "cards" or "groups"
         * subdirectory, and useCurrent is true only for the exact version string "current".
         */
        @JvmStatic
        fun initState(state: LoadState, params: LoadParams) {
            state.apply {
                context = params.context
                id = params.id
                cardKey = params.cardKey
                type = if (params.isCard) "cards" else "groups"
                rootDir = params.rootDir
                useCurrent = params.version == "current"
                handler = params.handler
            }
        }

        /**
         * Copies into a MetaRequest only the fields that fetchMeta needs for building the request
         * URL.
         */
        @JvmStatic
        fun toMetaRequest(params: LoadParams): MetaRequest = MetaRequest().apply {
            context = params.context
            id = params.id
            host = params.host
            isCard = params.isCard
            version = params.version
            developerId = params.developerId
            cacheDir = params.cacheDir
            tempDir = params.tempDir
            forceUpdate = params.forceUpdate
        }

        /**
         * Calls the group_meta or card_meta endpoint depending on isCard and parses the reply. It
         * returns true only when parsing produced a MetaInfo, and only then copies urls, md5 and
         * extraInfo into the state.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun fetchMeta(state: LoadState, request: MetaRequest): Boolean {
            val fetched: MetaInfo? = if (!request.isCard) {
                run group@{
                    val context = request.context
                    val id = request.id
                    val version = request.version
                    val developerId = request.developerId
                    val baseUrl = StringBuilderCache.release(
                        StringBuilderCache.get().append(request.host).append("/api/card/group_meta"),
                    )
                    // Group requests send each parameter as its own query parameter: groupid, plus
                    // version and developer_id only when non-null, then the common parameters,
                    // copied in the order keys() yields them.
                    val params = JSONObject()
                    params.put("groupid", id)
                    if (version != null) {
                        params.put("version", version)
                    }
                    if (developerId != null) {
                        params.put("developer_id", developerId)
                    }
                    MetaInfoHelper.appendCommonParams(params, request)
                    val query = LinkedHashMap<String, String>()
                    val keys = params.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        query[key] = JSONObjectProtectorUtils.getString(key, params)
                    }
                    val builder = Uri.parse(baseUrl).buildUpon()
                    for ((key, value) in query) {
                        builder.appendQueryParameter(key, value)
                    }
                    val requestUrl = builder.toString()
                    // Any Throwable from the network call is logged and turns into a null result
                    // instead of leaving fetchMeta.
                    val response: BdpResponse? = try {
                        BdpManager.getInst().getService(BdpAppNetService::class.java)
                            .get(context, requestUrl, LinkedHashMap(), BdpRequest.FromSource.empty, null)
                    } catch (e: Throwable) {
                        BdpLogger.e("MetaInfoFetcher", e.message)
                        return@group null
                    }
                    // A failed status, a missing body, or an exception while parsing the body all
                    // give null, which fetchMeta reports as false.
                    if (response == null || !response.isSuccessful) {
                        return@group null
                    }
                    val body = response.body ?: return@group null
                    try {
                        MetaInfoHelper.parseGroupMeta(IOUtils.readString(body))
                    } catch (_: Exception) {
                        null
                    }
                }
            } else {
                run card@{
                    val context = request.context
                    val id = request.id
                    val version = request.version
                    val developerId = request.developerId
                    val baseUrl = StringBuilderCache.release(
                        StringBuilderCache.get().append(request.host).append("/api/card/card_meta"),
                    )
                    val params = JSONObject()
                    if (version != null) {
                        params.put("version", version)
                    }
                    if (developerId != null) {
                        params.put("developer_id", developerId)
                    }
                    MetaInfoHelper.appendCommonParams(params, request)
                    // Card parameters are sent nested under the card id in a single query value
                    val cardInfo = JSONObject()
                    cardInfo.put(id, params)
                    // The whole parameter object is serialised into one card_info value. For
                    // example, id "c7" with version "2" becomes
                    // card_info={"c7":{"version":"2",...}}, and appendQueryParameter URL-encodes
                    // it.
                    val query = mutableMapOf("card_info" to CallHelper.jsonToString(cardInfo))
                    val builder = Uri.parse(baseUrl).buildUpon()
                    for ((key, value) in query) {
                        builder.appendQueryParameter(key, value)
                    }
                    val requestUrl = builder.toString()
                    // Only IOException is caught on this path, so other exceptions from the card
                    // request propagate out of fetchMeta.
                    val response: BdpResponse? = try {
                        BdpManager.getInst().getService(BdpAppNetService::class.java)
                            .get(context, requestUrl, LinkedHashMap(), BdpRequest.FromSource.empty, null)
                    } catch (e: IOException) {
                        BdpLogger.e("MetaInfoFetcher", e.message)
                        return@card null
                    }
                    if (response == null || !response.isSuccessful) {
                        return@card null
                    }
                    val body = response.body ?: return@card null
                    try {
                        MetaInfoHelper.parseCardMeta(IOUtils.readString(body), id)
                    } catch (_: Exception) {
                        null
                    }
                }
            }

            if (fetched == null) {
                BdpLogger.w("MetaInfoFetcher", "metaFetchInfo is null")
                return false
            }

            state.urls = fetched.urls
            state.md5 = fetched.md5
            state.extraInfo = fetched.extraInfo
            return true
        }

        /**
         * Reads the md5 stored in the local meta file and decides whether a download is needed. It
         * also records cacheHelper, which later lets loadCardConfigs or resetLocalMeta rewrite the
         * meta file.
         */
        @JvmStatic
        fun readLocalMd5(state: LoadState) {
            val cacheHelper = CacheFileHelper()
            val metaFile = CacheFileHelper.getFile(state.rootDir, state.type, state.id)
            // When the meta file is missing, localMd5 stays null. A file that exists but lacks an
            // "md5" key yields "" from optString, and unreadable JSON leaves it null.
            val input = if (metaFile.exists()) FileInputStream(metaFile) else null
            var localMd5: String? = null
            if (input != null) {
                try {
                    val text = BufferedReader(InputStreamReader(input)).use { reader -> reader.readText() }
                    val json = JSONTokenerGetter.get(text)
                    localMd5 = JSONObject(json).optString("md5")
                } catch (_: Exception) {
                }
            }
            // resetLocalMeta and loadCardConfigs write the meta file only while cacheHelper is
            // non-null, so it is set here whatever the read produced.
            state.callbacks.cacheHelper = cacheHelper

            // An update is needed when the md5 differs or the version is not "current". Local
            // "ab", remote "ab" and version "current" give no update; version "2" gives an update
            // even with equal md5s. When both md5s are null and the version is "current", no
            // update is needed and hasLocalPackage is false.
            state.needsUpdate = localMd5 != state.md5 || !state.useCurrent
            if (state.needsUpdate) {
                state.hasLocalPackage = false
            } else {
                state.hasLocalPackage = !localMd5.isNullOrEmpty()
            }
        }

        /**
         * Extracts state.zipFile into state.targetDir. It returns false when either one is missing
         * or when any exception occurs while unzipping, and the use block closes the stream in
         * both cases.
         */
        @JvmStatic
        fun unzipPackage(state: LoadState): Boolean {
            val targetDir = state.targetDir ?: return false
            val zipFile = state.zipFile
            return try {
                if (zipFile == null) {
                    false
                } else {
                    ZipInputStream(FileInputStream(zipFile)).use { input ->
                        ZipUtils.unzip(targetDir, input, ZipEntryVisitor())
                    }
                    true
                }
            } catch (_: Exception) {
                false
            }
        }

        /**
         * Requires rootDir and md5 to be non-null, since the !! calls throw otherwise. It reads
         * config.json from the package directory, finds the entry for cardKey, loads that
         * template's bytes, and records the md5 as current. Every missing or unreadable step
         * resets the local meta instead.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun loadCardConfigs(state: LoadState) {
            val configPath = File(state.rootDir!!)
                .resolve(state.type)
                .resolve(state.id)
                .resolve(state.md5!!)
                .path
            val config = File(configPath).resolve("config.json").path
            val configRef = ConfigPathRef(config, state.cardKey)
            val configInput = StreamOpener.open(configRef.configPath)
            if (configInput == null) {
                BdpLogger.w("TemplateLoader", "load config.json inputstream is fail")
                resetLocalMeta(state)
                return
            }

            val groupConfig = try {
                val text = BufferedReader(InputStreamReader(configInput)).use { reader -> reader.readText() }
                val root = JSONObject(JSONTokenerGetter.get(text))
                val version = root.optString("version", "")
                // The card list is read from android.card_list. When it is absent the map stays
                // empty, which is then rejected as empty.
                val cardList = root.optJSONObject("android")?.optJSONArray("card_list")
                val configs = HashMap<String, CardConfig>()
                if (cardList != null) {
                    for (i in 0 until cardList.length()) {
                        // Entries that are not objects are skipped. A repeated card_id overwrites
                        // the earlier entry, and a missing card_id is stored under "".
                        val item = cardList.optJSONObject(i) ?: continue
                        val cardVersion = item.optString("card_version", "")
                        val cardId = item.optString("card_id", "")
                        val cardTemplatePath = item.optString("card_template_path", "")
                        item.optString("desc")
                        item.optBoolean("fetch_res", false)
                        val resHttpPrefixes = ArrayList<String>()
                        val prefixArray = item.optJSONArray("res_http_prefix")
                        if (prefixArray != null) {
                            for (j in 0 until prefixArray.length()) {
                                val prefix = prefixArray.optString(j)
                                if (prefix != null) {
                                    CallHelper.addToList(prefix, resHttpPrefixes)
                                }
                            }
                        }
                        item.optJSONObject("extra")
                        configs[cardId] = CardConfig(cardVersion, cardId, cardTemplatePath, resHttpPrefixes)
                    }
                }
                GroupConfig(version, configs)
            } catch (_: Exception) {
                BdpLogger.w("TemplateLoader", "groupConfig is null")
                resetLocalMeta(state)
                return
            }

            val cardConfigs = groupConfig.cardConfigs
            if (cardConfigs.isNullOrEmpty()) {
                BdpLogger.w("TemplateLoader", "cardConfigs is null or empty")
                resetLocalMeta(state)
                return
            }

            // The entry is looked up by the cardKey carried in ConfigPathRef. A missing entry or a
            // null template path resets the meta.
            val cardConfig = cardConfigs[configRef.cardKey]
            val templatePath = cardConfig?.templatePath()
            if (cardConfig == null || templatePath == null) {
                resetLocalMeta(state)
                return
            }

            // The template path is resolved relative to the package directory. For example,
            // /d/cards/a1/ff with "t/main.js" gives /d/cards/a1/ff/t/main.js.
            val filePath = File(configPath, templatePath).path
            val input = StreamOpener.open(filePath)
            if (input != null) {
                val bytes = try {
                    BufferedInputStream(input).use { buffered ->
                        ByteArrayOutputStream().use { output ->
                            buffered.copyTo(output)
                            output.toByteArray()
                        }
                    }
                } catch (_: Exception) {
                    null
                }

                // A template that cannot be read or turns out empty falls through to
                // resetLocalMeta below.
                if (bytes != null && bytes.isNotEmpty()) {
                    state.bytes = bytes
                    state.uri = Uri.Builder().scheme("file").path(filePath).build()
                    // Writing {"md5": ...} means the next readLocalMd5 finds a matching md5 and
                    // can skip the download when the version is "current".
                    if (state.callbacks.cacheHelper != null) {
                        val meta = JSONObject().apply { put("md5", state.md5) }
                        val metaFile = CacheFileHelper.getFile(state.rootDir, state.type, state.id)
                        // A directory sitting at the meta path is deleted first, so createNewFile
                        // can create a plain file there.
                        if (metaFile.exists() && !metaFile.isFile) {
                            metaFile.deleteRecursively()
                        }
                        if (!metaFile.exists()) {
                            metaFile.parentFile?.mkdirs()
                            metaFile.createNewFile()
                        }
                        CacheFileHelper.writeMeta(metaFile, meta)
                    }

                    // The callback fields are cleared before the post. The readyListener is
                    // captured first, so the runnable still has it when it runs on the main thread.
                    val callbacks = state.callbacks
                    val pendingReady = callbacks.readyListener
                    callbacks.cacheHelper = null
                    callbacks.readyListener = null
                    callbacks.fallbackListener = null
                    BdpPool.runOnMain(Runnable {
                        val readyListener = pendingReady
                        if (readyListener != null) {
                            readyListener.invoke(
                                LoadInfo(
                                    file = state.uri!!,
                                    memoryCache = false,
                                    newest = !state.useCurrent,
                                    localCardBytes = state.bytes!!,
                                ),
                            )
                        }
                    })
                    return
                }
            }
            resetLocalMeta(state)
        }

        /**
         * Writes an empty JSON object to the meta file while cacheHelper is set. The next
         * readLocalMd5 then reads "" as the local md5, which differs from any non-empty remote
         * md5.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun resetLocalMeta(state: LoadState) {
            if (state.callbacks.cacheHelper != null) {
                val meta = JSONObject()
                val metaFile = CacheFileHelper.getFile(state.rootDir, state.type, state.id)
                if (metaFile.exists() && !metaFile.isFile) {
                    metaFile.deleteRecursively()
                }
                if (!metaFile.exists()) {
                    metaFile.parentFile?.mkdirs()
                    metaFile.createNewFile()
                }
                CacheFileHelper.writeMeta(metaFile, meta)
            }

            val callbacks = state.callbacks
            val pendingFallback = callbacks.fallbackListener
            callbacks.cacheHelper = null
            callbacks.readyListener = null
            callbacks.fallbackListener = null
            // The fallback is captured before the fields are cleared and invoked when the
            // runnable executes, and exceptions it throws are swallowed.
            BdpPool.runOnMain(Runnable {
                try {
                    val fallback = pendingFallback
                    if (fallback != null) {
                        fallback.invoke()
                    }
                } catch (_: Exception) {
                }
            })
        }
    }
}
