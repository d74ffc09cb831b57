/*
 * Mutable holder that callers fill field by field. Reading fragmentActivityP before it is assigned
 * throws UninitializedPropertyAccessException, while every other field starts as null or false.
 */
package com.ss.android.ugc.aweme.im.group.api.service.sub.extension.sub

import androidx.fragment.app.FragmentActivity
import com.ss.android.ugc.aweme.im.service.model.CallbackStatus

class ShowParams {
    lateinit var fragmentActivityP: FragmentActivity
    var enterFromP: String? = null
    var enterMethodP: String? = null
    var placeHolderNameP: String? = null
    var positiveBtnDesP: String? = null
    var negativeBtnDesP: String? = null
    var createGroupSourceP: String? = null
    var enterGroupChatWhenCreateP = false
    var extraMobP: HashMap<String, String>? = null
    /**
     * Takes a CallbackStatus, and stays null unless the caller sets it.
     */
    var callbackP: ((CallbackStatus) -> Unit)? = null
}
