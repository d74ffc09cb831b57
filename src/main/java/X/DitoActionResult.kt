package X

/** What a Dito action handler's work came to: [code] 1 done, 0 failed (with [message], if any). */
class DitoActionResult @JvmOverloads constructor(val code: Int, val message: String? = null)
