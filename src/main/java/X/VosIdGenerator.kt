package X

import java.util.UUID

/** Makes ids for the searches that voice input starts. */
object VosIdGenerator {
    @JvmStatic
    fun newId(): String = UUID.randomUUID().toString()
}
