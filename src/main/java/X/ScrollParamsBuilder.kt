package X

/**
 * The params of a scroll event sent to an embedded Lynx card, which the card adds its own to.
 * Nothing shows more params, so it starts empty.
 */
object ScrollParamsBuilder {
    @JvmStatic
    fun build(info: ScrollInfo, optimized: Boolean): MutableMap<String, Any?> = mutableMapOf()
}
