/*
 * Reads a stored string by key from an IKmpABService and decodes it as JSON into the requested
 * class, returning the default otherwise.
 */
package com.bytedance.kmp.ab

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.KClass

/**
 * Unknown keys are skipped, and lenient parsing accepts loosely formatted JSON.
 */
val json = Json {
    ignoreUnknownKeys = true
    isLenient = true
}

@OptIn(InternalSerializationApi::class)
fun <T : Any> IKmpABService.getValue(key: String, kClass: KClass<T>, defaultValue: T): T {
    if (!contains(key)) return defaultValue
    val stringValue = getStringValue(key, null) ?: return defaultValue
    return try {
        // Decoding errors extend IllegalArgumentException, so malformed or mismatched JSON also
        // yields defaultValue.
        json.decodeFromString(kClass.serializer(), stringValue)
    } catch (e: IllegalArgumentException) {
        defaultValue
    }
}
