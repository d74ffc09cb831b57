/*
 * Holds the raw ecomUserInfo string; UserInfoInitializer builds userInfo from this object once, on
 * first read.
 */
package com.bytedance.android.ec.live.api.commerce.userinfo

import shared.UserInfoInitializer

data class ECUserInfo(
    val ecomUserInfo: String?
) {
    val userInfoLazy = lazy(UserInfoInitializer(this))

    val userInfo by userInfoLazy
}
