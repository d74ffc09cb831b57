package X

/** The results Dito action handlers answer with. */
object DitoActionResultFactory {
    /** A failed action ([DitoActionResult.code] 0). */
    @JvmStatic
    @JvmOverloads
    fun failure(message: String? = null): DitoActionResult = DitoActionResult(0, message)
}
