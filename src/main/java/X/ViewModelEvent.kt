package X

/**
 * A Dito page as its listeners are told of it when it is made or destroyed: the scene it shows in
 * (its page name) and its business params ("dito_biz_code", ...).
 */
class ViewModelEvent(private val scene: String, private val params: Map<String, Any?>) {

    fun getScene(): String = scene

    fun getParams(): Map<String, Any?> = params

    companion object {
        @JvmStatic
        fun of(context: DitoPageContext): ViewModelEvent = ViewModelEvent(context.pageName(), LinkedHashMap(context.bizParams))
    }
}
