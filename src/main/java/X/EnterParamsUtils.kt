package X

/** The enter params of a page: its extra params, with where it was entered from and the item. */
object EnterParamsUtils {
    @JvmStatic
    fun buildEnterParams(extra: Map<String, String>?, enterFrom: String?, groupId: String?): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        extra?.let { params.putAll(it) }
        enterFrom?.let { params["enter_from"] = it }
        groupId?.let { params["group_id"] = it }
        return params
    }
}
