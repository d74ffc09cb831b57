package X

/** The result a Lynx card's invoked event is answered with: a code (1 success, 0 failure) and a message. */
class ResultBuilder private constructor(private val code: Int, private val msg: String) {
    fun toMap(): Map<String, Any?> = mapOf("code" to code, "msg" to msg)

    companion object {
        @JvmStatic
        fun success(): ResultBuilder = ResultBuilder(1, "")

        @JvmStatic
        fun failure(msg: String): ResultBuilder = ResultBuilder(0, msg)
    }
}
