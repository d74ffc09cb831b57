/*
 * Takes config sync requests, debounces them on an io thread, parses the settings JSON they
 * produce and writes each registered key into ConfigCenterRepo and both value providers, notifying
 * ABManager and DataProvider per key. Until onAppStartUp records a nonzero start timestamp,
 * requests, cover configs and cover tasks wait in pending lists; they are then replayed in that
 * order. Cover configs apply only when their timestamp is not older than both the last sync time
 * and the start time. Cover tasks need the dynamic listener's approval and may reset keys to
 * defaults first. saveConfigs is the shared sink for all three paths and ends by calling the
 * registered SyncCompleteListeners.
 */
package com.bytedance.ies.abmock

import X.ConfigCenterRepoExt
import X.ConfigItemRegistry
import X.ConfigSyncCallback
import X.ConfigSyncFilter
import X.ConfigSyncMapper
import X.ConfigSyncMob
import X.ConfigSyncMobDelegate
import X.ConfigSyncNetworkDelegate
import X.ConfigSyncRequest
import X.ConfigSyncTransform
import X.CoverConfigTask
import X.CoverTypeCallbacksDelegate
import X.DebugConfigReporter
import X.DebugFlags
import X.DynamicConfigSyncListener
import X.DynamicListenerDelegate
import X.PendingCoverConfig
import X.SyncCompleteListener
import X.SyncListenerDelegate

import com.bytedance.ies.abmock.datacenter.DataProvider
import com.bytedance.ies.abmock.datacenter.storage.ConfigCenterRepo
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import kotlin.math.max

internal object ConfigSyncRequestManager {

    /**
     * A BehaviorSubject keeps its latest request for new subscribers. The one subscription is made
     * in init, so each request passed to onNext enters the pipeline below.
     */
    private val requestSubject = BehaviorSubject.create<ConfigSyncRequest>()

    var configSyncNetwork by ConfigSyncNetworkDelegate()

    /**
     * The listeners are nullable, and each call site uses ?. on them, so an unset listener just
     * skips that notification.
     */
    var syncListener: ConfigSyncCallback? by SyncListenerDelegate()

    var configSyncMob: ConfigSyncMob? by ConfigSyncMobDelegate()

    var dynamicConfigSyncListener : DynamicConfigSyncListener? by DynamicListenerDelegate()

