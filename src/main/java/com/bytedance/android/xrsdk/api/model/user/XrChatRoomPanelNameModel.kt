/*
 * Holds a user's profile data: identity, avatar, names, counts, verification flags, location,
 * birthday settings and certificate info. A builder collects the values first, and the init block
 * reads each builder field once, so reassigning a builder field later does not change a model
 * already built. Every property except followStatus has a private setter, so after construction
 * only followStatus can be reassigned from outside the class.
 */
package com.bytedance.android.xrsdk.api.model.user

import X.XrChatRoomPanelNameBuilder

import com.ss.android.ugc.aweme.profile.model.UserCertInfo

/**
 * The constructor is private, so only code inside this class can call it; nothing is validated,
 * and whatever the builder holds, including nulls, is copied as-is.
 */
class XrChatRoomPanelNameModel private constructor(builder: XrChatRoomPanelNameBuilder) {
    var userId: String? = null
        private set
    var secUserId: String? = null
        private set
    var avatarUrl: XrImageUrlModel? = null
        private set
    var nickName: String? = null
        private set
    var displayName: String? = null
        private set
    var signature: String? = null
        private set
    /**
     * Unlike its neighbours, this has a public setter, so callers may overwrite the follow state
     * after the model is built.
     */
    var followStatus = 0
    var followerCount = 0
        private set
    var gender = 0
        private set
    /**
     * Long rather than Int, unlike the other counts in this class.
     */
    var totalFavorited:Long = 0
        private set
    var recommendReasonRelation: String? = null
        private set
    var isUserVerified: Boolean = false
        private set
    var isUserEnterprise: Boolean = false
        private set
    var isUserMusician: Boolean = false
        private set
    var customVerify: String? = null
        private set
    var enterpriseVerifyReason: String? = null
        private set
    var school: String? = null
        private set
    var province: String? = null
        private set
    var city: String? = null
        private set
    var country: String? = null
        private set
    var district: String? = null
        private set
    var birthday: String? = null
        private set
    var birthdayHideLevel = 0
        private set
    var userCertInfoStruct: UserCertInfo? = null
        private set
    var hideCity = false
        private set
    var showGenderStrategy = 0
        private set
    var followingCount = 0
        private set

    init {
        // Copy every value collected by the builder
        userId = builder.userId
        secUserId = builder.secUserId
        avatarUrl = builder.avatarUrl
        nickName = builder.nickName
        displayName = builder.displayName
        signature = builder.signature
        followStatus = builder.followStatus
        followerCount = builder.followerCount
        gender = builder.gender
        totalFavorited = builder.totalFavorited
        recommendReasonRelation = builder.recommendReasonRelation
        isUserVerified = builder.isUserVerified
        isUserEnterprise = builder.isUserEnterprise
        isUserMusician = builder.isUserMusician
        customVerify = builder.customVerify
        enterpriseVerifyReason = builder.enterpriseVerifyReason
        school = builder.school
        province = builder.province
        city = builder.city
        country = builder.country
        district = builder.district
        birthday = builder.birthday
        birthdayHideLevel = builder.birthdayHideLevel
        userCertInfoStruct = builder.userCertInfoStruct
        hideCity = builder.hideCity
        showGenderStrategy = builder.showGenderStrategy
        followingCount = builder.followingCount
    }
}
