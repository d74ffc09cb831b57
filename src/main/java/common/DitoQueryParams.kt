package common

/**
 * What a Dito action handler answers through the action's callback: the name of the event
 * it answers and the params it gives back.
 */
data class DitoQueryParams(val name: String?, val params: Map<String, Any?>) {

    companion object {
        @JvmStatic
        fun of(name: String?, params: Map<String, Any?>): DitoQueryParams = DitoQueryParams(name, params)
    }
}