    /**
     * Initializers declared below this block (currentRequest, settingsTime, jsonParser, the
     * pending lists) run after it. The observer reads them only from its callbacks, which fire
     * after the debounce delay, so they are initialized by then.
     */
    init {
        // A failure while building the chain is only logged. The object is still created, but
        // requests pushed into the subject then reach no subscriber.
        try {
            // debounce forwards an item only after 5000 ms without a newer one. For example,
            // requests A and B enqueued 2 s apart give a single emission for B, 5 s after B.
            // onNext casts what the chain emits to String, so the mappers and transform must end
            // in a String.
            requestSubject.filter(ConfigSyncFilter())
                    .map(ConfigSyncMapper())
                    .debounce(5000, TimeUnit.MILLISECONDS)
                    .map(ConfigSyncTransform())
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(object : DisposableObserver<Any>() {
                        override fun onNext(t: Any) {
                            val response = t as String
                            StringBuilderCache.release(StringBuilderCache.get().append("request finish: ").append(response))
                            run {
                                // This stays an empty object unless parsing reaches the settings
                                // field.
                                var settings = JsonObject()
                                // Parse errors are reported through onError and skip the success
                                // callbacks and saveConfigs.
                                try {
                                    // Expected shape:
                                    // {"data":{"settings_time":<long>,"settings":{...}}}.
                                    // settings_time is stored and persisted even when settings is
                                    // absent, and it becomes 0 when data or the field is missing.
                                    val jsonObject = jsonParser.parse(response).asJsonObject
                                    StringBuilderCache.release(StringBuilderCache.get().append("response: ").append(jsonObject))
                                    val data = jsonObject.getAsJsonObject("data")
                                    settingsTime = data?.getAsJsonPrimitive("settings_time")?.asLong ?: 0L
                                    ConfigCenterRepo.putLong(settingsTime,"lastSyncTimeStamp")
                                    // without settings in the response there is nothing to save
                                    settings = data?.getAsJsonObject("settings") ?: return@run
                                } catch (e: Exception) {
                                    StringBuilderCache.release(StringBuilderCache.get().append("response parse error: ").append(e))
                                    // Like a missing settings object, a parse error still reaches
                                    // the currentRequest = null below, because return@run only
                                    // leaves the run block.
                                    currentRequest?.apply {
                                        syncListener?.onError(timestamp, taskId)
                                    }
                                    return@run
                                }
                                // Code 1 marks a finish from this request pipeline, while
                                // saveCoverConfig uses code 2. onSuccess takes (taskId,
                                // timestamp), but onError takes (timestamp, taskId).
                                currentRequest?.apply {
                                    configSyncMob?.onSyncRequestFinish(1, timestamp, taskId)
                                    syncListener?.onSuccess(taskId, timestamp)
                                }
                                // Success is reported before the values are written, so listeners
                                // hear of success before the providers change.
                                saveConfigs(settings)
                            }
                            // The field is cleared after every emission, whether or not parsing
                            // succeeded.
                            currentRequest = null
                        }

                        override fun onError(e: Throwable) {
                            StringBuilderCache.release(StringBuilderCache.get().append("request error: ").append(e))
                            // Reports failure for the request in flight. Unlike onNext and
                            // onComplete, this path leaves currentRequest unchanged.
                            currentRequest?.apply {
                                syncListener?.onError(timestamp, taskId)
                            }
                        }

                        override fun onComplete() {
                            currentRequest = null
                        }
                    })
        } catch (e: Throwable) {
            StringBuilderCache.release(StringBuilderCache.get().append("ConfigSyncRequestManager init error : ").append(e))
        }
    }

    /**
     * Holds the request being served. The observer reads its taskId and timestamp for callbacks,
     * and clears the field after each response.
     */
    var currentRequest: ConfigSyncRequest? = null
    /**
     * Holds the server settings_time from the last response. 0 means unknown, and
     * loadLastSyncTimeStamp then falls back to the persisted value.
     */
    var settingsTime: Long = 0
    /**
     * Returns the in-memory value when it is nonzero. Otherwise it reads lastSyncTimeStamp from
     * the repository with 0 as the default and caches it. A stored 0 leaves the field at 0, so the
     * repository is read again on the next call.
     */
    fun loadLastSyncTimeStamp(): Long {
        if (settingsTime == 0L){
                settingsTime = ConfigCenterRepoExt.getLong(ConfigCenterRepo, "lastSyncTimeStamp", settingsTime)
        }
        return settingsTime
    }


    /**
     * Returns true when timeStamp is at least the newer of the last sync time and the app start
     * time. Example: settingsTime 100 and appStartUpTimeStamp 150 give 150 <= 140 = false for a
     * timestamp of 140, while 150 or later gives true. Only the in-memory settingsTime is used
     * here, not the persisted one.
     */
    private fun isUpToDate(timeStamp: Long): Boolean {
        return max(settingsTime ,appStartUpTimeStamp)  <= timeStamp
    }


    fun enqueueRequest(request: ConfigSyncRequest) {
        StringBuilderCache.release(
                StringBuilderCache.get().append("enqueueRequest() called with: taskId = ").append(request.taskId)
                        .append(", proxyItemIds = ").append(request.proxyItemIds)
                        .append(", timeStamp = ").append(request.timestamp)
                        .append(", appStartUpTimeStamp = ").append(appStartUpTimeStamp)
        )
        // A nonzero start timestamp is the gate. Before onAppStartUp, requests are buffered; after
        // it, they go straight to the debounced subject.
        if (appStartUpTimeStamp != 0L) {
            requestSubject.onNext(request)
        } else {
            pendingRequests.add(request)
        }
    }

