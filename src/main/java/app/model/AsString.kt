/*
 * A value as event text: its toString, or "" for null.
 */
package app.model

fun Any?.asString(): String = this?.toString() ?: ""
