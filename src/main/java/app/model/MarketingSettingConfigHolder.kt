/*
 * Process-wide holder that hands out the shopping icon config, falling back to a built-in default
 * the first time nothing is cached.
 */
package app.model

object MarketingSettingConfigHolder {

    /**
     * This list is shared with defaultConfig's PreloadConf, so adding to it changes that config's
     * enterFrom, and with it the config's equality and hash.
     */
    val enterFromList = ArrayList<Any>()

    val defaultConfig = MarketingSettingConfig(
        MarketingWidgetConfig(ShoppingWidgetConfig()),
        ShoppingIconConfig(preloadConf = PreloadConf(true, enterFromList))
    )

    var cachedConfig: MarketingSettingConfig? = null

    fun getShoppingIconConfig(): ShoppingIconConfig? {
        var config = cachedConfig
        if (config == null) {
            try {
                config = defaultConfig
            } catch (e: Exception) {
            }
            cachedConfig = config
        }
        return config?.shoppingIconConfig
    }
}