    /**
     * One parser is reused by onNext for every response.
     */
    private val jsonParser = JsonParser()
    /**
     * This stays 0 until onAppStartUp sets it, and it gates enqueueRequest, saveCoverConfig and
     * saveCoverTask.
     */
    var appStartUpTimeStamp: Long = 0
    /**
     * These buffers fill while appStartUpTimeStamp is 0, and onAppStartUp drains them.
     */
    private val pendingRequests = ArrayList<ConfigSyncRequest>()
    private val pendingCoverConfigs = ArrayList<PendingCoverConfig>()
    private val pendingCoverTasks = ArrayList<CoverConfigTask>()

    /**
     * Only the first call made while the start timestamp is still 0 does anything. The field is
     * set before draining, so the replayed enqueueRequest and saveCoverConfig calls pass the gate
     * instead of re-buffering into the lists being iterated.
     */
    fun onAppStartUp(timeStamp: Long) {
        if (appStartUpTimeStamp != 0L) {
            return;
        }
        appStartUpTimeStamp = timeStamp
        pendingRequests.forEach {
            enqueueRequest(it)
        }
        pendingRequests.clear()

        // Each buffered cover config is checked by isUpToDate against the start time just set, so
        // configs older than the start are reported as skipped.
        pendingCoverConfigs.forEach {
            saveCoverConfig(it)
        }

        // The list is copied and cleared first because saveCoverTask re-adds a task to
        // pendingCoverTasks when dynamicConfigSyncListener is null. Iterating the copy keeps the
        // loop from changing the list it walks, and the re-added tasks stay in the list.
        val coverTasks = ArrayList(pendingCoverTasks)
        pendingCoverTasks.clear()
        coverTasks.forEach {
            saveCoverTask(it)
        }

        // Clearing after the loop is enough, since saveCoverConfig no longer appends once the
        // start time is set.
        pendingCoverConfigs.clear()
    }

    /**
     * Before startup the config is buffered. After it, the config is saved only if isUpToDate, and
     * configSyncMob is told finish or skipped under code 2.
     */
    fun saveCoverConfig(pendingCoverConfig: PendingCoverConfig) {
        StringBuilderCache.release(
                StringBuilderCache.get().append("saveCoverConfig() called with: taskId = ").append(pendingCoverConfig.taskId)
                        .append(", data = ").append(pendingCoverConfig.data)
                        .append(", timeStamp = ").append(pendingCoverConfig.timeStamp)
                        .append(", appStartUpTimeStamp = ").append(appStartUpTimeStamp)
        )
        if (appStartUpTimeStamp != 0L) {
            if (isUpToDate(pendingCoverConfig.timeStamp)) {
                configSyncMob?.onSyncRequestFinish(2, pendingCoverConfig.timeStamp, pendingCoverConfig.taskId)
                saveConfigs(pendingCoverConfig.data)
            } else {
                configSyncMob?.onSyncRequestSkipped(2, pendingCoverConfig.timeStamp, pendingCoverConfig.taskId)
            }
        } else {
            pendingCoverConfigs.add(pendingCoverConfig)
        }
    }

