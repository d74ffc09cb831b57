package X

/** Whether a Lynx card's dispatched action name may be posted on the page: any non-empty name. */
object ActionNameValidator {
    @JvmStatic
    fun isValid(name: String): Boolean = name.isNotEmpty()
}
