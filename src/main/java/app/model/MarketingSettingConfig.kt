/*
 * Top-level Gson-mapped marketing settings joining the widget config under
 * "marketing_widget_config" and the icon config under "shopping_icon_config". Both are nullable
 * and have no defaults. Equality recurses into each nested config's own equals, so two trees match
 * only when every nested field matches.
 */
package app.model

import com.google.gson.annotations.SerializedName

class MarketingSettingConfig(
    @field:SerializedName("marketing_widget_config") val marketingWidgetConfig: MarketingWidgetConfig?,
    @field:SerializedName("shopping_icon_config") val shoppingIconConfig: ShoppingIconConfig?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketingSettingConfig) return false

        if (marketingWidgetConfig != other.marketingWidgetConfig) return false
        if (shoppingIconConfig != other.shoppingIconConfig) return false

        return true
    }

    override fun hashCode(): Int {
        var result = marketingWidgetConfig?.hashCode() ?: 0
        result = 31 * result + (shoppingIconConfig?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MarketingSettingConfigModel(marketingWidgetConfigModel=$marketingWidgetConfig, shoppingConfigModel=$shoppingIconConfig)"
    }

}
