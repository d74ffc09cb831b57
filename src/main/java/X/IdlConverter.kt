package X

import com.bytedance.sdk.xbridge.cn.protocol.entity.BaseBridgeCall

/**
 * Turns a page's bridge input into the params map that an XBridge (IDL) method takes, and the
 * method's answer map back into the page's output. The converting calls answer null when the input
 * does not fit the method.
 */
interface IdlConverter<INPUT : Any, OUTPUT : Any> {
    /** The params of a method that takes the input as it is (a compatible method). */
    fun convertCompat(input: INPUT): Map<String, Any?>

    /** The params for the method of the class, as the namespace's pages send them. */
    fun convertWithNamespace(methodClass: Class<*>, namespace: String, input: INPUT): Map<String, Any?>?

    /** The params for the method of the class. */
    fun convert(methodClass: Class<*>, input: INPUT): Map<String, Any?>?

    /** The page's output for the method's answer. */
    fun convertOutput(call: BaseBridgeCall<INPUT>, answer: Map<String, Any?>): OUTPUT
}
