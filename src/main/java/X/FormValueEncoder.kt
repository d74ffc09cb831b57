package X

import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap

/**
 * The value of one form field of a bank page's post, URL-encoded: the value the payment flow stored
 * under that field name ("" when none is stored).
 */
class FormValueEncoder {
    operator fun invoke(name: String): String = URLEncoder.encode(formValues[name].orEmpty(), "UTF-8")

    companion object {
        /** Form values by field name, put by the payment flow before it opens the bank page. */
        @JvmField
        val formValues = ConcurrentHashMap<String, String>()
    }
}
