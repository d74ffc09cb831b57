package com.ss.android.ugc.aweme.teen.profile.api

/** The teen account's profile as teen mode knows it. */
interface ITeenAccountService {
    /**
     * The account's age-range code (TeenCommonParameterInterceptor reads 1 to 5 as 0-3, 3-8, 8-12,
     * 12-16 and 16-18 years); any other code means no teen age is known.
     */
    fun getAge(): Int
}