    @JvmStatic
    fun  saveConfigs(json:JsonObject){
        try{
            val keys = json.keySet()
            val settingsItemMap = ConfigItemRegistry.configItems
            val intersectKeys: MutableList<String> = mutableListOf<String>()

            // Example: JSON keys {a, b, c} with registered keys {a, c, d} give intersectKeys [a,
            // c].
            keys.forEach { key ->
            if (settingsItemMap.containsKey(key)) {
                intersectKeys.add(key)
            }}
            // Each key has its own try. A value that fails to convert, such as an object under an
            // INT key, is printed and skipped along with its notifications, and the remaining keys
            // are still saved.
            intersectKeys.forEach{ key->
                try {
                    val item = settingsItemMap[key]
                    // A type without a dedicated saver, or a null item, goes to saveJsonConfig,
                    // which stores the raw JSON text.
                    when(item?.type){
                        SaveConfigType.ConfigType.INT -> this.saveIntConfig(json, key)
                        SaveConfigType.ConfigType.BOOLEAN -> this.saveBooleanConfig(json, key)
                        SaveConfigType.ConfigType.STRING -> this.saveStringConfig(json, key)
                        SaveConfigType.ConfigType.FLOAT -> this.saveFloatConfig(json, key)
                        SaveConfigType.ConfigType.DOUBLE ->  this.saveDoubleConfig(json, key)
                        SaveConfigType.ConfigType.STRING_ARRAY -> this. saveStringArrayConfig(json, key)
                        SaveConfigType.ConfigType.LONG -> this.saveLongConfig(json, key)
                        else -> {
                            this.saveJsonConfig(json,key)
                        }
                    }
                    ABManager.getInstance().notifyValueChanged(key)
                    DataProvider.getInstance().notifyValueChanged(key)
                } catch (t: Throwable) {
                    print("$t  , key: $key")
                }
            }
            // This runs once per call, after all keys are written, even when no key matched.
            coverTypeMessageReceivedCallbacks.forEach {
                it.onConfigsSaved()
            }
        } catch (t: Exception) {
            print(t)
        }
    }
    /**
     * A task is handled only after startup and with a dynamic listener set; otherwise it is
     * buffered. When onSync returns false or null, the task is dropped, neither saved nor
     * buffered.
     */
    fun saveCoverTask(coverConfigTask: CoverConfigTask) {
        StringBuilderCache.release(
                StringBuilderCache.get().append("saveCoverConfig() called with: taskId = ").append(coverConfigTask.taskId)
                        .append(", data = ").append(coverConfigTask.data)
                        .append(", timeStamp = ").append(coverConfigTask.timeStamp)
                        .append(", appStartUpTimeStamp = ").append(appStartUpTimeStamp)
        )
        if (appStartUpTimeStamp != 0L && dynamicConfigSyncListener != null) {
            if (dynamicConfigSyncListener?.onSync(coverConfigTask) == true) {
                val data = coverConfigTask.data
                // keys listed under "__null" are reset to their default values
                val invalKeyJson = data.get("__null")
                // __null must be a JSON array of key strings. Other shapes throw from asJsonArray
                // or asString, and with no catch here the exception reaches the caller.
                if(invalKeyJson!=null){
                    invalKeyJson.asJsonArray.forEach {
                        val settingsItemMap = ConfigItemRegistry.configItems
                        val key = it.asString
                        // Unregistered keys are ignored. A registered key is notified both before
                        // and after its reset.
                        if(settingsItemMap.containsKey(key)){
                            ABManager.getInstance().notifyValueChanged(key)
                            DataProvider.getInstance().notifyValueChanged(key)
                            val item = settingsItemMap.get(key)!!
                            // Each default is cast to its declared type, and a default of another
                            // class throws ClassCastException. The numeric putters take (value,
                            // key), while the string and boolean ones take (key, value).
                            when(item.type){
                                SaveConfigType.ConfigType.INT ->{
                                    val defaultValue = item.defaultValue as kotlin.Int
                                    ConfigCenterRepo.putInt(defaultValue,key)
                                    if (DebugFlags.isEnabled()) {
                                        DebugConfigReporter.report(defaultValue, key)
                                    }
                                    ABManager.getInstance().getAbValueProvider().setInt(defaultValue,key)
                                    SettingsManager.getInstance().settingsValueProvider.setInt(defaultValue,key)
                                    ABManager.getInstance().notifyValueChanged(key)
                                    DataProvider.getInstance().notifyValueChanged(key)
                                }
                                SaveConfigType.ConfigType.BOOLEAN ->{
                                    val defaultValue = item.defaultValue as Boolean
                                    ConfigCenterRepo.putBoolean(key,defaultValue)
                                    if (DebugFlags.isEnabled()) {
                                        DebugConfigReporter.report(defaultValue, key)
                                    }
                                    ABManager.getInstance().getAbValueProvider().setBoolean(key,defaultValue)
                                    SettingsManager.getInstance().settingsValueProvider.setBoolean(key,defaultValue)
                                    ABManager.getInstance().notifyValueChanged(key)
                                    DataProvider.getInstance().notifyValueChanged(key)
                                }
                                SaveConfigType.ConfigType.FLOAT ->{
                                    val defaultValue = item.defaultValue as Float
                                    ConfigCenterRepo.putFloat(defaultValue,key)
                                    if (DebugFlags.isEnabled()) {
                                        DebugConfigReporter.report(defaultValue, key)
                                    }
                                    ABManager.getInstance().getAbValueProvider().setFloat(defaultValue,key)
                                    SettingsManager.getInstance().settingsValueProvider.setFloat(defaultValue,key)
                                    ABManager.getInstance().notifyValueChanged(key)
                                    DataProvider.getInstance().notifyValueChanged(key)
                                }
                                SaveConfigType.ConfigType.DOUBLE ->{
                                    val defaultValue = item.defaultValue as Double
                                    ConfigCenterRepo.putDouble(defaultValue,key)
                                    if (DebugFlags.isEnabled()) {
                                        DebugConfigReporter.report(defaultValue, key)
                                    }
                                    ABManager.getInstance().getAbValueProvider().setDouble(defaultValue,key)
                                    SettingsManager.getInstance().settingsValueProvider.setDouble(defaultValue,key)
                                    ABManager.getInstance().notifyValueChanged(key)
                                    DataProvider.getInstance().notifyValueChanged(key)
                                }
                                SaveConfigType.ConfigType.LONG ->{
                                    val defaultValue = item.defaultValue as Long
                                    ConfigCenterRepo.putLong(defaultValue,key)
                                    if (DebugFlags.isEnabled()) {
                                        DebugConfigReporter.report(defaultValue, key)
                                    }
                                    ABManager.getInstance().getAbValueProvider().setLong(defaultValue,key)
                                    SettingsManager.getInstance().settingsValueProvider.setLong(defaultValue,key)
                                    ABManager.getInstance().notifyValueChanged(key)
                                    DataProvider.getInstance().notifyValueChanged(key)
                                }
                                SaveConfigType.ConfigType.STRING ->{
                                    val defaultValue = item.defaultValue as String
                                    ConfigCenterRepo.putString(key,defaultValue)
                                    if (DebugFlags.isEnabled()) {
                                        DebugConfigReporter.report(defaultValue, key)
                                    }
                                    ABManager.getInstance().getAbValueProvider().setString(key,defaultValue)
                                    SettingsManager.getInstance().settingsValueProvider.setString(key,defaultValue)
                                    ABManager.getInstance().notifyValueChanged(key)
                                    DataProvider.getInstance().notifyValueChanged(key)
                                }
                                SaveConfigType.ConfigType.STRING_ARRAY ->{
                                    val defaultValue = item.defaultValue as kotlin.Array<String>
                                    ConfigCenterRepo.putStringArray(key,defaultValue)
                                    if (DebugFlags.isEnabled()) {
                                        DebugConfigReporter.report(defaultValue, key)
                                    }
                                    // The AB provider gets the array as a JsonArray of string
                                    // primitives, while the settings provider gets its Gson JSON
                                    // text, e.g. ["a","b"].
                                    ABManager.getInstance().getAbValueProvider().setStringArray(key, JsonArray().apply {
                                        defaultValue.forEach{ this.add(JsonPrimitive(it)) }
                                    })
                                    SettingsManager.getInstance().settingsValueProvider.setJson(key,GsonProtectorUtils.toJson(ConfigCenterRepo.getGson(), defaultValue))
                                    ABManager.getInstance().notifyValueChanged(key)
                                    DataProvider.getInstance().notifyValueChanged(key)
                                }
                                else -> {
                                    // Any other type treats its default as JSON text held in a
                                    // String.
                                    val defaultValue = item.defaultValue as String
                                    ConfigCenterRepo.putString(key,defaultValue)
                                    if (DebugFlags.isEnabled()) {
                                        DebugConfigReporter.report(defaultValue, key)
                                    }
                                    ABManager.getInstance().getAbValueProvider().setJson(key,defaultValue)
                                    SettingsManager.getInstance().settingsValueProvider.setJson(key,defaultValue)
                                    ABManager.getInstance().notifyValueChanged(key)
                                    DataProvider.getInstance().notifyValueChanged(key)
                                }
                            }
                        }
                    }
                }
                // The data is saved after the resets, so a key listed under __null that also
                // appears in data ends with the value from data.
                saveConfigs(data)
            }
        } else {
            pendingCoverTasks.add(coverConfigTask)

        }
    }


