package X

/** The cube's JS bridge thread settings (experiment "cube_optimize_jsb_thread"): method groups and the default mode. */
class JsbThreadConfig {
    var methodGroups: Map<String, MethodGroup>? = null

    var defaultThreadMode: Int = 0

    /** One group's methods by the thread they run on. */
    class MethodGroup {
        var mainThreadMethods: List<String>? = null
        var backgroundMethods: List<String>? = null
        var asyncMethods: List<String>? = null
        var syncMethods: List<String>? = null
        var ignoredMethods: List<String>? = null
    }
}
