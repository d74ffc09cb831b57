/*
 * Recognizes a data source by its class name, then reflectively calls its no-argument
 * getDataSourceWithResult method. The looked-up Method is cached in a shared field and reused on
 * later calls.
 */
package com.bytedance.android.shopping.api.image

import java.lang.reflect.Method

/**
 * IncreasingQualityDataSource反射获取工具类
 */
object IncreasingQualityDataSourceHelper {

    /**
     * Set after the first successful lookup and reused for every later argument, whatever that
     * argument's class.
     */
    @JvmField
    var dataSourceMethod: Method? = null

    /**
     * 是否是一个IncreasingQualityDataSource
     */
    fun isIncreasingQualityDataSource(dataSource: Any): Boolean {
        return dataSource.javaClass.name.contains("IncreasingQualityDataSource")
    }

    /**
     * 获取真正的dataSource
     * 通过[IncreasingQualityDataSource]的getDataSourceWithResult方法获取
     * 如果出现异常，返回空
     */
    fun getRealDataSource(dataSource: Any): Any? {
        var realDataSource: Any? = null
        try {
            val method =
                dataSourceMethod ?: dataSource.javaClass.getDeclaredMethod("getDataSourceWithResult").apply {
                    dataSourceMethod = this
                }

            method?.isAccessible = true
            realDataSource = method?.invoke(dataSource)
        } catch (e: Throwable) {
        }
        // Stays null when the lookup or the invocation throws, because every Throwable is
        // swallowed.
        return realDataSource
    }
}
