package X

import com.bytedance.forest.model.GeckoModel

/** May take a template fetch over (a prefetch that already has it); true means the fetch is not made. */
interface DecodeInterceptor {
    fun shouldIntercept(url: String?, geckoModel: GeckoModel?): Boolean
}
