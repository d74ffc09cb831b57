package common

/** Hands the pop-view manager a native dynamic pop view's common mob params by their key. */
class PopMobParamsInjector(val params: Map<String, String>) : () -> Any? {
    override fun invoke(): Any? = params
}
