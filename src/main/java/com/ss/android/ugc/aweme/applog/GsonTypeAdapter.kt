/*
 * Holds two Gson type adapters that accept a boolean, number, string or null for a field. The
 * first reads the value as a Boolean and the second reads it as an Int. Each read peeks one token
 * and consumes exactly that value. JSON null becomes null, and any other token fails with
 * IllegalStateException. Each write emits the value as it is, or a JSON null.
 */
package com.ss.android.ugc.aweme.applog

import X.GsonTypeAdapterInitializer
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

object GsonTypeAdapter {
    @JvmField
    val booleanAsIntAdapter: TypeAdapter<Any> = object : TypeAdapter<Any>() {
        // A number gives true when it is non-zero (2 gives true, 0 gives false). A string gives
        // true only for "true" in any letter case, so "yes" or "1" give false.
        override fun read(jsonReader: JsonReader): Any? {
            val token = jsonReader.peek()
            return when (token) {
                JsonToken.BOOLEAN -> {
                    jsonReader.nextBoolean()
                }
                JsonToken.NUMBER, JsonToken.STRING -> {
                    if (token == JsonToken.NUMBER) {
                        try {
                            // nextInt fails on values that are not whole ints, such as 1.5 or
                            // 3000000000. That NumberFormatException is rethrown as Gson's
                            // JsonSyntaxException.
                            jsonReader.nextInt() != 0
                        } catch (numberFormatException: NumberFormatException) {
                            throw JsonSyntaxException(numberFormatException)
                        }
                    } else
                    java.lang.Boolean.parseBoolean(jsonReader.nextString())
                }
                JsonToken.NULL -> {
                    jsonReader.nextNull()
                    null
                }
                else -> error("Expected BOOLEAN or NUMBER but was $token")
            }
        }

        override fun write(jsonWriter: JsonWriter, value: Any?) {
            // A value that is not a Boolean fails this cast with ClassCastException.
            val value2 = value as Boolean?
            if (value2 == null) {
                jsonWriter.nullValue()
                return
            }
            jsonWriter.value(value2)
        }
    }

    @JvmField
    val intAsBooleanAdapter: TypeAdapter<Any> = object : TypeAdapter<Any>() {
        // Mirrors the read above but yields an Int: true or "true" give 1, and false or any other
        // string gives 0. Numbers pass through as their int value, so 7 stays 7.
        override fun read(jsonReader: JsonReader): Any? {
            val token = jsonReader.peek()
            return when (token) {
                JsonToken.BOOLEAN -> {
                    if (jsonReader.nextBoolean()) 1 else 0
                }
                JsonToken.NUMBER, JsonToken.STRING -> {
                    if (token == JsonToken.NUMBER) {
                        try {
                            jsonReader.nextInt()
                        } catch (numberFormatException: NumberFormatException) {
                            throw JsonSyntaxException(
                                numberFormatException
                            )
                        }
                    } else if (java.lang.Boolean.parseBoolean(
                            jsonReader.nextString()
                        )
                    ) 1 else 0
                }
                JsonToken.NULL -> {
                    jsonReader.nextNull()
                    null
                }
                else -> error("Expected BOOLEAN or NUMBER but was $token")
            }
        }

        override fun write(jsonWriter: JsonWriter, value: Any?) {
            // Any Number is accepted; a non-numeric value fails this cast.
            val value2 = value as Number?
            if (value2 == null) {
                jsonWriter.nullValue()
                return
            }
            jsonWriter.value(value2)
        }
    }

    @JvmField
    val lazyValue = lazy(GsonTypeAdapterInitializer())
}
