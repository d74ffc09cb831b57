package shared

/** The names that request handlers go by: a handler's class name. */
object RequestHandlerNames {
    @JvmStatic
    fun nameOf(handler: Any): String = handler.javaClass.name
}
