package common

/** The params of a got-thumbnail event: those the bar's thumbnail-param providers give, in their order. */
class GetThumbnailEventParams(val result: ThumbnailResult, val providers: List<ThumbnailEventParamProvider>) :
    () -> Map<String, String> {
    override fun invoke(): Map<String, String> = LinkedHashMap<String, String>().apply { providers.forEach { putAll(it.getParams()) } }
}