    /**
     * The value transformer gets the first chance to convert. When it returns null, the element's
     * own string is used. A JSON object makes asString throw, and saveConfigs catches that for
     * this key.
     */
    private fun saveStringConfig(json: JsonObject, key: String)  {
        val asJsonPrimitive = json.get(key)
        if (asJsonPrimitive != null) {
            val transferValue = DataProvider.getInstance().getValueTransformer().transform(key, asJsonPrimitive, String::class.java)
                ?: asJsonPrimitive.asString

            ConfigCenterRepo.putString( key,transferValue)
            if (DebugFlags.isEnabled()) {
                DebugConfigReporter.report(transferValue, key)
            }
            ABManager.getInstance().getAbValueProvider().setString(key,transferValue)
            SettingsManager.getInstance().settingsValueProvider.setString(key,transferValue)
        }
    }

    /**
     * When the transformer returns null, the element is deserialized as Array<String> with the
     * repository's Gson, e.g. ["x","y"] becomes two strings. The result is then stored in three
     * forms: repository array, JsonArray and JSON text.
     */
    private fun saveStringArrayConfig(json: JsonObject, key: String)  {
        val jsonValue = json.get(key)
        if (jsonValue != null) {
            val transferValue = DataProvider.getInstance().getValueTransformer().transform(key, jsonValue, Array<String>::class.java)
                ?: GsonProtectorUtils.fromJson(ConfigCenterRepo.getGson(), jsonValue, Array<String>::class.java)
            ConfigCenterRepo.putStringArray(key, transferValue)
            if (DebugFlags.isEnabled()) {
                DebugConfigReporter.report(transferValue, key)
            }
            ABManager.getInstance().getAbValueProvider().setStringArray(key, JsonArray().apply {
                transferValue.forEach { this.add(JsonPrimitive(it)) }
            })
            SettingsManager.getInstance().settingsValueProvider.setJson(key, GsonProtectorUtils.toJson(ConfigCenterRepo.getGson(), transferValue))
        }
    }

