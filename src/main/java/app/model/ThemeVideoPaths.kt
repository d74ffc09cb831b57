package app.model

import com.bytedance.memoryx.StringBuilderCache
import java.io.File
import kotlin.jvm.internal.AFLambdaS725S0000000_4

object ThemeVideoPaths {

    val themeRootLazy: Lazy<Any?> = lazy(AFLambdaS725S0000000_4.`get$arr$`(342) as AFLambdaS725S0000000_4)

    val cache = HashMap<String, String>()


    fun getThemeVideoDir(): String {
        val themeRoot = themeRootLazy.value as String
        return StringBuilderCache.release(
            StringBuilderCache.get()
                .append(themeRoot).append(File.separator)
                .append("theme").append(File.separator)
                .append("video").append(File.separator)
        )
    }

    fun getThemeVideoPath(url: String): String {
        return StringBuilderCache.release(
            StringBuilderCache.get()
                .append(getThemeVideoDir())
                .append(url.hashCode())
        )
    }
}
