package X

/** The design system's token values. Their values are not in the first commit, so each reads 0. */
object ColorTokens {
    @JvmStatic
    fun getTokenValue(token: GridToken): Float = 0f
}
