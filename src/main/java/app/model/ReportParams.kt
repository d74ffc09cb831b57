/*
 * The parameters of one report, in order; create starts them with the report's sub type.
 */
package app.model

class ReportParams : LinkedHashMap<String, String>() {
    companion object {
        @JvmStatic
        fun create(subType: String): ReportParams = ReportParams().also { it["sub_type"] = subType }
    }
}
