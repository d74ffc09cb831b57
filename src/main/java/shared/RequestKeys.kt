package shared

import com.bytedance.frameworks.baselib.netx.partner.mutable.MutableRequest

/** The key by which request handlers match a request against configured paths: its URL path. */
object RequestKeys {
    @JvmStatic
    fun key(request: MutableRequest): String = request.mutableUrl.path
}
