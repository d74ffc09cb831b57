package com.bytedance.kmp.ab

import com.bytedance.kmp.spi.IKmpService

/** The platform's experiment (A/B) values for the KMP modules, by key; a value is stored as a string (JSON for objects). */
interface IKmpABService : IKmpService {
    fun contains(key: String): Boolean

    fun getStringValue(key: String, defaultValue: String?): String?
}
