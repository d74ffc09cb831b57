package shared

/** The share panel's part of share events. */
object SharePanelMobUtils {
    /** Adds the provider's extra params. */
    @JvmStatic
    fun appendExtraParams(params: MutableMap<String, String?>, provider: ShareVideoExtraParamsProvider) {
        params.putAll(provider.getExtraParams())
    }
}
