package shared

import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base.ContainerContext

/**
 * The parameters that every log of a payment page carries: the page's merchant, app and source
 * from its schema's ttpay_annie_query, those it has.
 */
class CommonLogParamsProvider(private val context: ContainerContext) : () -> Map<String, String> {
    override fun invoke(): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        for (key in KEYS) {
            context.getParamFromCJQuery(key)?.takeIf { it.isNotEmpty() }?.let { params[key] = it }
        }
        return params
    }

    private companion object {
        val KEYS = listOf("merchant_id", "app_id", "source")
    }
}
