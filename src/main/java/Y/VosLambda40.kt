package Y

import X.VosCallback
import X.VosRequest
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.ss.android.ugc.aweme.search.voice.module.VosUiModule
import com.ss.android.ugc.lifeservices.R

/**
 * Merged lazy initializer of the voice UI module, chosen by kind. Kind 7: the horizontal guideline
 * (id di7) in the panel container that the half panel hangs from, added once. Kinds 8 and 9: lazies
 * its first-commit caller never reads, so they give nothing. Kind 10: the permission callback,
 * which on a grant records the permission and opens the panel for the entrance that asked.
 */
class VosLambda40(private val module: VosUiModule, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        7 -> {
            val container = module.container()
            container.findViewById<Guideline>(R.id.di7) ?: Guideline(container.context).also {
                it.id = R.id.di7
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                params.orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                container.addView(it, params)
            }
        }
        10 -> object : VosCallback {
            override fun onGranted(request: VosRequest) {
                module.viewModel().hasVoicePermission = true
                module.openPanelFromEntrance(request.entranceId, request.fromVoice)
            }

            override fun onDenied(request: VosRequest) {
                module.viewModel().hasVoicePermission = false
            }
        }
        else -> null
    }
}
