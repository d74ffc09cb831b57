package Y

import com.ss.android.ugc.aweme.search.voice.module.VosUiModule

/**
 * Merged observer of the voice UI module, chosen by kind. Kind 4: the keyboard's height, which
 * moves the panel guideline when it is positive. Kind 3: the search box's text, which its
 * first-commit caller shows nothing done with, so it does nothing.
 */
class VosLambda104(private val module: VosUiModule, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> if (value is Int && value > 0) module.updateGuideline(value)
        }
    }
}
