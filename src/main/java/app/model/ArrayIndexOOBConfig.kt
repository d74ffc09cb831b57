package app.model

import com.google.gson.annotations.SerializedName

/**
 * 对指定的method主动catch数组越界问题
 */
data class ArrayIndexOOBConfig(
        /**
         * 开关
         */
        @SerializedName("enable") var enable: Boolean = true,

        /**
         * 指定要捕获的method
         */
        @SerializedName("methods") val methods: Array<String> = arrayOf("")
)
