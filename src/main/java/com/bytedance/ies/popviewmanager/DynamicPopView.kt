package com.bytedance.ies.popviewmanager

import com.google.gson.annotations.SerializedName

/**
 * A pop view described by settings rather than code: which view to load and show (by id), the key
 * its loaded task is kept under, the trigger it belongs to, how long a load may take and how long
 * the view stays up (seconds; 0 or less: no limit).
 */
class DynamicPopView {
    @SerializedName("id")
    private var popViewId: String? = null

    @SerializedName("load_id")
    private var loadPopViewId: String? = null

    @SerializedName("show_id")
    private var showPopViewId: String? = null

    @SerializedName("key")
    private var key: String? = null

    @SerializedName("trigger")
    private var triggerTag: String? = null

    @SerializedName("load_timeout")
    private var loadTimeout: Long = 0

    @SerializedName("show_duration")
    private var showDuration: Long = 0

    @SerializedName("show_with_other_trigger_pop")
    private var showWithOtherTriggerPop: Boolean = false

    @Transient
    private var feature: String? = null

    /** The registry wrapper this pop view was registered under, once it is. */
    @Transient
    var registryWrapper: PopViewRegistryWrapper? = null

    fun getPopViewId(): String? = popViewId

    /** The view to load; the pop view's own id when none is given. */
    fun getLoadPopViewId(): String? = loadPopViewId ?: popViewId

    /** The view to show; the pop view's own id when none is given. */
    fun getShowPopViewId(): String? = showPopViewId ?: popViewId

    fun getKey(): String? = key

    fun getTriggerTag(): String? = triggerTag

    fun getLoadTimeout(): Long = loadTimeout

    fun getShowDuration(): Long = showDuration

    fun canShowWithOtherTriggerPop(): Boolean = showWithOtherTriggerPop

    fun getFeature(): String? = feature

    fun setFeature(feature: String?) {
        this.feature = feature
    }

    fun getRegistryWrapper(context: PopViewContext?, trigger: Trigger?): PopViewRegistryWrapper? = registryWrapper
}
