package X

/** Checks a schema before it is opened. */
object SchemaChecker {
    /** Whether [schema] has any non-blank text. */
    @JvmStatic
    fun isValid(schema: String?): Boolean = !schema.isNullOrBlank()
}
