package Y

import com.ss.android.ugc.aweme.search.voice.module.VosUiModule

/**
 * Merged callback of the voice UI module, chosen by kind. Kind 2: the view model's permission
 * trigger, which asks for the microphone permission. Kind 3: the keyboard's measured height, which
 * moves the panel guideline when it is positive.
 */
class VosLambda116(private val module: VosUiModule, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> VosUiModule.requestPermissionFor(module)
            3 -> if (value is Int && value > 0) module.updateGuideline(value)
        }
    }
}
