/*
 * Describes one action on a card: its widget code, action type and optional parameters.
 */
package app.model

data class SeedlingCardAction(
    /**
     * 操作的卡片名
     */
    val widgetCode: String,

    /**
     * 操作类型
     */
    val action: Int,

    /**
     * 操作的参数
     */
    val param: Map<*, *>?
)
