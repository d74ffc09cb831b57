/*
 * Gson-mapped wrapper that pairs a shopping widget config from "shopping_widget" with a preload
 * config. Value equality and hashing cover both.
 */
package app.model

import com.google.gson.annotations.SerializedName

class MarketingWidgetConfig(
    @field:SerializedName("shopping_widget")
    val shoppingWidget: ShoppingWidgetConfig?
) {
    /**
     * No constructor parameter sets this, so objects created through the constructor keep null
     * here. Only reflective deserialization can fill it.
     */
    @SerializedName("preload_conf")
    val preloadConf: PreloadConf? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketingWidgetConfig) return false

        if (shoppingWidget != other.shoppingWidget) return false
        if (preloadConf != other.preloadConf) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shoppingWidget?.hashCode() ?: 0
        result = 31 * result + (preloadConf?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MarketingWidgetConfigModel(shoppingWidgetConfigModel=$shoppingWidget, preloadConf=$preloadConf)"
    }
}
