package common

import com.ss.android.ugc.aweme.base.model.UrlModel

/**
 * The data of a POI page's follow-the-merchant card: the merchant's account (user and account id,
 * name, avatar and whether it shows a badge), the card's text, whether the user follows it, the
 * merchant's page (userUrl) and the data passed back to that page (amazingData).
 */
class MerchantFollowModel {
    var userId: String? = null
    var accountId: String? = null
    var name: String? = null
    var content: String? = null
    var avatarUrl: UrlModel? = null
    var isBadgeVisible: Boolean = false
    var isFollowing: Boolean = false
    var userUrl: String? = null
    var amazingData: String? = null
}
