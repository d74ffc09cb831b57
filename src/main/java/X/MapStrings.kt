package X

/** The value under [key] as text; null when absent (a value of another type in its text form). */
fun Map<String, *>.getString(key: String): String? = this[key]?.toString()
