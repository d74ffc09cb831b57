package X

/**
 * The placeholder drawable a side bar binder shows while an icon loads. No placeholder drawable is
 * known for these rows, so it gives 0: none.
 */
class PlaceholderResProvider(private val binder: Any) : () -> Int {
    override fun invoke(): Int = 0
}
