package shared

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.im.service.model.IMContact

/** What a share's event params are made from: the item, the contact, where and how it was shared. */
class ShareMobParams {
    var aweme: Aweme? = null
    var contact: IMContact? = null
    var enterFrom: String = ""
    var enterMethod: String = ""
    var shareSource: String = ""
    var sourceType: String? = null
    var sourceId: String? = null
    var requestId: String? = null
    var pinchParam: String? = null
    var clickBtn: String? = null
}
