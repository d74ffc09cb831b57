/*
 * Gson-mapped shopping widget settings: an enable flag, an update period, untyped show rules and a
 * string blacklist. All parameters have defaults, so the no-argument form is enabled, has period
 * 30 and has two null lists.
 */
package app.model

import com.google.gson.annotations.SerializedName

class ShoppingWidgetConfig(
    @field:SerializedName("is_enable")
    val isEnable: Boolean = true,
    @field:SerializedName("update_period")
    val updatePeriod: Long = 30,
    @field:SerializedName("show_rules")
    val showRulesModel: List<Any>? = null,
    @field:SerializedName("black_list")
    val blackList: List<String>? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShoppingWidgetConfig) return false

        if (isEnable != other.isEnable) return false
        if (updatePeriod != other.updatePeriod) return false
        if (showRulesModel != other.showRulesModel) return false
        if (blackList != other.blackList) return false

        return true
    }

    /**
     * The defaults hash as 1, then 31*1+30 = 61, then 61*31 = 1891 for the null rules, then
     * 1891*31 = 58621 for the null blacklist.
     */
    override fun hashCode(): Int {
        var result = if (isEnable) 1 else 0
        result = 31 * result + updatePeriod.hashCode()
        result = 31 * result + (showRulesModel?.hashCode() ?: 0)
        result = 31 * result + (blackList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShoppingWidgetConfigModel(isEnable=$isEnable, updatePeriod=$updatePeriod, showRulesModel=$showRulesModel, blackList=$blackList)"
    }
}
