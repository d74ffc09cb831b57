package X

import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.client.Request

/** Rebuilds a request with its headers changed: [headerBuilder] sets them, [build] makes the new request. */
class RequestBuilderWrapper(private val request: Request) {
    @JvmField
    val headerBuilder = HeaderBuilder(request.headers)

    fun build(): Request = request.newBuilder().headers(headerBuilder.headers).build()

    /** A request's headers; setting a name replaces every header of that name (names match in any case). */
    class HeaderBuilder(headers: List<Header>?) {
        val headers: MutableList<Header> = ArrayList(headers ?: emptyList())

        fun setHeader(name: String, value: String?) {
            headers.removeAll { it.name.equals(name, ignoreCase = true) }
            if (value != null) {
                headers.add(Header(name, value))
            }
        }
    }
}
