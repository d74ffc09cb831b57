package common

/** The params of a thumbnail-request event: those the bar's thumbnail-param providers give, in their order. */
class RequestThumbnailEventParams(val percent: Float, val providers: List<ThumbnailEventParamProvider>) :
    () -> Map<String, String> {
    override fun invoke(): Map<String, String> = LinkedHashMap<String, String>().apply { providers.forEach { putAll(it.getParams()) } }
}
