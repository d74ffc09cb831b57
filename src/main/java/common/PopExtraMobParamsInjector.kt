package common

/** Hands the pop-view manager a native dynamic pop view's extra mob params by their key. */
class PopExtraMobParamsInjector(val params: Map<String, String>) : () -> Any? {
    override fun invoke(): Any? = params
}