    /**
     * Without a transformer result, the element's JSON text is stored. {"a":1} is stored as
     * {"a":1}, and a string primitive keeps its quotes, so "x" is stored with the quote marks.
     */
    private fun saveJsonConfig(json: JsonObject, key: String)  {
        val asJsonPrimitive = json.get(key)
        if (asJsonPrimitive != null) {
            val  transferValue= DataProvider.getInstance().getValueTransformer().transform(key, asJsonPrimitive, String::class.java)
                ?: asJsonPrimitive.toString()
            ConfigCenterRepo.putString( key,transferValue)
            if (DebugFlags.isEnabled()) {
                DebugConfigReporter.report(transferValue, key)
            }
            ABManager.getInstance().getAbValueProvider().setJson(key,transferValue)
            SettingsManager.getInstance().settingsValueProvider.setJson(key,transferValue)
        }
    }

    /**
     * The transformer runs first; otherwise the primitive's asLong conversion is used. A
     * non-numeric value throws, and saveConfigs catches that for this key.
     */
    private fun saveLongConfig(json: JsonObject, key: String)  {
        val asJsonPrimitive = json.get(key)
        if (asJsonPrimitive != null) {
            val  transferValue= DataProvider.getInstance().getValueTransformer().transform(key, asJsonPrimitive, Long::class.java)?:asJsonPrimitive.asLong
            ConfigCenterRepo.putLong( transferValue,key)
            if (DebugFlags.isEnabled()) {
                DebugConfigReporter.report(transferValue, key)
            }
            ABManager.getInstance().getAbValueProvider().setLong(transferValue,key)
            SettingsManager.getInstance().settingsValueProvider.setLong(transferValue,key)
        }
    }

