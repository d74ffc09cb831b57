package X

import com.ss.android.ugc.aweme.dito.plugin.DitoTempoPlugin

/**
 * The tempo rules (JSON) of a [DitoTempoPlugin]'s page. They come from the server's settings, whose
 * key is not known here, so there are none (null).
 */
class ConfigSupplier(private val plugin: DitoTempoPlugin) : () -> String? {
    override fun invoke(): String? = null
}
