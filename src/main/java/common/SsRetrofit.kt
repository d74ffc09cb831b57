package common

/** The maker's retrofit, under the name the accessibility library casts its builds to. */
typealias SsRetrofit = com.bytedance.retrofit2.Retrofit
