package Y

import android.view.ViewGroup
import com.ss.android.ugc.aweme.search.voice.module.VosUiModule
import com.ss.android.ugc.aweme.search.voice.view.VosContainer

/**
 * Merged lazy initializer of the voice UI module, chosen by kind. Kind 5: the module's tag. Kind 6:
 * the module's panel container, laid over the activity's content and added once.
 */
class VosLambda39(private val module: VosUiModule, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> module.tag()
        6 -> {
            val activity = module.activity()
            val content = activity.findViewById<ViewGroup>(android.R.id.content) as ViewGroup
            VosContainer(activity).also {
                content.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
        else -> null
    }
}
