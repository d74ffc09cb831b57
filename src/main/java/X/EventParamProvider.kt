package X

/** A seek-bar component that adds its params to the bar's events. */
interface EventParamProvider {
    fun getParams(): Map<String, String>
}
