package app.model

import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

/**
 * The signature a cached UnionPay config must carry: the SHA-256 (lower-case hex) of its digest
 * text. valueMap holds the signed values by key.
 */
object SignCalculator {
    @JvmField
    val valueMap = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun digest(text: String?): String =
        MessageDigest.getInstance("SHA-256").digest(text.orEmpty().toByteArray()).joinToString("") { "%02x".format(it) }
}
