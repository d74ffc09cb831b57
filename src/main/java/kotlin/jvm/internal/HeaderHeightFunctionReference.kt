/*
 * Provides no-argument function references dispatched by tag. Tag 4 reads a Dito fragment's
 * header height (DitoFragment.getHeaderHeight), which its list's item decoration keeps clear above
 * the first item while the page is a full-page popup. The receiver is cast according to tag.
 */
package kotlin.jvm.internal

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

open class HeaderHeightFunctionReference : FunctionReferenceImpl, Function0<Any?> {

    @JvmField
    val tag: Int

    constructor(fragment: DitoFragment, tag: Int) : super(
        0, fragment, DitoFragment::class.java, "getHeaderHeight", "getHeaderHeight()I", 0
    ) {
        this.tag = tag
    }

    final override fun invoke(): Any? {
        when (tag) {
            4 -> return (boundReceiver as DitoFragment).headerHeight
            else -> throw IllegalStateException("no function reference of tag $tag")
        }
    }
}