    /**
     * This follows the same pattern as saveLongConfig, with asFloat as the fallback conversion.
     */
    private fun saveFloatConfig(json: JsonObject, key: String)  {
        val asJsonPrimitive = json.get(key)
        if (asJsonPrimitive != null) {
            val  transferValue= DataProvider.getInstance().getValueTransformer().transform(key, asJsonPrimitive, Float::class.java)?:asJsonPrimitive.asFloat
            ConfigCenterRepo.putFloat( transferValue,key)
            if (DebugFlags.isEnabled()) {
                DebugConfigReporter.report(transferValue, key)
            }
            ABManager.getInstance().getAbValueProvider().setFloat(transferValue,key)
            SettingsManager.getInstance().settingsValueProvider.setFloat(transferValue,key)
        }
    }

    /**
     * This follows the same pattern as saveLongConfig, with asDouble as the fallback conversion.
     */
    private fun saveDoubleConfig(json: JsonObject, key: String) {
        val asJsonPrimitive = json.get(key)
        if (asJsonPrimitive != null) {
            val  transferValue= DataProvider.getInstance().getValueTransformer().transform(key, asJsonPrimitive, Double::class.java)?:asJsonPrimitive.asDouble
            ConfigCenterRepo.putDouble( transferValue,key)
            if (DebugFlags.isEnabled()) {
                DebugConfigReporter.report(transferValue, key)
            }
            ABManager.getInstance().getAbValueProvider().setDouble(transferValue,key)
            SettingsManager.getInstance().settingsValueProvider.setDouble(transferValue,key)
        }
    }

    /**
     * Booleans are accepted for INT keys: true stores 1 and false stores 0. Other primitives go
     * through asInt. An object or array fails at asJsonPrimitive and is caught by saveConfigs.
     */
    private fun saveIntConfig(json: JsonObject, key: String) {
        val jsonValue = json.get(key)
        if(jsonValue!=null){
            val transValue: Int = DataProvider.getInstance().getValueTransformer().transform(key,jsonValue,Int::class.java) ?: run {
                val value = jsonValue.asJsonPrimitive
                if (value.isBoolean) {
                    if (value.asBoolean)
                        1
                    else
                        0
                }else{
                    value.asInt
                }
            }
            ConfigCenterRepo.putInt( transValue,key)
            if (DebugFlags.isEnabled()) {
                DebugConfigReporter.report(transValue, key)
            }
            ABManager.getInstance().getAbValueProvider().setInt(transValue,key)
            SettingsManager.getInstance().settingsValueProvider.setInt(transValue,key)
        }

    }

    /**
     * Numbers are accepted for BOOLEAN keys: 0 or 0.0 gives false, and any other number, such as 2
     * or 0.5, gives true. Other primitives use asBoolean, where the string "true" gives true.
     */
    private fun saveBooleanConfig(json: JsonObject, key: String)  {
        val jsonValue = json.get(key)
        if(jsonValue!=null){
            val transValue: Boolean = DataProvider.getInstance().getValueTransformer().transform(key, jsonValue, Boolean::class.java)
                    ?: run {
                        val value = jsonValue.asJsonPrimitive
                        if (value.isNumber) {
                            value.asNumber.toDouble() != 0.0
                        } else {
                            value.asBoolean
                        }
                    }

            ConfigCenterRepo.putBoolean( key,transValue)
            if (DebugFlags.isEnabled()) {
                DebugConfigReporter.report(transValue, key)
            }

            ABManager.getInstance().getAbValueProvider().setBoolean(key,transValue)
            SettingsManager.getInstance().settingsValueProvider.setBoolean(key,transValue)
        }
    }

    /**
     * This property is backed by a delegate. saveConfigs notifies the list declared below, not
     * this property.
     */
    var coverTypeMessageReceivedCallbacksLazy by CoverTypeCallbacksDelegate()

    /**
     * saveConfigs calls onConfigsSaved on each listener after every save, on the thread
     * saveConfigs runs on. For responses from the request pipeline, that is an io scheduler
     * thread.
     */
    val coverTypeMessageReceivedCallbacks: MutableList<SyncCompleteListener> = mutableListOf<SyncCompleteListener>()

}
