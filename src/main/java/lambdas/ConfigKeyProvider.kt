package lambdas

/**
 * A no-argument function chosen by kind that gives the vertical guide's label on a pad (12) or a
 * phone (13). The first commit shows neither text, so both give an empty label.
 */
class ConfigKeyProvider(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ""
}
