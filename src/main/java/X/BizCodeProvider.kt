package X

import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin

/** The business code of the page [plugin] is attached to ([DitoPageUtils.getBizCode]); null when none. */
class BizCodeProvider(private val plugin: AbsDitoPlugin) : () -> String? {
    override fun invoke(): String? = DitoPageUtils.getBizCode(plugin.requireViewModel())
}
