package X

/** The params of entering frame-select mode: those the bar's event-param providers give, in their order. */
class EnterFrameSelectParams(val position: Int, val providers: List<EventParamProvider>) : () -> Map<String, String> {
    override fun invoke(): Map<String, String> = LinkedHashMap<String, String>().apply { providers.forEach { putAll(it.getParams()) } }
}
