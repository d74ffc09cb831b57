/* Stand-in for the Forest resource loader SDK (outside code): why a request failed. */
package com.bytedance.forest.model

class ErrorInfo {
    private val errors = LinkedHashMap<String, String>()

    fun put(stage: String, message: String) {
        errors[stage] = message
    }

    fun errorMessage(): String = errors.values.joinToString("; ")

    fun errorDetail(): String = errors.entries.joinToString("; ") { "${it.key}: ${it.value}" }

    fun summary(): String = errors.keys.joinToString(",")
}
