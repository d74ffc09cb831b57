package X

/** What a local-life page is opened with: its business kind, whether it syncs enter/exit events, and its extra params. */
class LifeActivityConfig {
    /** 1: a local-life page. */
    @JvmField
    var bizType: Int = 0

    /** 1: the page posts its enter and exit events. */
    @JvmField
    var syncEventType: Int = 0

    @JvmField
    var extraParams: Map<String, String>? = null
}
