package com.bytedance.kmp.spi

/**
 * A service of the cross-platform (KMP) modules that the platform provides; KmpServiceManager looks
 * it up by its interface.
 */
interface IKmpService
