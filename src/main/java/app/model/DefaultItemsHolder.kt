/*
 * Builds, once on first access, the five items used when the config gives none, keyed SHARE,
 * SHARE_INSIDE, SEARCH, REPORT and CUSTOMER_SERVICE in that order.
 */
package app.model

object DefaultItemsHolder {
    /**
     * Every read returns the same mutable list, and each item in it keeps position 0.
     */
    @JvmStatic
    val defaultItems = lazy {
        // 默认的item放这里
        mutableListOf(
            ItemConfig(
                title = "分享给好友",
                key = PopupItemType.SHARE.key
            ),
            ItemConfig(
                title = "分享到Feed",
                key = PopupItemType.SHARE_INSIDE.key
            ),
            ItemConfig(
                title = "照片搜索",
                key = PopupItemType.SEARCH.key
            ),
            ItemConfig(
                title = "举报",
                key = PopupItemType.REPORT.key
            ),
            ItemConfig(
                title = "联系客服",
                key = PopupItemType.CUSTOMER_SERVICE.key
            )
        )
    }
}
