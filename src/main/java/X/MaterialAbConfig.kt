package X

import com.google.gson.JsonObject

/**
 * What the material-AB pop view (MaterialAbLynxDialogTask) may show at the next app launch: a native
 * deep-link dialog model, a normalized popup (its JSON), a Lynx dialog scheme or a retry-guide
 * dialog (its JSON). These come from the server's settings, whose keys are not known here, so each
 * stays at its default (nothing to show) unless the app sets it.
 */
class MaterialAbConfig private constructor() {
    /** Whether the pop view shows the normalized popup ([normalizePopupInfo]). */
    var isNormalizePopup: Boolean = false

    /** The Lynx dialog's scheme, or null. */
    var materialAbSchema: String? = null

    /** The normalized popup's JSON, or null. */
    var normalizePopupInfo: String? = null

    /** A native deep-link dialog model that is known at once, or null. */
    var deeplinkNativeDialogModelSync: DeeplinkNativeDialogModel? = null

    /** Whether a native deep-link dialog model is on its way (asked for with [getDeeplinkNativeDialogModelAsync]). */
    var deeplinkNativeDialogPending: Boolean = false

    /** The retry-guide dialog's JSON, or null. */
    var materialRetryGuideDialog: JsonObject? = null

    fun canShowDeeplinkNativeDialogSync(): Boolean = deeplinkNativeDialogPending

    /** Hands [callback] the native deep-link dialog model (null when there is none). */
    fun getDeeplinkNativeDialogModelAsync(callback: (DeeplinkNativeDialogModel?) -> Unit) {
        callback(deeplinkNativeDialogModelSync)
    }

    fun canShowMaterialRetryDialogSync(): Boolean = materialRetryGuideDialog != null

    /** Hands [callback] the retry-guide dialog's JSON (null when there is none). */
    fun getMaterialRetryGuideDialogAsync(callback: (JsonObject?) -> Unit) {
        callback(materialRetryGuideDialog)
    }

    companion object {
        private val instance = MaterialAbConfig()

        @JvmStatic
        fun getInstance(): MaterialAbConfig = instance
    }
}
